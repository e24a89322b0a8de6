/*
 * Collector that stores the second element of each emitted Pair in the fragment's networks field;
 * a value that is not a Pair fails the cast.
 */
package com.app.syrolia.deposite

import kotlinx.coroutines.flow.FlowCollector

class NetworkCollector<T>(private val fragment: DedicatedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Pair<*, Networks>).second.also {
            fragment.networks = it
        }
    }
}
