/*
 * Shows a message as an image: a DelayedLoadingImageView fills the content frame and is given the
 * URL on each bind. The public constants size and space that content frame, and the list adapter
 * applies them to the frame before the holder is built.
 */
package im.crisp.client.internal.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import im.crisp.client.R;
import im.crisp.client.internal.utils.ClientUtils;
import im.crisp.client.internal.utils.DelayedLoadingImageView;

import java.net.URL;

final class ImageMessageViewHolder extends BaseMessageViewHolder {
    /**
     * Pixel sizes from dp values, computed once when the class loads; the list adapter reads them
     * for the image frame's layout params.
     */
    public static final int IMAGE_WIDTH = (int) ClientUtils.dpToPx(180);
    public static final int IMAGE_HEIGHT = (int) ClientUtils.dpToPx(100);
    public static final int IMAGE_MARGIN_HORIZONTAL = (int) ClientUtils.dpToPx(6);
    public static final int IMAGE_MARGIN_VERTICAL = (int) ClientUtils.dpToPx(7);

    private DelayedLoadingImageView imageView;

    public ImageMessageViewHolder(Context context, View parent) {
        super(parent);

        final FrameLayout contentPlaceholder = parent.findViewById(R.id.crisp_message_content);
        imageView = new DelayedLoadingImageView(context);
        // The image view fills the content frame, whose fixed size comes from IMAGE_WIDTH and
        // IMAGE_HEIGHT set by the adapter.
        contentPlaceholder.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void loadImage(URL imageURL) {
        imageView.setImageURL(imageURL);
    }

    @Override
    public void setTopSpacing(boolean isLoading) {
        final LinearLayout.LayoutParams contentLP = (LinearLayout.LayoutParams) this.contentView.getLayoutParams();
        contentLP.setMargins(contentLP.leftMargin, isLoading ? IMAGE_MARGIN_VERTICAL : 0, contentLP.rightMargin, contentLP.bottomMargin);
        this.contentView.setLayoutParams(contentLP);
    }
}
