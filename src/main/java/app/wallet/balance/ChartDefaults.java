/*
 * Holds a singleton instance and a fixed, ordered palette of five hex colour strings.
 */
package app.wallet.balance;

public final class ChartDefaults {
    public static final ChartDefaults INSTANCE = new ChartDefaults();


    public static final String[] palette = {"#216bd8", "#8ac2fb", "#fad435", "#78d5a9", "#848d9c"};
}
