/*
 * Holds a shared integer counter and one dialog host instance that is created when the class first
 * loads.
 */
package app.ui.config;

import app.common.base.dialog.host.AdDialogHost;
import support.text.StringDecoder;

public class Settings2 {

    public static int sequence;
    public static AdDialogHost.Instance config = AdDialogHost.create(StringDecoder.decode(new byte[]{}, 171));
}
