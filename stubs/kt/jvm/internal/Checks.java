package kt.jvm.internal;

/** Stand-in: Kotlin's Intrinsics (kotlin-stdlib) under the obfuscated name the compiled callers use; the null checks they make. */
public final class Checks {
    private Checks() {}

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
