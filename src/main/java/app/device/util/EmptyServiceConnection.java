/*
 * A ServiceConnection whose connect and disconnect callbacks do nothing, for binding to a service
 * without using its binder or reacting to its loss.
 */
package app.device.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class EmptyServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
