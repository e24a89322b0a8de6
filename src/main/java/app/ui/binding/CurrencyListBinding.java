package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * Views of the currency picker (layout fragment_currency_list), bound by hand: the search, the recent coins, the
 * popular coins (groupPopular shows their title and list together) and the full list.
 */
public final class CurrencyListBinding implements ViewBinding {
    public final LinearLayout root;
    public final SearchView searchView;
    public final ImageView btnClose;
    public final ImageView btnDelete;
    public final RecyclerView recentList;
    public final RecyclerView popularList;
    public final RecyclerView coinList;
    public final Group groupPopular;

    public CurrencyListBinding(LinearLayout root, SearchView searchView, ImageView btnClose, ImageView btnDelete,
                               RecyclerView recentList, RecyclerView popularList, RecyclerView coinList, Group groupPopular) {
        this.root = root;
        this.searchView = searchView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.recentList = recentList;
        this.popularList = popularList;
        this.coinList = coinList;
        this.groupPopular = groupPopular;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CurrencyListBinding bind(View view) {
        int id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(view, id);
        if (searchView != null) {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.btnDelete;
                ImageView btnDelete = ViewBindings.findChildViewById(view, id);
                if (btnDelete != null) {
                    id = R.id.recentList;
                    RecyclerView recentList = ViewBindings.findChildViewById(view, id);
                    if (recentList != null) {
                        id = R.id.popularList;
                        RecyclerView popularList = ViewBindings.findChildViewById(view, id);
                        if (popularList != null) {
                            id = R.id.coinList;
                            RecyclerView coinList = ViewBindings.findChildViewById(view, id);
                            if (coinList != null) {
                                id = R.id.groupPopular;
                                Group groupPopular = ViewBindings.findChildViewById(view, id);
                                if (groupPopular != null) {
                                    return new CurrencyListBinding((LinearLayout) view, searchView, btnClose, btnDelete,
                                            recentList, popularList, coinList, groupPopular);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
