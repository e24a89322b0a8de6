package app.ui;

public interface RankDialogFragmentInjector {
	void injectRankDialogFragment();
}
