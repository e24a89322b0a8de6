/*
 * LiveData observer bound to a HomeFragment, with kind choosing how each emitted value is handled.
 * Kind 0 consumes a pending notification response, kind 1 reacts to the status of a Resource, and
 * any other kind sets the support container's visibility. The fragment is fixed at construction,
 * and each branch reads the fragment's view model or binding at the moment of the change.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import api.Resource;
import androidx.navigation.fragment.FragmentKt;
import app.di.ErrorUtils;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.api.Status;
import com.app.syrolia.notification.Notification;
import com.app.syrolia.notification.NotificationResponse;
import com.app.syrolia.util.G;

public final class StateObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    HomeFragment fragment = this.fragment;
                    NotificationResponse response = (NotificationResponse) obj;
                    LiveData liveData = fragment.getHomeViewModel().getNotificationLiveData();
                    // Acts only while the view model's notification LiveData still holds a value.
                    // After it is cleared below, later emissions skip the whole block.
                    if ((liveData != null ? (NotificationResponse) liveData.getValue() : null) != null) {
                        if (response != null) {
                            Iterable notifications = response.getNotifications();
                            if (notifications != null) {
                                for (Notification notification : (Iterable<Notification>) notifications) {}
                            }
                        }
                        androidx.lifecycle.MutableLiveData<NotificationResponse> responseData = fragment.getHomeViewModel().getNotificationLiveData();
                        if (responseData != null) {
                            // Clearing to null marks the response as handled. If this observer
                            // watches the same LiveData, the null emission that follows stops at
                            // the check above.
                            responseData.setValue(null);
                        }
                    }
                    return;
                }
            case 1:
                {
                    HomeFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    Status status = resource.status;
                    switch (status) {
                        case SUCCESS:
                            // The shared refresh flag is set first, so it is already true when
                            // navigateUp runs.
                            G.shouldRefresh = true;
                            FragmentKt.findNavController(fragment).navigateUp();
                            break;
                        case ERROR:
                            // On error the screen stays and shows resource.message; any status
                            // other than SUCCESS and ERROR does nothing.
                            ErrorUtils.showMessage(fragment, resource.message);
                            break;
                        default:
                            break;
                    }
                    return;
                }
            default:
                {
                    HomeFragment fragment = this.fragment;
                    Boolean value = (Boolean) obj;
                    View containerSupport = fragment.getContentHomeBinding().containerSupport;
                    // Visibility follows G.isFirstLaunch at the moment of emission. Here 0 is
                    // View.VISIBLE and 8 is View.GONE, so the container shows only when that flag
                    // is true.
                    containerSupport.setVisibility(G.isFirstLaunch ? 0 : 8);
                    return;
                }
        }
    }

    public StateObserver(HomeFragment fragment, int i3) {
        this.kind = i3;
        this.fragment = fragment;
    }
}
