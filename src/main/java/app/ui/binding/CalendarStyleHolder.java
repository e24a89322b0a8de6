/*
 * Holds the views of one of three ConstraintLayout-rooted layouts under shared field names, with
 * variant recording which constructor built it. Every field is typed Object, so callers must cast
 * each one to the widget kind its variant stored; the field names do not say what that kind is.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.google.android.material.resources.MaterialResources;

public final class CalendarStyleHolder {
 @NonNull public final Object root;
 /**
  * Holds a TextView in all three variants.
  */
 @NonNull public final Object dayColor;
 /**
  * Like dayColor, holds a TextView in every variant.
  */
 @NonNull public final Object dividerPaint;
 /**
  * Holds the ImageView passed as frameOneEq in every variant.
  */
 @NonNull public final Object backgroundColor;

 /**
  * The kind varies: a Button in variant 0, a TextView in variant 1 and an ImageView in variant 2.
  */
 @NonNull public final Object selectedColor;

 /**
  * A MaterialButton in variant 0, otherwise a TextView.
  */
 @NonNull public final Object yearColor;
 /**
  * todayColor and rangeColor hold LottieAnimationViews in variant 0 and TextViews in variants 1
  * and 2.
  */
 @NonNull public final Object todayColor;

 @NonNull public final Object rangeColor;
// Which of the layouts (or the calendar style) this holder was built from
public final int variant;

 public CalendarStyleHolder(@NonNull ConstraintLayout rootView, @NonNull Button appTitleEq, @NonNull ImageView frameOneEq, @NonNull MaterialButton buttonOneEq, @NonNull LottieAnimationView buttonTwoEq, @NonNull LottieAnimationView buttonThreeEq, @NonNull TextView textViewEq, @NonNull TextView textViewTwoEq) {
        this.variant = 0;
        this.root = rootView;
        this.selectedColor = appTitleEq;
  this.backgroundColor = frameOneEq;
  this.yearColor = buttonOneEq;
  this.todayColor = buttonTwoEq;
  this.rangeColor = buttonThreeEq;
  this.dayColor = textViewEq;
  this.dividerPaint = textViewTwoEq;
 }

    /**
     * All three branches return the same cast of root; the variant does not affect the result.
     */
    public @NonNull ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public CalendarStyleHolder(@NonNull ConstraintLayout rootView, @NonNull ImageView frameOneEq, @NonNull TextView textTwoEq, @NonNull TextView textThreeEq, @NonNull TextView textFourEq, @NonNull TextView textFiveEq, @NonNull TextView textSixEq, @NonNull TextView textSevenEq) {
        this.variant = 1;
        this.root = rootView;
        this.backgroundColor = frameOneEq;
        this.dayColor = textTwoEq;
        this.dividerPaint = textThreeEq;
        this.selectedColor = textFourEq;
        this.yearColor = textFiveEq;
        this.todayColor = textSixEq;
        this.rangeColor = textSevenEq;
    }

    public CalendarStyleHolder(@NonNull ConstraintLayout rootView, @NonNull ImageView frameOneEq, @NonNull ImageView frameTwoEq, @NonNull TextView textTwoEq, @NonNull TextView textThreeEq, @NonNull TextView textFourEq, @NonNull TextView textFiveEq, @NonNull TextView textSixEq) {
        this.variant = 2;
        this.root = rootView;
        this.backgroundColor = frameOneEq;
        this.selectedColor = frameTwoEq;
        this.dayColor = textTwoEq;
        this.dividerPaint = textThreeEq;
        this.yearColor = textFourEq;
        this.todayColor = textFiveEq;
        this.rangeColor = textSixEq;
    }

}
