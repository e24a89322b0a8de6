package app.syrolia.dao;

import com.app.syrolia.bank.Bank;

import u1.r_2;

public final class BankInsertionAdapter extends u1.h_2 {
    public BankInsertionAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `banks` (`symbol`,`name`) VALUES (?,?)";
    }

    @Override
    public final void e(y1.e_2 statement, Object obj) {
        Bank bank = (Bank) obj;
        if (bank.getSymbol() == null) {
            statement.J(1);
        } else {
            statement.w(1, bank.getSymbol());
        }
        if (bank.getName() == null) {
            statement.J(2);
        } else {
            statement.w(2, bank.getName());
        }
    }
}
