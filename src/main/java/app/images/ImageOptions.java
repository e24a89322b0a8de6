package app.images;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

// The Glide options the slider images share: cached, centre-cropped.
public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions standard() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
    }
}
