package binding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.databinding.ContentHomeBinding;
import com.google.android.material.navigation.NavigationView;

/** Binding of the home screen's layout (fragment_home): the drawer, the home content and the drawer's menu. */
public final class ContentBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final ContentHomeBinding contentHome;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public ContentBinding(DrawerLayout rootView, ContentHomeBinding contentHome, DrawerLayout drawerLayout,
            NavigationView navigationView) {
        this.rootView = rootView;
        this.contentHome = contentHome;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
