// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator), a page-dots view for ViewPager2, which no registry here serves.
// Written from its callers: the 2FA manual screen only places it in its layout.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
