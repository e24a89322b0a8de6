package app.upload;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** Views of the selfie-upload dialog (layout fragment_image_upload), bound by hand in ImageUploadFragment. */
public final class ImageUploadBinding {
    public final CardView root;
    public final Button btnUploadImage;
    public final ImageView imageView;
    public final FrameLayout progressLayout;

    public ImageUploadBinding(CardView root, Button btnUploadImage, ImageView imageView, FrameLayout progressLayout, int variant) {
        this.root = root;
        this.btnUploadImage = btnUploadImage;
        this.imageView = imageView;
        this.progressLayout = progressLayout;
    }
}
