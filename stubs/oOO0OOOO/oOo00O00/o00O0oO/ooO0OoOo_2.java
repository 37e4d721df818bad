// Stand-in: an obfuscated name the code uses for kotlin.jvm.internal.Intrinsics (its null checks); hands on to it.
package oOO0OOOO.oOo00O00.o00O0oO;

import kotlin.jvm.internal.Intrinsics;

public final class ooO0OoOo_2 {
    private ooO0OoOo_2() {
    }

    /** checkNotNullParameter */
    public static void o0O0o0Oo(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void o0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
