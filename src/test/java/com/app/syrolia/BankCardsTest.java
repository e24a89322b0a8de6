package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import app.dalrelix.CardListFragment;
import app.ui.ConfirmDialog;
import app.otp.AddBankDialogFragment;

import com.app.syrolia.bank.BankFragment;
import com.app.syrolia.bank.Card;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
        server = BackendServer.get();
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

    // From the drawer's bank item: the cards screen, where the add-card sheet adds [number]; the cards tab is shown after.
    static BankFragment addCard(MainActivity main, String number) throws Exception {
        // the drawer's bank item opens the cards screen
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.bank, 0);
        BankFragment bank = awaitFragment(main, BankFragment.class);
        bank.getBinding().btnOpenAddCard.performClick();
        bank.getBinding().btnAddCard.performClick();

        AddBankDialogFragment sheet = awaitFragment(main, AddBankDialogFragment.class);
        sheet.getBinding().edtCardNo.setText(number);
        sheet.getBinding().btnSubmit.performClick();
        assertTrue("the server has no new card: " + serverCards(), await(() -> serverCards().contains(number)));
        bank.getBinding().viewPager.setCurrentItem(1, false);
        return bank;
    }

    @Test
    public void addedCardIsSavedAndListed() throws Exception {
        BankFragment bank = addCard(loggedInMain(), "6104337812345678");
        List<String> shown = new ArrayList<>();
        boolean listedNow = await(() -> {
            shown.clear();
            shown.addAll(listed(cardTab(bank.getChildFragmentManager())));
            return shown.contains("6104337812345678");
        });
        assertTrue("cards listed: " + shown, listedNow);
    }

    @Test
    public void deletedCardLeavesTheList() throws Exception {
        MainActivity main = loggedInMain();
        BankFragment bank = addCard(main, "6037991234567890");
        CardListFragment[] tab = new CardListFragment[1];
        assertTrue(await(() -> listed(tab[0] = cardTab(bank.getChildFragmentManager())).contains("6037991234567890")));
        int position = listed(tab[0]).indexOf("6037991234567890");
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("the card's row is not shown", await(() -> (row[0] = tab[0].binding.rvCard.findViewHolderForAdapterPosition(position)) != null));
        row[0].itemView.findViewById(R.id.btnDelete).performClick();

        ConfirmDialog confirm = awaitFragment(main, ConfirmDialog.class);
        confirm.requireView().findViewById(R.id.btnSubmit).performClick();
        assertTrue("the server still has the card: " + serverCards(), await(() -> !serverCards().contains("6037991234567890")));
        assertTrue("cards listed: " + listed(tab[0]), await(() -> !listed(tab[0]).contains("6037991234567890")));
    }
}
