/*
 * Read-only view of paging state: a hasMore flag, the list of Page<K> values, and the
 * PageSource<K, A> behind them.
 */
package app.paging;

import java.util.List;

import page.Page;

import source.PageSource;

public interface PagedStateHolder<K, A> {

    boolean getHasMore();

    List<Page<K>> getPages();

    PageSource<K, A> getPageSource();
}
