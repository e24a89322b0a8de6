/*
 * Single-method callback that is handed one News item when invoked.
 */
package app.ui;

import com.app.syrolia.News;

public interface NewsSelectionListener {
    void onNewsSelected(News news);
}
