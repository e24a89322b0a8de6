/*
 * Routes three kinds of value to an AlertFragment, using the kind given at construction. Kind 0
 * triggers a rate refresh. Kind 1 stops the loading indicators and then hands a Resource's list to
 * the alerts adapter. Any other number shows the alert-method buttons listed in a list of
 * AlertInfo. Each handler reads the fragment's binding again before every view access, and throws
 * if it is null.
 */
package app.alert.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInfo;

import java.util.List;

import api.Resource;
import app.di.ErrorUtils;
import app.ui.DeferredAction;
import com.app.syrolia.databinding.FragmentAlertBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AlertFragmentListObserver implements Observer {
   public final int kind;
   public final AlertFragment fragment;

   public AlertFragmentListObserver(AlertFragment fragment, int i) {
      this.kind = i;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0 :
            // The Boolean is only cast and never read, so any emission, true or false, calls
            // updateRates.
            this.refreshRates((Boolean)value);
            break;
         case 1:
            this.showAlerts((Resource)value);
            break;
         default:
            this.showAlertMethods((List)value);
            break;
      }
   }

   private final void refreshRates(Boolean it) {
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      this.fragment.updateRates();
   }

   private final void showAlerts(Resource resource) {
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      FragmentAlertBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // The shimmer, its view and the pull-to-refresh spinner are all stopped before the list is
      // submitted, so they end whatever resource.data holds.
      binding.loadingView.stopShimmer();
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      ErrorUtils.hide(binding.loadingView);
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.swipeRefreshLayout.setRefreshing(false);
      // An unset alertsListAdapter throws the uninitialized-property exception before anything is
      // submitted.
      ListAdapter adapter = this.fragment.alertsListAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("alertsListAdapter");
         throw null;
      }
      // submitList compares the new list with the current one and runs the DeferredAction once the
      // new list is committed. The DeferredAction is built from the fragment, this Resource and
      // the number 2.
      adapter.submitList((List) resource.data, new DeferredAction(this.fragment, resource, 2));
   }

   private final void showAlertMethods(List it) {
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // With one method or none, the whole methods row is hidden and no button is touched; for
      // example, a list holding only SMS hides it.
      if (it.size() <= 1) {
         FragmentAlertBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         ErrorUtils.hide(binding.alertMethodsLayout);
      } else {
         FragmentAlertBinding binding = this.fragment.binding;
         Intrinsics.checkNotNull(binding);
         ErrorUtils.show(binding.alertMethodsLayout);
         // Each known slug (FCM, SMS, MAIL, TG) puts its title on its button and shows the button;
         // any other slug is skipped. Buttons whose slug is absent keep their current visibility.
         // For example, [FCM, MAIL] shows btnFCM and btnMail.
         for (AlertInfo info : (List<AlertInfo>) it) {
            // FCM is the only button that is also marked selected. It ends with continue because
            // it makes its own show call.
            if (Intrinsics.areEqual(info.getSlug(), "FCM")) {
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.btnFCM.setText(info.getTitle());
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               ErrorUtils.show(binding.btnFCM);
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.btnFCM.setSelected(true);
               continue;
            }
            TextView methodView;
            if (Intrinsics.areEqual(info.getSlug(), "SMS")) {
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.btnSMS.setText(info.getTitle());
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               methodView = binding.btnSMS;
            } else if (Intrinsics.areEqual(info.getSlug(), "MAIL")) {
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.btnMail.setText(info.getTitle());
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               methodView = binding.btnMail;
            } else {
               if (!Intrinsics.areEqual(info.getSlug(), "TG")) {
                  continue;
               }
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               binding.btnTG.setText(info.getTitle());
               binding = this.fragment.binding;
               Intrinsics.checkNotNull(binding);
               methodView = binding.btnTG;
            }
            // One show call covers whichever of btnSMS, btnMail or btnTG was picked above.
            ErrorUtils.show(methodView);
         }
      }
   }
}
