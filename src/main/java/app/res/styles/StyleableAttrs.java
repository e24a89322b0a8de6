/*
 * Static attribute-id arrays for theme, input, button, card and tab styling, in the form
 * obtainStyledAttributes takes; each entry's position fixes its index in the result.
 */
package app.res.styles;

public final class StyleableAttrs {
    public static final int[] themeAttrs = {16842960, 2130968937, 2130969009, 2130969019, 2130969214, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969549};
    public static final int[] inputAttrs = {16842755, 16843245, 2130968643, 2130969448};
    public static final int[] buttonAttrs = {16844014, 2130968581, 2130969393, 2130969876};
    public static final int[] cardAttrs = {2130969661};
    public static final int[] tabAttrs = { 16842753, 16842960, 2130969556 };
}
