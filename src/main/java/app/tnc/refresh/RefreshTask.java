package app.tnc.refresh;

import support.text.HiddenTextKt;

/** Asks the domain config services in turn, off the main thread. Their hosts are hidden (the tnc.domain.url setting points the service at this machine). */
public class RefreshTask implements Runnable {
    private final ConfigRefreshManager manager;

    public RefreshTask(ConfigRefreshManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.requestFromDomain(new String[]{HiddenTextKt.hiddenText("app.tnc.refresh.RefreshTask", new byte[0], 0)}, 0);
    }
}
