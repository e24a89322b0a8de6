/*
 * Holds the navigation argument for the purchase screen: a non-null PurchaseItems stored in a
 * Bundle under the key purchaseItems. fromBundle checks the bundle and throws on a missing key or
 * a null value. Equality, hashing and the string form depend only on purchaseItems.
 */
package app.alert.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.alert.PurchaseItems;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NeedToPurchaseFragmentArgs implements NavArgs {
   public final PurchaseItems purchaseItems;

   public NeedToPurchaseFragmentArgs(PurchaseItems purchaseItems) {
      this.purchaseItems = purchaseItems;
   }

   public static final NeedToPurchaseFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader so that a PurchaseItems parcel stored in the bundle can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(NeedToPurchaseFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("purchaseItems")) {
         throw new IllegalArgumentException("Required argument \"purchaseItems\" is missing and does not have an android:defaultValue");
      }
      // This runs before the read and throws if PurchaseItems is neither Parcelable nor
      // Serializable, since a Bundle can only carry such objects through get.
      if (!Parcelable.class.isAssignableFrom(PurchaseItems.class)
            && !Serializable.class.isAssignableFrom(PurchaseItems.class)) {
         throw new UnsupportedOperationException(PurchaseItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PurchaseItems items = (PurchaseItems) bundle.get("purchaseItems");
      // A key that is present but holds null is rejected just like a missing key, only with its
      // own message.
      if (items == null) {
         throw new IllegalArgumentException("Argument \"purchaseItems\" is marked as non-null but was passed a null value.");
      }
      return new NeedToPurchaseFragmentArgs(items);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NeedToPurchaseFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.purchaseItems, ((NeedToPurchaseFragmentArgs)o).purchaseItems);
      }
   }

   @Override
   public final int hashCode() {
      // This assumes purchaseItems is non-null, which holds for every instance fromBundle builds.
      return this.purchaseItems.hashCode();
   }

   @Override
   public final String toString() {
      // Example output: NeedToPurchaseFragmentArgs(purchaseItems=X), where X is whatever
      // PurchaseItems.toString() returns.
      StringBuilder builder = new StringBuilder("NeedToPurchaseFragmentArgs(purchaseItems=");
      builder.append(this.purchaseItems);
      builder.append(')');
      return builder.toString();
   }
}
