package app.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;

/**
 * R8-merged view binding: one class serves several small layouts, told apart by {@code kind}.
 * Kind 5 is the trade screen's announcement banner (res/layout/layout_announcement.xml).
 * Kind 6 is a coin row of the coin lists (res/layout/item_coin.xml): the convert tab's coin picker
 * (app.exchange.coroutines.CoinAdapter, which reads the logo as logoImage) and the deposit coin list
 * (app.deposit.tasks.CoinAdapter, which reads it as icon).
 */
public final class AnnouncementBinding implements ViewBinding {
    public final View rootView;
    public final ImageView btnClose;
    public final LinearLayout layout;
    public final TextView txtAnnouncement;
    public final int kind;
    // Kind 6 (coin row): the coin's logo (the same view under both names the adapters use), symbol and name
    public final ImageView icon;
    public final ImageView logoImage;
    public final TextView symbolText;
    public final TextView nameText;

    public AnnouncementBinding(LinearLayout rootView, ImageView btnClose, LinearLayout layout, TextView txtAnnouncement, int kind) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layout = layout;
        this.txtAnnouncement = txtAnnouncement;
        this.kind = kind;
        this.icon = null;
        this.logoImage = null;
        this.symbolText = null;
        this.nameText = null;
    }

    public AnnouncementBinding(LinearLayout rootView, ImageView icon, TextView symbolText, TextView nameText) {
        this.rootView = rootView;
        this.btnClose = null;
        this.layout = rootView;
        this.txtAnnouncement = null;
        this.kind = 6;
        this.icon = icon;
        this.logoImage = icon;
        this.symbolText = symbolText;
        this.nameText = nameText;
    }

    /** Inflates a coin row (kind 6) into parent's context, not attached. */
    public static AnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_coin, parent, false);
        int id = R.id.imgCoin;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.txtSymbol;
            TextView symbolText = ViewBindings.findChildViewById(root, id);
            if (symbolText != null) {
                id = R.id.txtName;
                TextView nameText = ViewBindings.findChildViewById(root, id);
                if (nameText != null) {
                    return new AnnouncementBinding((LinearLayout) root, icon, symbolText, nameText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
