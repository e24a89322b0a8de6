package image

import com.bumptech.glide.RequestBuilder

// The look the screens give a coin's logo: cropped to a circle
fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> = circleCrop()
