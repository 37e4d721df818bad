package support.jvm.internal;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's Intrinsics (kotlin-stdlib) under the obfuscated name AdapterItemClickListener uses; hands on. */
public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
