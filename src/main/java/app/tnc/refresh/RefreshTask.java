package app.tnc.refresh;

/** Asks the domain config services in turn, off the main thread. */
public class RefreshTask implements Runnable {
    private static final String[] SERVICES = {"dm.service.example", "dm-hl.service.example", "dm-lq.service.example"};

    private final ConfigRefreshManager manager;

    public RefreshTask(ConfigRefreshManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.requestFromDomain(SERVICES, 0);
    }
}
