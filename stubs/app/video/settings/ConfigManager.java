// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the text sizes its cards use.
package app.video.settings;

public class ConfigManager {
    public static class Config {
        public float descTextSize = 14f;
        public float authorTextSize = 12f;
    }

    private static final ConfigManager instance = new ConfigManager();
    public final Config config = new Config();

    public static ConfigManager getInstance() {
        return instance;
    }
}
