// Stand-in for androidx.paging (no registry here serves it), written from the app's callers with only the
// members they use: a Pager turns a PagingSource into a Flow of PagingData, and a PagingDataAdapter loads
// that source page by page into its list, the next page when the list is read near its end.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.lastOrNull()
    }
}

class PagingConfig(val pageSize: Int)

/** A paged source: each [newLoader] run starts it afresh; the loader returns the next page's items, or null after the last. */
class PagingData<T : Any> internal constructor(
    internal val config: PagingConfig,
    internal val newLoader: () -> (suspend () -> List<T>?)
)

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flowOf(PagingData(config) {
        val source = pagingSourceFactory()
        var key: Key? = initialKey
        var ended = false
        val loader: suspend () -> List<Value>? = loader@{
            if (ended) return@loader null
            val result = source.load(
                PagingSource.LoadParams(key, config.pageSize)
            )
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    key = result.nextKey
                    if (key == null) ended = true
                    result.data
                }

                is PagingSource.LoadResult.Error -> {
                    ended = true
                    null
                }
            }
        }
        loader
    })
}

/** Keeps the last PagingData of this flow in [scope] for later collectors. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("unused") private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<T>()
    private var requests: Channel<Unit>? = null
    private var prefetchDistance = 0

    /** Shows [pagingData] from its first page; loads the next page each time the list is read near its end. */
    suspend fun submitData(pagingData: PagingData<T>) {
        requests?.close()
        val channel = Channel<Unit>(Channel.CONFLATED)
        requests = channel
        prefetchDistance = pagingData.config.pageSize
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0, size)
        val nextPage = pagingData.newLoader()
        channel.trySend(Unit)
        for (request in channel) {
            val page = nextPage() ?: break
            if (requests !== channel) break
            val start = items.size
            items.addAll(page)
            notifyItemRangeInserted(start, page.size)
        }
    }

    protected fun getItem(position: Int): T? {
        // asked for after the list's layout pass, as the library does: a page may not arrive during it
        val channel = requests
        if (position >= items.size - 1 - prefetchDistance) mainHandler.post { channel?.trySend(Unit) }
        return items.getOrNull(position)
    }

    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun getItemCount(): Int = items.size
}
