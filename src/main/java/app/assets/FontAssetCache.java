/*
 * Gets an AssetManager from the context of the view that hosts a drawable callback, and sets up
 * two empty font maps and a default ".ttf" font extension.
 */
package app.assets;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import keys.FontKey;
import com.airbnb.lottie.utils.Logger;
public final class FontAssetCache {
	public final AssetManager assets;
	public final FontKey lock = new FontKey(0);
	public final HashMap fontMap = new HashMap<>();
	public final HashMap fontPathMap = new HashMap<>();
	public String fontExtension;

	public FontAssetCache(Drawable.Callback callback) {
		this.fontExtension = ".ttf";

		// A callback that is not a View gives no context to reach assets through, so assets stays
		// null after the warning and any user of it must allow for null.
		if (!(callback instanceof View)) {
			Logger.warning("LottieDrawable must be inside of a view for images to work.");
			this.assets = null;
		} else {
			this.assets = ((View)callback).getContext().getAssets();
		}
	}
}
