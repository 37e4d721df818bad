// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: its settings, which its server
// would send; here the defaults: the app's player plays ad videos, the avatar is clickable, cards show by themselves.
package app.sdk.dp.core.biz.settings;

public class ConfigManager {
    public static class Settings {
        public int playEndMode;
        public int playEndDelay;
        public int privacySetting;
    }

    public static class DrawGlobalSettings {
        public int autoScrollMode;
    }

    private static final ConfigManager instance = new ConfigManager();
    public final Settings settings = new Settings();
    public final DrawGlobalSettings drawGlobalSettings = new DrawGlobalSettings();
    public boolean ttPlayerEnabled = true;
    public boolean avatarEnabled = true;
    public boolean cardAutoShow = true;

    public static ConfigManager getInstance() {
        return instance;
    }

    public boolean isTtPlayerEnabled() {
        return ttPlayerEnabled;
    }

    public boolean isAvatarEnabled() {
        return avatarEnabled;
    }

    public boolean isCardAutoShow() {
        return cardAutoShow;
    }
}
