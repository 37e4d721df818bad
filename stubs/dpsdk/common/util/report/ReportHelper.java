// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the names its list events carry for a scene.
package dpsdk.common.util.report;

import app.video.model.VideoCardData;

public class ReportHelper {
    public static String getCategoryName(int scene, int mode) {
        return "draw_" + scene + "_" + mode;
    }

    public static String getEnterFrom(VideoCardData card, int scene, int mode) {
        return "click_" + getCategoryName(scene, mode);
    }

    public static String getListEntrance(int scene, int mode) {
        return "more_" + getCategoryName(scene, mode);
    }

    public static String getSceneType(int scene) {
        return "scene_" + scene;
    }

    public static String getComponentType(int scene) {
        return "draw";
    }
}
