// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a video card's data.
package app.video.model;

import java.util.List;

import dpsdk.core.internal.module.widget.model.VideoInfo;

public class VideoCardData {
    public static class Image {
        public String url;
    }

    public static class Author {
        public String name;
        public String avatarUrl;
    }

    public String title;
    public Image coverInfo;
    public List<Image> tags;
    public Author authorInfo;
    public long likeCount;
    public long groupId;
    public boolean isVideo, read, isStick;
    public String source, category, videoUrl;
    public int commentCount;
    public List<Image> coverList;
    public long duration, size;
    public String categoryServer, link, adId;
    public long itemId;
    public int groupSource;
    public boolean external, ad, live, removed, deleted;
    public VideoInfo info;

    public boolean isAdCard() {
        return ad;
    }

    public boolean isLiveCard() {
        return live;
    }

    public boolean isVideoCard() {
        return isVideo;
    }

    public boolean isValid() {
        return ad || videoUrl != null;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
