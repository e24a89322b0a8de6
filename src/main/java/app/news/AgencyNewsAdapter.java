package app.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.agencyNews.AgencyNews;
import com.app.syrolia.databinding.ItemAgencyNewsBinding;
import com.bumptech.glide.Glide;

import java.util.Objects;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher;

/**
 * The news agencies' headlines: picture, title, agency and time. A tapped row goes to {@link #listener} through the
 * merged click group (ClickDispatcher case 3).
 */
public final class AgencyNewsAdapter extends ListAdapter<AgencyNews, AgencyNewsAdapter.AgencyNewsViewHolder> {
    public final AgencyNewsListener listener;

    private static final DiffUtil.ItemCallback<AgencyNews> DIFF = new DiffUtil.ItemCallback<AgencyNews>() {
        @Override
        public boolean areItemsTheSame(@NonNull AgencyNews oldItem, @NonNull AgencyNews newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AgencyNews oldItem, @NonNull AgencyNews newItem) {
            return oldItem.equals(newItem);
        }
    };

    public AgencyNewsAdapter(AgencyNewsListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public AgencyNews getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public AgencyNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgencyNewsViewHolder(ItemAgencyNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgencyNewsViewHolder holder, int position) {
        AgencyNews news = getItem(position);
        holder.binding.txtTitle.setText(news.getTitle());
        holder.binding.txtAgency.setText(news.getAgency());
        holder.binding.txtTime.setText(ErrorUtils.formatDate(news.getTime(), "Y/m/d - H:i"));
        Glide.with(holder.binding.imgNews).load(news.getImage()).into(holder.binding.imgNews);
    }

    public final class AgencyNewsViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemAgencyNewsBinding binding;

        public AgencyNewsViewHolder(ItemAgencyNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new ClickDispatcher(AgencyNewsAdapter.this, this, 3));
        }
    }
}
