package lib.runtime.internal;

/** The null checks the compiled Kotlin callers make (Kotlin's Intrinsics under the name the code gives them). */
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
