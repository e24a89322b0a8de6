/*
 * Collects a screen's views, including two nested objects of non-widget types, into final fields.
 * The one constructor is handed every part by the caller and only assigns them; it inflates and
 * searches nothing. Its parameter order differs from the order the fields are declared in, so a
 * new field must be added both to the declarations and at the matching position in the parameter
 * list.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.paging.AnnouncementBinding;

public final class ProfileScreenBinding {

 @NonNull public final TextView titleText;

 @NonNull public final ImageView backIcon;

 @NonNull public final TextView actionText;

 @NonNull public final ImageView actionIcon;

 @NonNull public final TextView emptyText;

 @NonNull public final Button retryButton;

 /**
  * primaryButton and secondaryButton are MaterialButtons while retryButton is a plain Button, so
  * MaterialButton-only calls such as icon or stroke setters apply to the first two only.
  */
 @NonNull public final MaterialButton primaryButton;

 @NonNull public final MaterialButton secondaryButton;

 @NonNull public final FrameLayout frameOne;

 @NonNull public final FrameLayout frameTwo;

 /**
  * layoutOne to layoutFive are ConstraintLayouts; frameOne and frameTwo, just above, are
  * FrameLayouts, so children added to those take FrameLayout.LayoutParams.
  */
 @NonNull public final ConstraintLayout layoutOne;

 @NonNull public final ConstraintLayout layoutTwo;

 @NonNull public final ConstraintLayout layoutThree;

 @NonNull public final ConstraintLayout layoutFour;

 @NonNull public final ConstraintLayout layoutFive;

 @NonNull public final TextView labelOne;

 @NonNull public final TextView labelTwo;

 /**
  * inputOne to inputThree are the only editable fields; the labels and counters are plain
  * TextViews.
  */
 @NonNull public final EditText inputOne;

 @NonNull public final EditText inputTwo;

 @NonNull public final EditText inputThree;

 /**
  * The NestedScrollView and the RecyclerView with its SwipeRefreshLayout are separate fields; this
  * class sets no scrolling behaviour between them.
  */
 @NonNull public final NestedScrollView scrollView;

 @NonNull public final TextView sectionTitle;

 @NonNull public final ImageView iconOne;

 @NonNull public final ImageView iconTwo;

 @NonNull public final ImageView iconThree;

 @NonNull public final TextView cardTitle;

 @NonNull public final TextView cardCaption;
 @NonNull public final TextView captionText;
 @NonNull public final AppBarLayout appBar;
 /**
  * toolbarBinding and contentBinding are the two fields whose types are neither framework nor
  * library widgets; they are stored as passed, with no link to the other fields.
  */
 @NonNull public final ClassNameHelper toolbarBinding;
 @NonNull public final TextView backText;
 @NonNull public final TextView subtitleText;
 @NonNull public final TextView sectionSubtitle;
 @NonNull public final LinearLayout sectionTwo;
 @NonNull public final TextView sectionLabel;
 @NonNull public final AnnouncementBinding contentBinding;

 @NonNull public final CardView cardView;
 @NonNull public final ImageView cardIcon;
 @NonNull public final TextView cardLabel;

 @NonNull public final ImageView cardImage;
 /**
  * Needs an adapter and a layout manager set by the code that uses this binding before it shows
  * any items.
  */
 @NonNull public final RecyclerView recyclerView;
 @NonNull public final SwipeRefreshLayout swipeRefresh;

 /**
  * counterOne to counterNine are nine separate TextViews with no array or list over them, so code
  * that updates all of them must name each field.
  */
 @NonNull public final TextView counterOne;

 @NonNull public final TextView counterTwo;

 @NonNull public final TextView counterThree;

 @NonNull public final TextView counterFour;

 @NonNull public final TextView counterFive;

 @NonNull public final TextView counterSix;

 @NonNull public final TextView counterSeven;

 @NonNull public final TextView counterEight;

 @NonNull public final TextView counterNine;
/**
 * Declared last but passed to the constructor between scrollView and sectionTitle; the positional
 * parameter list, not this order, decides which argument lands here.
 */
@NonNull public final LinearLayout sectionOne;

 public ProfileScreenBinding(@NonNull TextView titleTextEq, @NonNull TextView subtitleTextEq, @NonNull TextView captionTextEq,
     @NonNull AppBarLayout appBarEq, @NonNull ClassNameHelper toolbarBindingEq,
     @NonNull TextView backTextEq, @NonNull ImageView backIconEq, @NonNull TextView actionTextEq,
     @NonNull ImageView actionIconEq, @NonNull TextView emptyTextEq, @NonNull Button retryButtonEq,
     @NonNull MaterialButton primaryButtonEq, @NonNull MaterialButton secondaryButtonEq,
     @NonNull FrameLayout frameOneEq, @NonNull FrameLayout frameTwoEq,
     @NonNull ConstraintLayout layoutOneEq, @NonNull ConstraintLayout layoutTwoEq,
     @NonNull ConstraintLayout layoutThreeEq, @NonNull ConstraintLayout layoutFourEq,
     @NonNull ConstraintLayout layoutFiveEq, @NonNull TextView labelOneEq, @NonNull TextView labelTwoEq,
     @NonNull EditText inputOneEq, @NonNull EditText inputTwoEq, @NonNull EditText inputThreeEq,
     @NonNull NestedScrollView scrollViewEq, @NonNull LinearLayout sectionOneEq,
     @NonNull TextView sectionTitleEq, @NonNull TextView sectionSubtitleEq,
     @NonNull LinearLayout sectionTwoEq, @NonNull TextView sectionLabelEq,
     @NonNull ImageView iconOneEq, @NonNull ImageView iconTwoEq, @NonNull ImageView iconThreeEq,
     @NonNull AnnouncementBinding contentBindingEq, @NonNull CardView cardViewEq,
     @NonNull TextView cardTitleEq, @NonNull ImageView cardIconEq, @NonNull TextView cardLabelEq,
     @NonNull ImageView cardImageEq, @NonNull TextView cardCaptionEq,
     @NonNull RecyclerView recyclerViewEq, @NonNull SwipeRefreshLayout swipeRefreshEq,
     @NonNull TextView counterOneEq, @NonNull TextView counterTwoEq, @NonNull TextView counterThreeEq,
     @NonNull TextView counterFourEq, @NonNull TextView counterFiveEq, @NonNull TextView counterSixEq,
     @NonNull TextView counterSevenEq, @NonNull TextView counterEightEq, @NonNull TextView counterNineEq) {
  // Each field is written once from its own parameter and no statement reads a field, so the order
  // of these assignments has no effect.
  this.titleText = titleTextEq;
  this.subtitleText = subtitleTextEq;
  this.captionText = captionTextEq;
  this.appBar = appBarEq;
  this.toolbarBinding = toolbarBindingEq;
  this.backText = backTextEq;
  this.backIcon = backIconEq;
  this.actionText = actionTextEq;
  this.actionIcon = actionIconEq;
  this.emptyText = emptyTextEq;
  this.retryButton = retryButtonEq;
  this.primaryButton = primaryButtonEq;
  this.secondaryButton = secondaryButtonEq;
  this.frameOne = frameOneEq;
  this.frameTwo = frameTwoEq;
  this.layoutOne = layoutOneEq;
  this.layoutTwo = layoutTwoEq;
  this.layoutThree = layoutThreeEq;
  this.layoutFour = layoutFourEq;
  this.layoutFive = layoutFiveEq;
  this.labelOne = labelOneEq;
  this.labelTwo = labelTwoEq;
  this.inputOne = inputOneEq;
  this.inputTwo = inputTwoEq;
  this.inputThree = inputThreeEq;
  this.scrollView = scrollViewEq;
  this.sectionOne = sectionOneEq;
  this.sectionTitle = sectionTitleEq;
  this.sectionSubtitle = sectionSubtitleEq;
  this.sectionTwo = sectionTwoEq;
  this.sectionLabel = sectionLabelEq;
  this.iconOne = iconOneEq;
  this.iconTwo = iconTwoEq;
  this.iconThree = iconThreeEq;
  this.contentBinding = contentBindingEq;
  this.cardView = cardViewEq;
  this.cardTitle = cardTitleEq;
  this.cardIcon = cardIconEq;
  this.cardLabel = cardLabelEq;
  this.cardImage = cardImageEq;
  this.cardCaption = cardCaptionEq;
  this.recyclerView = recyclerViewEq;
  this.swipeRefresh = swipeRefreshEq;
  this.counterOne = counterOneEq;
  this.counterTwo = counterTwoEq;
  this.counterThree = counterThreeEq;
  this.counterFour = counterFourEq;
  this.counterFive = counterFiveEq;
  this.counterSix = counterSixEq;
  this.counterSeven = counterSevenEq;
  this.counterEight = counterEightEq;
  this.counterNine = counterNineEq;
 }
}
