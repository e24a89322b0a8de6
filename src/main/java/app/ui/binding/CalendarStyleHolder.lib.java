// Library code that R8 merged into CalendarStyleHolder.java (its lines as decompiled): not the app's; kept out of the build
import im.crisp.client.R;
import styles.StyleableIds;
import theme.ThemeUtils;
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
