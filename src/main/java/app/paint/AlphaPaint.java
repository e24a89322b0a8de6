/*
 * A Paint that can be built with a PorterDuff transfer mode, and whose alpha setting takes a
 * different path depending on the Android version.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.os.Build;
import android.os.LocaleList;

import colors.AlphaUtils;

public final class AlphaPaint extends Paint {

    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(final PorterDuff.Mode xfermode) {
        final Xfermode mXfermode = new PorterDuffXfermode(xfermode);
        setXfermode(mXfermode);
    }

    public AlphaPaint(final int flags, final PorterDuff.Mode xfermode) {
        super(1);
        final Xfermode mXfermode = new PorterDuffXfermode(xfermode);
        setXfermode(mXfermode);
    }

    @Override
    public final void setAlpha(final int a) {
        // Below API 30, alpha is written straight into the color's top byte: color 0xFF112233 with
        // a coerced alpha of 0x80 becomes 0x80112233. From API 30 on, Paint's own setAlpha is
        // used.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            color &= 0x00FFFFFF;
            color |= (AlphaUtils.coerceAlpha(a) << 24);
            setColor(color);
        } else {
            super.setAlpha(AlphaUtils.coerceAlpha(a));
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) {

    }
}
