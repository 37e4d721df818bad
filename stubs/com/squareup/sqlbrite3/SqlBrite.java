// Stand-in for SqlBrite's defaults (its logger and query transformer, not served), as DataReader names them.
package com.squareup.sqlbrite3;

public final class SqlBrite {
    /** the default logger */
    public static final Object DEFAULT_LOGGER = new Object();
    /** the default query transformer */
    public static final Object DEFAULT_TRANSFORMER = new Object();

    private SqlBrite() {
    }
}
