package app.staking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.club.ClubBtn;
import com.app.syrolia.club.ClubGain;
import com.app.syrolia.club.ClubInput;
import com.app.syrolia.databinding.ItemClubGainBinding;
import com.bumptech.glide.Glide;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher;
import app.ui.ItemDiffCallback;

/** The club's ways of earning points; a tap on a row's button goes to the club screen with the row's input. */
public final class ClubGainAdapter extends ListAdapter<ClubGain, ClubGainAdapter.ClubGainViewHolder> {
    public final ClubGainCallback callback;

    public ClubGainAdapter(@NonNull ClubGainCallback callback) {
        super(new ItemDiffCallback(12));
        this.callback = callback;
    }

    @NonNull
    @Override
    public ClubGainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClubGainViewHolder(ItemClubGainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClubGainViewHolder holder, int position) {
        ClubGain gain = getItem(position);
        holder.binding.txtCaption.setText(gain.getCaption());
        holder.binding.txtDesc.setText(gain.getDesc());
        holder.binding.txtPoint.setText(gain.getPoint() + " امتیاز ");
        Glide.with(holder.binding.getRoot()).load(gain.getIcon()).into(holder.binding.imgIcon);
        ClubInput input = gain.getInput();
        if (input != null) {
            ErrorUtils.show(holder.binding.input);
            holder.binding.input.setHint(input.getHint());
            if (holder.binding.input.getEditText() != null) {
                holder.binding.input.getEditText().setText(input.getDefault());
            }
        } else {
            ErrorUtils.hide(holder.binding.input);
        }
        ClubBtn btn = gain.getBtn();
        if (btn != null) {
            ErrorUtils.show(holder.binding.btnGain);
            holder.binding.btnGain.setText(btn.getCaption());
            holder.binding.btnGain.setEnabled(!"0".equals(btn.getEnable()));
        } else {
            ErrorUtils.hide(holder.binding.btnGain);
        }
    }

    public final class ClubGainViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final ItemClubGainBinding binding;

        public ClubGainViewHolder(ItemClubGainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnGain.setOnClickListener(new ClickDispatcher(ClubGainAdapter.this, this, 14));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public ClubGain getItem(int position) {
        return super.getItem(position);
    }
}
