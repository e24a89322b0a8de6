/*
 * Lists picker options as rows in one of two modes. For a picker message, the adapter is its own
 * row listener: a selection is recorded in the content, every row is redrawn as answered, and the
 * updated content is posted on the bus under the message id. For identity fields, the rows report
 * to an outside listener, and the adapter redraws only when refreshIfIdentity is called. Both
 * modes share the same row layout and holder.
 */
package im.crisp.client.internal.ui.adapter.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.chat.content.PickerContent;

import java.util.Collections;
import java.util.List;

public class PickerMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PickerRowViewHolder.PickerListener {
    public enum ItemsSource {
        PICKER_MESSAGE,
        IDENTITY_MESSAGE,
    }

    /**
     * Fixed at construction; decides which list backs getItemCount and onBindViewHolder.
     */
    private final ItemsSource source;
    private final PickerRowViewHolder.PickerListener listener;

    /** Data source: picker message */
    private PickerContent picker;
    private final long messageId;
    /**
     * True once any option is selected, either at construction or through onOptionSelected; every
     * row is bound with it.
     */
    private boolean hasAnswer;

    /** Data source: identity picker */
    private final List<PickerContent.Option> identityFields;

    public PickerMessageAdapter(PickerContent picker, long messageId) {
        source = ItemsSource.PICKER_MESSAGE;
        // Rows created in this mode call back into this adapter.
        listener = this;
        this.messageId = messageId;
        this.picker = picker;
        // Check whether the picker was previously answered
        for (PickerContent.Option option : picker.getOptions()) {
            if (option.isSelected()) {
                hasAnswer = true;
                break;
            }
        }
        // Not using identity items
        identityFields = Collections.emptyList();
    }

    public PickerMessageAdapter(final List<PickerContent.Option> fields, final PickerRowViewHolder.PickerListener listener) {
        source = ItemsSource.IDENTITY_MESSAGE;
        this.listener = listener;
        // Kept as the caller's list reference, so changes to that list show after
        // refreshIfIdentity.
        identityFields = fields;
        // Identity mode has no message or picker content; rows in this mode report to the outside
        // listener, not to onOptionSelected.
        messageId = -1L;
        picker = null;
        hasAnswer = false;
    }

    /**
     * Picker mode needs no outside refresh because onOptionSelected redraws by itself.
     */
    public final void refreshIfIdentity() {
        if (source == ItemsSource.IDENTITY_MESSAGE) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onOptionSelected(PickerContent.Option option) {
        picker.select(option);
        hasAnswer = true;
        notifyDataSetChanged();
        CrispBus.getInstance().updateMessage(messageId, picker);
    }

    @Override
    public int getItemCount() {
        List<PickerContent.Option> options;
        switch (source) {
            case PICKER_MESSAGE:
                options = picker.getOptions();
                break;
            case IDENTITY_MESSAGE:
                options = identityFields;
                break;
            default:
                return 0;
        }
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final PickerRowViewHolder holder = (PickerRowViewHolder) viewHolder;
        List<PickerContent.Option> options;

        switch (source) {
            case PICKER_MESSAGE:
                options = picker.getOptions();
                break;
            case IDENTITY_MESSAGE:
                options = identityFields;
                break;
            default:
                return;
        }
        // Every row gets the same answered flag, not its own selection state.
        holder.bind(options.get(position), hasAnswer);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content_picker, parent, false);
        // Each row gets the mode's listener: this adapter for picker messages, or the caller's
        // listener for identity fields.
        return new PickerRowViewHolder(row, listener);
    }
}
