/*
 * Keeps the map of image assets by id, an image folder path that ends in a slash, an optional
 * delegate and the application context of the hosting view. putBitmap stores a decoded bitmap on
 * its asset entry.
 */
package app.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;
public final class ImageAssetStore {
	public static final Object lock = new Object();
	public final Map<String, LottieImageAsset> imageAssets;
	public final Context context;
	public final String imageFolder;
	public ImageAssetDelegate delegate;

	public ImageAssetStore(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate, Map<String, LottieImageAsset> assets) {
		// TextUtils.isEmpty also accepts null, so a null or empty folder is kept as it is.
		// "images" becomes "images/", while "images/" is left alone, so a file name can be
		// appended directly.
		if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
			imagesFolder = imagesFolder + '/';
		}

		this.imageFolder = imagesFolder;
		this.imageAssets = assets;
		this.delegate = delegate;
		// The application context is stored, not the view's own context, so the reference is not
		// tied to that view's lifetime. A non-View callback leaves it null.
		this.context = !(callback instanceof View) ? null : ((View) callback).getContext().getApplicationContext();
	}

	public final Bitmap putBitmap(String str, Bitmap bitmp) {
		// The lock is static, so bitmap writes are serialized across all instances. The id must be
		// a key of imageAssets, or get returns null and the assignment throws
		// NullPointerException.
		synchronized (lock) {
			imageAssets.get(str).bitmap = bitmp;
			return bitmp;
		}
	}
}
