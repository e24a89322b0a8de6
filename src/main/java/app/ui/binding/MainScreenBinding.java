/*
 * Gathers the views of a screen into final fields so callers reach each one without a lookup. The
 * single constructor receives every view, already found by the caller, and assigns each parameter
 * to the field of the same name; nothing is inflated or searched here. getSwipeRefresh returns the
 * view passed first, the swipe-refresh container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.util.VerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import binding.ContentBinding;

public final class MainScreenBinding {
 /**
  * Set from the first constructor parameter and returned by getSwipeRefresh; it is a separate
  * field from refreshLayout, and the two are the same object only if the caller passes the same
  * view twice.
  */
 @NonNull public final VerticalSwipeRefreshLayout swipeRefresh;
 @NonNull public final TextView titleText;

 @NonNull public final AppBarLayout appBar;

 @NonNull public final TextView subtitleText;

 /**
  * fabPrimary, fabSecondary, fabTertiary and the three action fields are
  * ExtendedFloatingActionButtons, which support extend and shrink; fabMain is a plain
  * FloatingActionButton and does not.
  */
 @NonNull public final ExtendedFloatingActionButton fabPrimary;

 /**
  * label1 to label3 and value1 to value3 are parallel TextViews; this class does not pair them, so
  * any pairing is up to the code that fills them.
  */
 @NonNull public final TextView label1;

 @NonNull public final TextView label2;

 @NonNull public final TextView label3;

 @NonNull public final ExtendedFloatingActionButton fabSecondary;

 @NonNull public final TextView value1;

 @NonNull public final TextView value2;

 @NonNull public final TextView value3;

 @NonNull public final ExtendedFloatingActionButton fabTertiary;

 @NonNull public final MaterialButton confirmButton;

 @NonNull public final ExtendedFloatingActionButton actionOne;

 @NonNull public final ExtendedFloatingActionButton actionTwo;

 @NonNull public final ExtendedFloatingActionButton actionThree;

 @NonNull public final FloatingActionButton fabMain;

 @NonNull public final TextView statusText;

 /**
  * headerLayout and footerLayout are LinearLayouts while contentLayout, panelLayout and
  * bottomLayout are ConstraintLayouts, so children added to each take that container's own
  * LayoutParams type.
  */
 @NonNull public final LinearLayout headerLayout;

 @NonNull public final ConstraintLayout contentLayout;

 @NonNull public final LinearLayout footerLayout;
 @NonNull public final VerticalSwipeRefreshLayout refreshLayout;
 /**
  * Kept as the ContentBinding object the caller passes, alongside the plain widget fields.
  */
 @NonNull public final ContentBinding contentBinding;

 /**
  * dividerTop and dividerBottom are typed as plain View, so only View methods are available
  * without a cast.
  */
 @NonNull public final View dividerTop;

 @NonNull public final View dividerBottom;

 @NonNull public final ImageView iconOne;

 @NonNull public final ImageView iconTwo;

 @NonNull public final ImageView iconThree;

 @NonNull public final ImageView iconFour;

 @NonNull public final ImageView iconFive;

 @NonNull public final ImageView iconSix;

 @NonNull public final NestedScrollView scrollView;

 @NonNull public final ImageView iconSeven;

 @NonNull public final ImageView iconEight;

 @NonNull public final ImageView iconNine;

 @NonNull public final ConstraintLayout panelLayout;

 @NonNull public final ImageView imageLeft;

 @NonNull public final ImageView imageRight;

 @NonNull public final TextView textOne;

 @NonNull public final TextView textTwo;

 @NonNull public final ConstraintLayout bottomLayout;

 /**
  * The two TabLayouts and the four ViewPager2 fields are independent here: this class attaches no
  * tabs to any pager, and each pager needs its own adapter before it shows pages.
  */
 @NonNull public final TabLayout tabsPrimary;

 @NonNull public final TabLayout tabsSecondary;

 @NonNull public final TextView textThree;

 @NonNull public final TextView textFour;

 @NonNull public final TextView textFive;

 @NonNull public final TextView textSix;

 @NonNull public final TextView textSeven;

 @NonNull public final ViewPager2 pagerOne;

 @NonNull public final ViewPager2 pagerTwo;

 @NonNull public final ViewPager2 pagerThree;

 @NonNull public final ViewPager2 pagerFour;

 public MainScreenBinding(@NonNull VerticalSwipeRefreshLayout swipeRefresh, @NonNull TextView titleText, @NonNull AppBarLayout appBar, @NonNull TextView subtitleText, @NonNull ExtendedFloatingActionButton fabPrimary, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3, @NonNull ExtendedFloatingActionButton fabSecondary, @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3, @NonNull ExtendedFloatingActionButton fabTertiary, @NonNull MaterialButton confirmButton, @NonNull ExtendedFloatingActionButton actionOne, @NonNull ExtendedFloatingActionButton actionTwo, @NonNull ExtendedFloatingActionButton actionThree, @NonNull FloatingActionButton fabMain, @NonNull TextView statusText, @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerLayout, @NonNull VerticalSwipeRefreshLayout refreshLayout, @NonNull ContentBinding contentBinding, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull NestedScrollView scrollView, @NonNull ImageView iconSeven, @NonNull ImageView iconEight, @NonNull ImageView iconNine, @NonNull ConstraintLayout panelLayout, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull ConstraintLayout bottomLayout, @NonNull TabLayout tabsPrimary, @NonNull TabLayout tabsSecondary, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull ViewPager2 pagerOne, @NonNull ViewPager2 pagerTwo, @NonNull ViewPager2 pagerThree, @NonNull ViewPager2 pagerFour) {
        // Each field is written once from its own parameter and no statement reads another field,
        // so the order of these assignments has no effect.
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
  this.appBar = appBar;
  this.subtitleText = subtitleText;
  this.fabPrimary = fabPrimary;
  this.label1 = label1;
  this.label2 = label2;
  this.label3 = label3;
  this.fabSecondary = fabSecondary;
  this.value1 = value1;
  this.value2 = value2;
  this.value3 = value3;
  this.fabTertiary = fabTertiary;
  this.confirmButton = confirmButton;
  this.actionOne = actionOne;
  this.actionTwo = actionTwo;
  this.actionThree = actionThree;
  this.fabMain = fabMain;
  this.statusText = statusText;
  this.headerLayout = headerLayout;
  this.contentLayout = contentLayout;
  this.footerLayout = footerLayout;
  this.refreshLayout = refreshLayout;
  this.contentBinding = contentBinding;
  this.dividerTop = dividerTop;
  this.dividerBottom = dividerBottom;
  this.iconOne = iconOne;
  this.iconTwo = iconTwo;
  this.iconThree = iconThree;
  this.iconFour = iconFour;
  this.iconFive = iconFive;
  this.iconSix = iconSix;
  this.scrollView = scrollView;
  this.iconSeven = iconSeven;
  this.iconEight = iconEight;
  this.iconNine = iconNine;
  this.panelLayout = panelLayout;
  this.imageLeft = imageLeft;
  this.imageRight = imageRight;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.bottomLayout = bottomLayout;
  this.tabsPrimary = tabsPrimary;
  this.tabsSecondary = tabsSecondary;
  this.textThree = textThree;
  this.textFour = textFour;
  this.textFive = textFive;
  this.textSix = textSix;
  this.textSeven = textSeven;
  this.pagerOne = pagerOne;
  this.pagerTwo = pagerTwo;
  this.pagerThree = pagerThree;
  this.pagerFour = pagerFour;
 }

    /**
     * Returns swipeRefresh, not refreshLayout; callers needing the other container must use that
     * field directly.
     */
    public @NonNull VerticalSwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }
}
