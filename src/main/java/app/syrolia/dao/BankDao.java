/*
 * Declares the bank-table operations: suspend insert, delete-all and name lookup by symbol, plus a
 * LiveData list of every bank; BankDaoImpl implements them.
 */
package app.syrolia.dao;

import androidx.lifecycle.LiveData;

import com.app.syrolia.bank.Bank;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BankDao {
    Object insertBanks(List<Bank> banks, Continuation<? super Unit> continuation);

    LiveData<List<Bank>> getBanks();

    Object getBankName(String symbol, Continuation<? super String> continuation);

    Object deleteAllBanks(Continuation<? super Unit> continuation);
}
