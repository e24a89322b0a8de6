/*
 * Captures Map<String, Network> at runtime so Gson can build the keyed network map despite generic
 * type erasure.
 */
package app.deposit.tasks

import com.app.syrolia.deposite.Network
import com.google.gson.reflect.TypeToken

internal class NetworkMapTypeToken : TypeToken<Map<String, Network>>()
