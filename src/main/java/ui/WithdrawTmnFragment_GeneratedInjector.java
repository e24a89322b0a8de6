package ui;

import com.app.syrolia.WithdrawTmnFragment;

/** Hilt's generated injector of WithdrawTmnFragment (the fragment component implements it). */
public interface WithdrawTmnFragment_GeneratedInjector {
    void injectWithdrawTmnFragment(WithdrawTmnFragment fragment);
}
