package app.alert.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.alert.Alert;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.databinding.ItemAlertBinding;

import app.di.ErrorUtils;
import app.ui.ClickDispatcher;
import app.ui.ClickDispatcher3;
import app.ui.ItemDiffCallback;
import app.ui.MultiClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** The alert screen's list of the user's price alerts; taps go to the screen through [AlertActionListener]. */
public final class AlertAdapter extends ListAdapter<Alert, AlertAdapter.AlertViewHolder> {

    public final AlertActionListener listener;

    public AlertAdapter(AlertActionListener listener) {
        super(new ItemDiffCallback(3));
        this.listener = listener;
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertViewHolder(ItemAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** The alert at [position]; public for the click listeners of its rows. */
    @Override
    public Alert getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(AlertViewHolder holder, int position) {
        Alert alert = getItem(position);
        ItemAlertBinding binding = holder.binding;
        binding.txtSymbol.setText(alert.getSymbol());
        binding.txtDesc.setText(alert.getDesc());
        binding.txtValue.setText(inputsText(alert.getValue()));
        binding.btnFreq.setText(freqTitle(alert.getFreq()));
        String media = alert.getMedia() != null ? alert.getMedia() : "";
        if (media.contains("MAIL")) ErrorUtils.show(binding.btnMail); else ErrorUtils.hide(binding.btnMail);
        if (media.contains("SMS")) ErrorUtils.show(binding.btnSms); else ErrorUtils.hide(binding.btnSms);
        if (media.contains("TG")) ErrorUtils.show(binding.btnTG); else ErrorUtils.hide(binding.btnTG);
    }

    // The alert's inputs as the add form posts them ({"value":"125000000"}): each amount, its thousands grouped
    private static String inputsText(String inputs) {
        List<String> values = new ArrayList<>();
        for (String value : ErrorUtils.parseMap(inputs).values()) values.add(ErrorUtils.formatAmount(new BigDecimal(value)));
        return TextUtils.join(" - ", values);
    }

    // The title that the add form shows for the alert's frequency (the frequencies of the alert info)
    private String freqTitle(String slug) {
        for (AlertInfo freq : ((AlertFragment) listener).getViewModel().getFrequencies()) {
            if (freq.getSlug().equals(slug)) return freq.getTitle();
        }
        return slug;
    }

    public final class AlertViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final ItemAlertBinding binding;

        public AlertViewHolder(ItemAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnDelete.setOnClickListener(new AlertItemClickListener(AlertAdapter.this, this, 0));
            binding.btnFreq.setOnClickListener(new AlertItemClickListener(AlertAdapter.this, this, 1));
            binding.btnSms.setOnClickListener(new ClickDispatcher(AlertAdapter.this, this, 5));
            binding.btnMail.setOnClickListener(new MultiClickListener(AlertAdapter.this, this, 3));
            binding.btnTG.setOnClickListener(new ClickDispatcher3(AlertAdapter.this, this, 2));
        }
    }
}
