/*
 * Holds a title, content text and an integer image, kept intact by @Keep under code shrinking.
 */
package com.app.syrolia.support

import androidx.annotation.Keep

@Keep
data class Intro(

    val title: String,
    val content: String,
    val image: Int

) {

    companion object {


    }

}
