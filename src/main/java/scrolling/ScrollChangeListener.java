package scrolling;

import androidx.core.widget.NestedScrollView;

import app.di.ErrorUtils;

import com.app.syrolia.databinding.FragmentExchangeBinding;
import com.app.syrolia.exchange.ExchangeFragment;

/** Scroll listeners of the screens, as (owner, kind). Kind 5: the convert tab leaves its inputs and closes the keyboard while its page scrolls, as its list does. */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final Object owner;
    public final int kind;

    public ScrollChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 5: {
                ExchangeFragment fragment = (ExchangeFragment) owner;
                FragmentExchangeBinding binding = fragment.binding;
                binding.edtFrom.clearFocus();
                binding.edtTo.clearFocus();
                binding.edtFromLimit.clearFocus();
                ErrorUtils.hideKeyboard(binding.edtFrom);
                return;
            }
            default:
                return;
        }
    }
}
