// Stand-in for the Pangle ad SDK (ByteDance openadsdk), which can't be had: a feed ad's custom video, whose URL the
// app's own player plays and reports its video events back to (kept in reports).
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd {
    public static class CustomizeVideo {
        public final String videoUrl;
        public final List<String> reports = new ArrayList<>();

        public CustomizeVideo(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void reportVideoAutoStart() {
            reports.add("start");
        }

        public void reportVideoStartError(int code, int extra) {
            reports.add("start error " + code);
        }

        public void reportVideoError(long position, int code, int extra) {
            reports.add("error " + code + " at " + position);
        }

        public void reportVideoPause(long position) {
            reports.add("pause at " + position);
        }

        public void reportVideoContinue(long position) {
            reports.add("continue at " + position);
        }

        public void reportVideoBreak(long position) {
            reports.add("break at " + position);
        }

        public void reportVideoFinish() {
            reports.add("finish");
        }
    }
}
