/*
 * Runs one of three actions chosen by kind. Kind 0 does nothing, kind 1 reports startup and kind 2
 * reports a session, both through AppInfo. FIRST, SECOND and THIRD are shared instances for kinds
 * 0, 1 and 2.
 */
package unnamed;

import app.nav.AppInfo;

public final class DelayedTask implements Runnable {
    public static final DelayedTask FIRST = new DelayedTask(0);
    public static final DelayedTask SECOND = new DelayedTask(1);
    public static final DelayedTask THIRD = new DelayedTask(2);
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // This kind performs no work.
                break;
            case 1:
                AppInfo.reportStartup();
                break;
            case 2:
                AppInfo.reportSession();
                break;
            default:
                // A kind other than 0, 1 or 2 throws NullPointerException when run.
                throw null;
        }
    }
}
