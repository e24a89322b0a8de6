package util;

/** The R8 outline the profile's date picker listener calls: a StringBuilder that starts with one char. */
public final class CharBuilder {
    private CharBuilder() {
    }

    public static StringBuilder of(char first) {
        return new StringBuilder().append(first);
    }
}
