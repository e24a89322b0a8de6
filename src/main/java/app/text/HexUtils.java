package app.text;

// Integer.toHexString under the name the staking earns screen (app.staking.ui.StakeEarnsFragment) calls it by.
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHexString(int value) {
        return Integer.toHexString(value);
    }
}
