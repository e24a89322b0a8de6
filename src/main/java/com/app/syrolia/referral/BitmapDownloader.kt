package com.app.syrolia.referral

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

// Loads the image at url as a bitmap, blocking until it is ready.
class BitmapDownloader(val context: Context, val url: String) : suspend (CoroutineScope) -> Bitmap {
    /**
     * get() blocks this thread until Glide finishes the load, and a failed load throws from get().
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(scope: CoroutineScope): Bitmap = Glide.with(context)
        .asBitmap()
        .load(url)
        .submit()
        .get()
}
