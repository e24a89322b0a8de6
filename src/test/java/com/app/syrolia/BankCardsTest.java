package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dalrelix.CardListFragment;
import app.otp.AddBankDialogFragment;

import com.app.syrolia.bank.BankFragment;
import com.app.syrolia.bank.Card;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ExchangeServer;

@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ExchangeServer.start();
        System.setProperty("syrolia.api", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static List<String> serverCards() {
        List<String> numbers = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonObject c : server.state().userByLogin(WalletTest.USER).cards) numbers.add(c.get("number").getAsString());
        }
        return numbers;
    }

    static CardListFragment cardTab(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CardListFragment && "card".equals(((CardListFragment) f).type)) return (CardListFragment) f;
        }
        return null;
    }

    static List<String> listed(CardListFragment tab) {
        List<String> numbers = new ArrayList<>();
        if (tab != null && tab.cardAdapter != null) {
            for (Card c : tab.cardAdapter.getCurrentList()) numbers.add(c.getNumber());
        }
        return numbers;
    }

    @Test
    public void addedCardIsSavedAndListed() throws Exception {
        MainActivity main = loggedInMain();
        // the drawer's bank item opens the cards screen
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.bank, 0);
        BankFragment bank = awaitFragment(main, BankFragment.class);
        bank.getBinding().btnOpenAddCard.performClick();
        bank.getBinding().btnAddCard.performClick();

        AddBankDialogFragment sheet = awaitFragment(main, AddBankDialogFragment.class);
        sheet.getBinding().edtCardNo.setText("6104337812345678");
        sheet.getBinding().btnSubmit.performClick();
        assertTrue("the server has no new card: " + serverCards(), await(() -> serverCards().contains("6104337812345678")));

        bank.getBinding().viewPager.setCurrentItem(1, false);
        List<String> shown = new ArrayList<>();
        boolean listedNow = await(() -> {
            shown.clear();
            shown.addAll(listed(cardTab(bank.getChildFragmentManager())));
            return shown.contains("6104337812345678");
        });
        assertTrue("cards listed: " + shown, listedNow);
    }
}
