/*
 * Wraps the views of several header-and-list layouts under shared names, storing the layout's
 * root, five role fields and a variant number. Three constructors fix the variant at 3, 4 or 1
 * according to the widget types they accept; the fourth takes a SearchView and generic containers
 * and lets the caller choose the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SearchHeaderBinding {

 @NonNull public final ViewGroup root;

 /**
  * The kind varies: a plain View in variant 3, a Guideline in variant 4 and an ImageView in
  * variant 1, so only View methods are usable without a cast.
  */
 @NonNull public final View headerView;

 @NonNull public final View bodyView;

 /**
  * Holds a TextView in the three fixed-variant constructors and a SearchView only in the
  * caller-variant one, so search calls need an instanceof check first.
  */
 @NonNull public final View searchView;

 /**
  * A RecyclerView in variant 1, a ViewGroup in the caller-variant constructor and a TextView in
  * variants 3 and 4.
  */
 @NonNull public final View listContainer;

 @NonNull public final View footerView;

 // The sheet title of the alert option picker (ChangeAlertTypeFragment): the same view as searchView
 @NonNull public final View titleView;
 // Which of the layouts this binding was built from
 public final int variant;

 public SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View headerViewEq, @NonNull TextView footerViewEq, @NonNull TextView bodyViewEq, @NonNull TextView searchViewEq, @NonNull TextView listContainerEq) {
        this.variant = 3;
        this.root = rootView;
        this.bodyView = bodyViewEq;
        this.footerView = footerViewEq;
        this.headerView = headerViewEq;
        this.listContainer = listContainerEq;
        this.searchView = searchViewEq;
        this.titleView = searchViewEq;
    }

    /**
     * Both branches return the same cast of root, so the variant does not change the result.
     */
    public @NonNull ConstraintLayout getRoot() {
        switch (this.variant) {
            case 3:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public SearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footerViewEq, @NonNull Guideline headerViewEq, @NonNull TextView bodyViewEq, @NonNull TextView searchViewEq, @NonNull TextView listContainerEq) {
        this.variant = 4;
        this.root = rootView;
        this.bodyView = bodyViewEq;
        this.footerView = footerViewEq;
        this.headerView = headerViewEq;
        this.listContainer = listContainerEq;
        this.searchView = searchViewEq;
        this.titleView = searchViewEq;
    }

    public SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerViewEq, @NonNull TextView footerViewEq, @NonNull MaterialButton bodyViewEq, @NonNull RecyclerView listContainerEq, @NonNull TextView searchViewEq) {
        this.variant = 1;
        this.root = rootView;
        this.bodyView = bodyViewEq;
        this.footerView = footerViewEq;
        this.headerView = headerViewEq;
        this.listContainer = listContainerEq;
        this.searchView = searchViewEq;
        this.titleView = searchViewEq;
    }

    /**
     * The variant is stored as given with no check, so a caller may reuse a number another
     * constructor also sets, such as 3, and the variant then no longer tells which constructor
     * built the binding.
     */
    public SearchHeaderBinding(@NonNull ViewGroup rootView, @NonNull View headerViewEq, @NonNull View bodyViewEq, @NonNull SearchView searchViewEq, @NonNull ViewGroup listContainerEq, @NonNull View footerViewEq, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.bodyView = bodyViewEq;
        this.footerView = footerViewEq;
        this.headerView = headerViewEq;
        this.listContainer = listContainerEq;
        this.searchView = searchViewEq;
        this.titleView = searchViewEq;
    }
}
