package databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * The club screen's binding (fragment_club) under the name and field names the wheel's image listeners and
 * ClubInitAction give it. The binding the screen builds, app.ui.binding.FragmentClubBinding, extends it, so each
 * field here holds the same view as the FragmentClubBinding field named beside it.
 */
public abstract class ClubBinding {
    /** The root, the swipe layout (rootView). */
    public final View root;
    /** The frame laid over the wheels, which the wheel's overlay image fills (light). */
    public final ImageView wheelFrameImage;
    /** The coin wheel (wheel). */
    public final ImageView wheelImage;
    /** The multiplier wheel (wheel2). */
    public final ImageView multiImage;
    /** The spin button, hidden while the wheel turns and shown again after it stops (spinButton). */
    public final View errorLayout;

    protected ClubBinding(View root, ImageView wheelFrameImage, ImageView wheelImage, ImageView multiImage, View errorLayout) {
        this.root = root;
        this.wheelFrameImage = wheelFrameImage;
        this.wheelImage = wheelImage;
        this.multiImage = multiImage;
        this.errorLayout = errorLayout;
    }
}
