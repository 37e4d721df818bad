/*
 * Queries the app's own content provider once and discards the result. The only visible outcome is
 * a report when the query throws.
 */
package app.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.sdk.component.support.provider.PingerBase;

import monitor.core.event.listener.RefreshListener;

import app.strings.StringTable;

/**
 * Queries this app's own content provider and reports a failing query.
 */
public class ProviderPinger extends PingerBase {
    public static void pingProvider(Context context) {
        if (context == null) return;
        Cursor cursor = null;
        try {
            // The authority is the package name, so the query reaches a provider registered under
            // that name.
            Uri uri = Uri.parse("content://" + context.getPackageName() + "");
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // A null cursor ends the call quietly; the finally block then has nothing to close.
            if (cursor == null) return;
        } catch (Throwable t) {
            // Any Throwable from parsing or querying is reported with a StringTable text and
            // swallowed, so callers never see it.
            RefreshListener.report(StringTable.getText23(), t);
            return;
        } finally {
            if (cursor != null) {
                // Close errors are ignored so that the finally block cannot throw.
                try { cursor.close(); } catch (Throwable ignored) {}
            }
        }
    }
}
