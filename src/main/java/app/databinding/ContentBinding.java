package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.syrolia.R;

/** Views of one network row (layout item_network) for NetworkAdapter and WithdrawNetworkAdapter, bound by hand. */
public final class ContentBinding {
    private final LinearLayout rootView;
    public final TextView txtName;
    public final TextView txtFee;
    public final TextView txtInactive;

    private ContentBinding(LinearLayout rootView, TextView txtName, TextView txtFee, TextView txtInactive) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtFee = txtFee;
        this.txtInactive = txtInactive;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_network, parent, false);
        return bind(root);
    }

    public static ContentBinding bind(View root) {
        return new ContentBinding((LinearLayout) root, root.findViewById(R.id.txtName),
                root.findViewById(R.id.txtFee), root.findViewById(R.id.txtInactive));
    }
}
