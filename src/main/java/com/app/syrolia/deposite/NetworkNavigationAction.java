/*
 * Runs as a no-argument function that returns Unit, built by SelectNetworkFragment for the network
 * the user tapped. It checks the enable flag first and then the type string, builds exactly one
 * navigation action, and navigates with the fragment's NavController. Three of the four actions
 * also carry the view model's currency and the fragment's Networks argument, so both must be
 * available when this runs.
 */
package com.app.syrolia.deposite;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.deposit.tasks.ActionSelectNetworkToDedicated;
import app.deposit.tasks.ActionSelectNetworkToDepositTmnNavigation;
import app.deposit.tasks.ActionSelectNetworkToNoNetwork;
import app.deposit.tasks.ActionSelectNetworkToShared;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Opens the deposit screen that fits the selected network's state and type
public final class NetworkNavigationAction extends Lambda implements Function0 {
   public final Network network;
   public final SelectNetworkFragment fragment;

   public NetworkNavigationAction(Network network, SelectNetworkFragment fragment) {
      super(0);
      this.network = network;
      this.fragment = fragment;

   }

   @Override
   public final Object invoke() {
      // Comparing with areEqual against Boolean.TRUE treats a null enable flag like false, so such
      // a network goes to the no-network screen whatever its type.
      if (!Intrinsics.areEqual(this.network.getEnable(), Boolean.TRUE)) {
         SelectNetworkFragment selectFragment = this.fragment;
         Network selectedNetwork = this.network;
         String currency = selectFragment.getViewModel().currency;
         Networks networks = selectFragment.getArgs().networks;
         ActionSelectNetworkToNoNetwork action = new ActionSelectNetworkToNoNetwork(selectedNetwork, currency, networks);
         NavHostFragment.findNavController(selectFragment).navigate(action);
      }
      else {
         // Only an enabled network of type "shaparak" takes this branch, and its action carries
         // just the network, without the currency or Networks.
         if (Intrinsics.areEqual(this.network.getType(), "shaparak")) {
            SelectNetworkFragment selectFragment = this.fragment;
            Network selectedNetwork = this.network;
            ActionSelectNetworkToDepositTmnNavigation action = new ActionSelectNetworkToDepositTmnNavigation(selectedNetwork);
            NavHostFragment.findNavController(selectFragment).navigate(action);
         } else if (!Intrinsics.areEqual(this.network.getType(), NetworkType.DEDICATED.getTitle()) && !Intrinsics.areEqual(this.network.getType(), "PIP")) {
            SelectNetworkFragment selectFragment = this.fragment;
            Network selectedNetwork = this.network;
            String currency = selectFragment.getViewModel().currency;
            Networks networks = selectFragment.getArgs().networks;
            ActionSelectNetworkToShared action = new ActionSelectNetworkToShared(selectedNetwork, currency, networks);
            NavHostFragment.findNavController(selectFragment).navigate(action);
         } else {
            SelectNetworkFragment selectFragment = this.fragment;
            Network selectedNetwork = this.network;
            String currency = selectFragment.getViewModel().currency;
            Networks networks = selectFragment.getArgs().networks;
            ActionSelectNetworkToDedicated action = new ActionSelectNetworkToDedicated(selectedNetwork, currency, networks);
            NavHostFragment.findNavController(selectFragment).navigate(action);
         }
      }
      return Unit.INSTANCE;
   }
}
