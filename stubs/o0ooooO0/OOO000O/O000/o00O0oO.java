// Stand-in: obfuscated name of SqlBrite's defaults (its logger and query transformer), as DataReader names them.
package o0ooooO0.OOO000O.O000;

public final class o00O0oO {
    /** the default logger */
    public static final Object O000 = new Object();
    /** the default query transformer */
    public static final Object o00O0oO = new Object();

    private o00O0oO() {
    }
}
