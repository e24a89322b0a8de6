package app.ui.binding;

import android.net.Uri;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

// The fields either hold the extractor setup or a layout with two text views.
public final class ProgressiveExtractorHolder
{
    /**
     * The constructor stores a ConstraintLayout and two TextViews in these Object fields, so
     * readers must cast them back. extractor and seekMap are not final and can be replaced after
     * construction.
     */
    public final Object extractorsFactory;
    public Object extractor;
    public Object seekMap;

    public ProgressiveExtractorHolder(ConstraintLayout layout, TextView firstText, TextView secondText) {
        this.extractorsFactory = layout;
        this.extractor = firstText;
        this.seekMap = secondText;
    }

}
