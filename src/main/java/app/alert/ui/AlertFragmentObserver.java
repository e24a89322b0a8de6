/*
 * Dispatches three kinds of value for an AlertFragment, using the kind given at construction. Kind
 * 0 passes an AlertInfo to bindAlertInfo. Kind 1 wraps a list in PurchaseItems and navigates with
 * a NeedToPurchaseAction. Any other number records an AlertInfo as the view model's periodAlert
 * and shows its title on the period button.
 */
package app.alert.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.R;
import com.app.syrolia.alert.AlertFragment;
import com.app.syrolia.alert.AlertInfo;
import com.app.syrolia.alert.AlertViewModel;
import com.app.syrolia.alert.PurchaseItems;

import app.di.ErrorUtils;
import com.app.syrolia.databinding.FragmentAlertBinding;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AlertFragmentObserver implements Observer {
   public final int kind;
   public final AlertFragment fragment;

   public AlertFragmentObserver(AlertFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0 :
            this.showAlertInfo((AlertInfo)value);
            break;
         case 1:
            this.openPurchase((List)value);
            break;
         default:
            this.selectType((AlertInfo)value);
            break;
      }
   }

   private final void showAlertInfo(AlertInfo it) {
      this.fragment.bindAlertInfo(it);
   }

   private final void openPurchase(List it) {
      AlertFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The list is wrapped in PurchaseItems, which is the type
      // NeedToPurchaseFragmentArgs.fromBundle reads back under the purchaseItems key.
      PurchaseItems items = new PurchaseItems(it);
      NeedToPurchaseAction action = new NeedToPurchaseAction(items);
      // The nav controller comes from the fragment itself, and R.id.alertFragment is passed with
      // the action to ErrorUtils.navigate.
      ErrorUtils.navigate(androidx.navigation.fragment.FragmentKt.findNavController(fragment), R.id.alertFragment, action);
   }

   private final void selectType(AlertInfo it) {
      Intrinsics.checkNotNullParameter(this.fragment, "this$0");
      AlertViewModel model = this.fragment.getViewModel();
      // A null AlertInfo throws here, before periodAlert or the button is changed.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      Objects.requireNonNull(model);
      model.periodAlert = it;
      FragmentAlertBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.btnSelectPeriod.setText(it.getTitle());
      binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // After the new title is shown, the period button is set to not selected, which clears any
      // selected state it had.
      binding.btnSelectPeriod.setSelected(false);
   }
}
