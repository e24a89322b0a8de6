package text;

import kotlin.text.StringsKt;

// StringsKt.contains under the name the coin search comparator (app.exchange.coroutines) calls it by.
public final class StringsKtNormalize {
    private StringsKtNormalize() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
