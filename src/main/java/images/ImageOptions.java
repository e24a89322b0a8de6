package images;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

// RequestOptions.bitmapTransform under the name the alert-type rows (app.deposit.tasks.AlertTypeAdapter) call it by.
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions transform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
