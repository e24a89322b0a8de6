package app.ui;

import android.view.View;

import com.app.syrolia.News;

import kotlin.jvm.internal.Intrinsics;

// Click group of the news ticker rows (kind 0: the row's news, wrapped around the real count, to the adapter's listener).
public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapter.NewsViewHolder holder;
    public final int kind;

    public NewsItemClickListener(NewsAdapter adapter, NewsAdapter.NewsViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                NewsAdapter newsAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(newsAdapter, "this$0");
                int position = this.holder.getAdapterPosition();
                if (position < 0 || newsAdapter.itemSize <= 0) {
                    return;
                }
                News news = newsAdapter.getItem(position % newsAdapter.itemSize);
                Intrinsics.checkNotNullExpressionValue(news, "getItem(adapterPosition % itemSize)");
                newsAdapter.listener.onNewsSelected(news);
                return;
            }
        }
    }
}
