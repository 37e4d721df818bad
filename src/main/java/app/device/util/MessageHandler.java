/*
 * Forwards each message whose what is 1 to the load-state observer's loadPath on the looper's
 * thread, with obj's string form as the path.
 */
package app.device.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.map.util.MapUtils;

public final class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what  == 1) {
            // A null obj becomes an empty path.
            final String absolutePath =  msg.obj == null ? "" : msg.obj.toString();
            try {
                MapUtils.Loader.LoadStateObserver.INSTANCE.loadPath(absolutePath);
            } catch (Exception e) {
                // Failures are only printed, so later messages still get handled.
                e.printStackTrace();
            }
        }
    }

}
