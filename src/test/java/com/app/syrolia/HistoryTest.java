package com.app.syrolia;

import static com.app.syrolia.WalletTest.await;
import static com.app.syrolia.WalletTest.awaitFragment;
import static com.app.syrolia.WalletTest.loggedInMain;
import static com.app.syrolia.WalletTest.openWallet;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.HistoryFragment;
import com.app.syrolia.history.deosit.DepositDetailsFragment;
import com.google.gson.JsonObject;
import com.app.syrolia.wallet.WalletFragment;

import deposit.ui.DepositListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ExchangeServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private static ExchangeServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.get();
    }

    @Test
    public void depositsTabListsACreditedDeposit() throws Exception {
        server.incomingDeposit(WalletTest.USER, "ADA", "ADA", "12.5");
        String id, txid;
        synchronized (server.state()) {
            JsonObject d = server.state().userByLogin(WalletTest.USER).deposits.get(0);
            id = d.get("id").getAsString();
            txid = d.get("txid").getAsString();
        }
        MainActivity main = loggedInMain();
        WalletFragment wallet = openWallet(main);
        wallet.binding.btnHistory.performClick();
        HistoryFragment history = awaitFragment(main, HistoryFragment.class);
        DepositListFragment deposits = awaitFragment(main, DepositListFragment.class);
        assertTrue("no deposit listed", await(() -> deposits.depositListAdapter != null && deposits.depositListAdapter.getItemCount() > 0));
        Deposit first = (Deposit) deposits.depositListAdapter.getItem(0);
        assertEquals(id, first.getId());
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue(await(() -> (row[0] = deposits.binding.recyclerView.findViewHolderForAdapterPosition(0)) != null));
        row[0].itemView.performClick();
        DepositDetailsFragment details = awaitFragment(main, DepositDetailsFragment.class);
        assertEquals("12.5 ADA", details.binding.txtAmount.getText().toString());
        assertEquals(txid, details.binding.txtTxid.getText().toString());
    }
}
