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

import im.crisp.client.R;
import styles.StyleableIds;
import com.google.android.material.resources.MaterialResources;
import theme.ThemeUtils;

public final class CalendarStyleHolder {
 @NonNull public final Object root;
 @NonNull public final Object dayColor;
 @NonNull public final Object dividerPaint;
 @NonNull public final Object backgroundColor;

 @NonNull public final Object selectedColor;

 @NonNull public final Object yearColor;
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

    // Reads the item styles of the themed calendar style attributes
    public CalendarStyleHolder(@NonNull Context context) {
        this.variant = 3;
        TypedArray styledAttributes = context.obtainStyledAttributes(
                ThemeUtils.resolveOverlay(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.g_2.class.getCanonicalName()),
                StyleableIds.materialCalendarAttrs);
        this.root = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(3, 0));
        this.dayColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(1, 0));
        this.selectedColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(2, 0));
        this.backgroundColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(4, 0));
        ColorStateList colorStateList = MaterialResources.getColorStateList(context, styledAttributes, 6);
        this.yearColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(8, 0));
        this.todayColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(7, 0));
        this.rangeColor = com.google.android.material.datepicker.b_2.a(context, styledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setColor(colorStateList.getDefaultColor());
        styledAttributes.recycle();
    }
}
