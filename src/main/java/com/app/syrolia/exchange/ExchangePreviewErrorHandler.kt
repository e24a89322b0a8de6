/*
 * Turns a failed exchange-preview request's raw message into an ERROR resource posted on the
 * model's exchangePreviewResult. Only a "margin_error" message keeps a preview extracted from the
 * message.
 */
package com.app.syrolia.exchange

import android.util.Log

import com.app.syrolia.api.Status

import app.di.ErrorUtils

import api.Resource

class ExchangePreviewErrorHandler(val model: ExchangeViewModel): (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        var generic = ErrorUtils.extractMessage(message)
        Log.d("TRACE","dddddddddrrrrrrrrrrr"+generic)

        if(generic == "margin_error"){
            val preview = ErrorUtils.extractPreview(message)

            model.exchangePreviewResult.postValue( if (generic == "timeout") Resource(Status.ERROR, preview, "اتصال ناموفق" ) else Resource(Status.ERROR, preview, generic ))
        }else{
            // Here data is null; a "timeout" message becomes a fixed text, and any other message
            // is posted as extracted.
            model.exchangePreviewResult.postValue( if (generic == "timeout") Resource(Status.ERROR, null, "اتصال ناموفق" ) else Resource(Status.ERROR, null, generic ))
        }


    }
}
