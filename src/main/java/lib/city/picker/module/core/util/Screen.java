package lib.city.picker.module.core.util;

/** Screen sizes read once and kept. */
public final class Screen {
    public static int statusBarHeight;
    public static int screenWidth;
}
