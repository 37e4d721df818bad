package lib.runtime.internal;

/** Stand-in: Kotlin's Intrinsics (kotlin-stdlib) under the obfuscated name the compiled callers use; the null checks they make. */
public final class Checks {
    private Checks() {}

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkValue(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static String format(String text, Object value) {
        return text + value;
    }
}
