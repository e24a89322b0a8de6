/*
 * Turns Integer LiveData values into home screen view updates, with the branch picked by the type
 * given at construction. Type 0 runs a height animation on the news pager, but only if the
 * fragment has a news adapter. Any other type formats the value into the benefits text and makes
 * that text visible. Both branches cast the value to Integer, so a value of another type throws
 * ClassCastException.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;

import kotlin.jvm.internal.Ref;
import app.di.DelegateRunnableThree;
import app.di.ErrorUtils;
import app.di.PagerAnimationListener;
import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    /**
     * 0 selects the pager animation; every other value selects the benefits text.
     */
    public final int type;
    public final HomeFragment fragment;

    public HomeObserver(final HomeFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0: {
                final HomeFragment aBaseFragment = this.fragment;
                final Integer n = (Integer) o;
                final int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(aBaseFragment, "this$0");
                // True exactly when the fragment has a news adapter; with none, the value is
                // ignored.
                if ((aBaseFragment.newsAdapter != null ? Integer.MAX_VALUE : 0) > 0) {
                    final ViewPager2 viewPager2 = aBaseFragment.getContentHomeBinding().viewPagerNews;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "content.viewPagerNews");
                    final int intValue = n;
                    Intrinsics.checkNotNull(aBaseFragment.newsAdapter);
                    final int page = intValue % Integer.MAX_VALUE;
                    final ErrorUtils companion = ErrorUtils.INSTANCE;
                    final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                    // Runs from 0 to the pager's current height in pixels over 1000 ms with
                    // ease-in-out timing; the update listener gets a fresh IntRef that persists
                    // across frames, and PagerAnimationListener receives the pager for the start
                    // and end events.
                    final ValueAnimator ofInt = ValueAnimator.ofInt(0, viewPager2.getHeight());
                    final Ref.IntRef ref = new Ref.IntRef();
                    ofInt.addUpdateListener(new DelegateRunnableThree(ref, viewPager2));
                    ofInt.setInterpolator(accelerateDecelerateInterpolator);
                    ofInt.setDuration(1000L);
                    ofInt.addListener(new PagerAnimationListener(viewPager2));
                    ofInt.start();
                }
                return;
            }
            default: {
                final HomeFragment aBaseFragment2 = this.fragment;
                final Integer n2 = (Integer) o;
                final int initialPage = HomeFragment.initialPage;
                Intrinsics.checkNotNullParameter(aBaseFragment2, "this$0");
                // The Integer becomes the format argument of the app_benefits_home string
                // resource.
                aBaseFragment2.getContentHomeBinding().txtBenefits.setText(aBaseFragment2.getString(R.string.app_benefits_home, n2));
                final View textView = aBaseFragment2.getContentHomeBinding().txtBenefits;
                Intrinsics.checkNotNullExpressionValue(textView, "content.txtBenefits");
                // 0 is View.VISIBLE, so the text appears once it has content.
                textView.setVisibility(0);
                return;
            }
        }
    }
}
