package selvanex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickDispatcher;

import com.app.syrolia.databinding.ItemWizardBinding;
import com.app.syrolia.deposite.wizard.Wizard;

import java.util.Objects;

/** The deposit wizard's pages (picture, title, text), one per step. */
public final class WizardAdapter extends ListAdapter<Wizard, WizardAdapter.WizardViewHolder> {
    public final WizardListener listener;

    public WizardAdapter(WizardListener listener) {
        super(new DiffUtil.ItemCallback<Wizard>() {
            @Override
            public boolean areItemsTheSame(@NonNull Wizard oldItem, @NonNull Wizard newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Wizard oldItem, @NonNull Wizard newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public WizardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WizardViewHolder(ItemWizardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WizardViewHolder holder, int position) {
        Wizard wizard = getItem(position);
        holder.binding.imgWizard.setImageResource(wizard.getImage());
        holder.binding.txtTitle.setText(wizard.getTitle());
        holder.binding.txtText.setText(wizard.getText());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 6));
    }

    public static final class WizardViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final ItemWizardBinding binding;

        public WizardViewHolder(ItemWizardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Wizard getItem(int position) {
        return super.getItem(position);
    }
}
