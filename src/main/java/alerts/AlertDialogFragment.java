package alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.ClickDispatcher4;

/**
 * A dialog that lists the options of its "items" argument, one per row; the one tapped goes back to the caller as
 * the fragment result "ALERT_ITEM" (its "index" and "item") and the dialog closes. Rows click through the merged
 * click group (ClickDispatcher4 case 4).
 */
public final class AlertDialogFragment extends DialogFragment {
    public static final String RESULT_KEY = "ALERT_ITEM";

    public static AlertDialogFragment newInstance(ArrayList<String> items) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("items", items);
        fragment.setArguments(arguments);
        return fragment;
    }

    private List<String> items = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getStringArrayList("items") != null) {
            items = arguments.getStringArrayList("items");
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new ViewHolder((TextView) row);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                holder.text.setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return list;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(TextView text) {
            super(text);
            this.text = text;
            text.setOnClickListener(new ClickDispatcher4(this, 4));
        }

        /** The row was tapped: its option goes back to the caller and the dialog closes. */
        public void onItemClicked() {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle result = new Bundle();
            result.putInt("index", position);
            result.putString("item", items.get(position));
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
            dismiss();
        }
    }
}
