package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Views of the manual 2FA setup screen (layout fragment_manual_otp), bound by hand in ManualOtpFragment. */
public final class CollapseCallback {
    public final TextView btnCopy;
    public final ImageView btnNext;
    public final ExtendedFloatingActionButton btnNextStep;
    public final ImageView btnPrev;
    public final DotsIndicator dotIndicator;
    public final TextInputEditText edtAccountNameInput;
    public final TextInputEditText edtKeyTypeInput;
    public final TextInputEditText edtYourKeyInput;
    public final Toolbar toolbar;
    public final TextView txtSecret;
    public final ViewPager2 viewPager;

    public CollapseCallback(TextView btnCopy, ImageView btnNext, ExtendedFloatingActionButton btnNextStep, ImageView btnPrev,
                            DotsIndicator dotIndicator, TextInputEditText edtAccountNameInput, TextInputEditText edtKeyTypeInput,
                            TextInputEditText edtYourKeyInput, Toolbar toolbar, TextView txtSecret, ViewPager2 viewPager) {
        this.btnCopy = btnCopy;
        this.btnNext = btnNext;
        this.btnNextStep = btnNextStep;
        this.btnPrev = btnPrev;
        this.dotIndicator = dotIndicator;
        this.edtAccountNameInput = edtAccountNameInput;
        this.edtKeyTypeInput = edtKeyTypeInput;
        this.edtYourKeyInput = edtYourKeyInput;
        this.toolbar = toolbar;
        this.txtSecret = txtSecret;
        this.viewPager = viewPager;
    }
}
