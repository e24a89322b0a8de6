package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

// The bank-card spinner of the toman withdraw screen: each row is the card's owner name, its masked number and its
// bank; the last row ("add a new card") has only a name.
public final class ListAdapter extends BaseAdapter implements SpinnerItemsAdapter {
    public final Context context;
    public final List<String> names;
    public final List<String> maskedNumbers;
    public final List<String> banks;

    public ListAdapter(Context context, List<String> names, List<String> maskedNumbers, List<String> banks) {
        this.context = context;
        this.names = names;
        this.maskedNumbers = maskedNumbers;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        StringBuilder text = new StringBuilder(names.get(position));
        String number = position < maskedNumbers.size() ? maskedNumbers.get(position) : "";
        String bank = position < banks.size() ? banks.get(position) : "";
        if (number != null && !number.isEmpty()) {
            text.append('\n').append(number);
        }
        if (bank != null && !bank.isEmpty()) {
            text.append("  ").append(bank);
        }
        view.setText(text);
        return view;
    }
}
