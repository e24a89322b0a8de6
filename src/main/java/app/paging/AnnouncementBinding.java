package app.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * R8-merged view binding: one class serves several small layouts, told apart by {@code kind}.
 * Kind 5 is the trade screen's announcement banner (res/layout/layout_announcement.xml).
 */
public final class AnnouncementBinding implements ViewBinding {
    public final View rootView;
    public final ImageView btnClose;
    public final LinearLayout layout;
    public final TextView txtAnnouncement;
    public final int kind;

    public AnnouncementBinding(LinearLayout rootView, ImageView btnClose, LinearLayout layout, TextView txtAnnouncement, int kind) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layout = layout;
        this.txtAnnouncement = txtAnnouncement;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
