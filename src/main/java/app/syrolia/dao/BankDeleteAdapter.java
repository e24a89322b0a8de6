package app.syrolia.dao;

import u1.r_2;
import u1.y;

public final class BankDeleteAdapter extends y {
    public BankDeleteAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM banks";
    }
}
