package app.trade.ui

import app.di.ErrorUtils

/** The trade screen's jobs read a failed request as (HTTP code, server answer): see [ErrorUtils.handleError]. */
fun Throwable.handle(callback: (Int, String) -> Unit) = ErrorUtils.handleError(this, callback)
