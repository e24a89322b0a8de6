package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.syrolia.exchange.ExchangeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ExchangeServer;

/** The convert jobs: convert coins, open limit exchanges, the chart and its source, the exchanges history. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    static ExchangeFragment openConvert(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.exchange_navigation);
        ExchangeFragment convert = awaitFragment(main, ExchangeFragment.class);
        await(() -> false);
        return convert;
    }

    @Test
    public void probe() throws Exception {
        MainActivity main = WalletTest.loggedInMain();
        ExchangeFragment convert = openConvert(main);
        System.err.println("PROBE FROM " + convert.getViewModel().fromCoinLiveData.getValue() + " TO " + convert.getViewModel().toCoinLiveData.getValue());
        System.err.println("PROBE fee " + convert.getViewModel().getFee() + " names " + convert.getViewModel().symbolNames);
        System.err.println("PROBE btn " + convert.binding.bottomSheetLayout.btnPreview.getText() + " price " + convert.binding.currentPriceValue.getText() + " avail " + convert.binding.txtAvailable.getText());
        System.err.println("PROBE url " + org.robolectric.Shadows.shadowOf(convert.binding.bottomSheetLayout.webView1).getLastLoadedUrl());
        convert.binding.edtFrom.requestFocus();
        convert.binding.edtFrom.setText("0.001");
        await(() -> false);
        System.err.println("PROBE to " + convert.binding.edtTo.getText());
        convert.binding.bottomSheetLayout.btnPreview.performClick();
        await(() -> false);
        System.err.println("PROBE dest " + androidx.navigation.fragment.NavHostFragment.findNavController(convert).getCurrentDestination());
        com.app.syrolia.exchange.ExchangeSubmitFragment sheet = awaitFragment(main, com.app.syrolia.exchange.ExchangeSubmitFragment.class);
        System.err.println("PROBE sheet " + sheet.getBinding().txtAmount.getText() + " | " + sheet.getBinding().txtFrom.getText() + " | " + sheet.getBinding().txtRatio.getText());
        sheet.getBinding().btnSubmit.performClick();
        await(() -> false);
        System.err.println("PROBE after " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dest " + androidx.navigation.fragment.NavHostFragment.findNavController(convert).getCurrentDestination());
        synchronized (server.state()) { System.err.println("PROBE bal " + server.state().userByLogin(WalletTest.USER).balances); }
    }
}
