/*
 * Contract for a bitmap memory cache: keyed lookup and store, reuse checks and memory trimming.
 */
package app.imageload;

import android.graphics.Bitmap;

public interface BitmapCache {
    void trimMemory(int level);

    MemoryCacheStore.Result get(MemoryCacheKey key);

    boolean canReuse(Bitmap bitmap);

    void put(MemoryCacheKey key, Bitmap bitmap, boolean sampled, int size);
}
