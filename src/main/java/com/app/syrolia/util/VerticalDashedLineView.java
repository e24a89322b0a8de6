/*
 * Draws one gray dashed vertical line through the horizontal center of the view, running from the
 * top edge to the bottom edge. The Paint is built once in the constructor and reused on every
 * draw.
 */
package com.app.syrolia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalDashedLineView extends View {
    public final Paint linePaint;

    public VerticalDashedLineView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(5.0f);
        // STROKE style is what lets the dash path effect break the line into segments.
        paint.setStyle(Paint.Style.STROKE);
        // 10 px dashes alternate with 10 px gaps starting at phase 0, so the pattern repeats every
        // 20 px down the view.
        paint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        this.linePaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // For a width of 11 px the line sits at x = 5.5, and the 5 px stroke spreads about 2.5 px
        // to each side of it.
        float centerX = ((float) getWidth()) / 2.0f;
        canvas.drawLine(centerX, 0.0f, centerX, (float) getHeight(), this.linePaint);
    }
}
