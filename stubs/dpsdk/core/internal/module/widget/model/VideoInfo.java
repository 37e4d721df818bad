// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a video's play info, by its key.
package dpsdk.core.internal.module.widget.model;

public class VideoInfo {
    public String key;
}
