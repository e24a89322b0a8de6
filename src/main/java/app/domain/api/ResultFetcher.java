/*
 * Coroutine-style fetch contract: fetch gets a Provider and delivers its i_2 result through the
 * Continuation.
 */
package app.domain.api;

import t2.h_2;
import t2.i_2;

import kotlin.coroutines.Continuation;
public interface ResultFetcher {
    Object fetch(Provider provider, Continuation<? super i_2> continuation);

    interface Provider {
        h_2 provide();
    }
}
