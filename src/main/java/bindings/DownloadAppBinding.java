package bindings;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** Views of the 2FA "download the app" screen (layout fragment_download_app), bound by hand in DownloadAppFragment. */
public final class DownloadAppBinding {
    public final ImageView btnDownloadBazaar;
    public final ImageView btnDownloadMyket;
    public final ImageView btnDownloadPlayStore;
    public final ExtendedFloatingActionButton btnNextStep;
    public final Toolbar toolbar;

    public DownloadAppBinding(ImageView btnDownloadBazaar, ImageView btnDownloadMyket, ImageView btnDownloadPlayStore,
                              ExtendedFloatingActionButton btnNextStep, Toolbar toolbar) {
        this.btnDownloadBazaar = btnDownloadBazaar;
        this.btnDownloadMyket = btnDownloadMyket;
        this.btnDownloadPlayStore = btnDownloadPlayStore;
        this.btnNextStep = btnNextStep;
        this.toolbar = toolbar;
    }
}
