/*
 * Holds a one-entry attribute array containing only the platform textSize attribute.
 */
package app.ad.core;

public final class StyleableAttrs {
    public static final int[] textSizeAttrs = {android.R.attr.textSize};
}
