// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a video card's data.
package app.video.model;

import java.util.List;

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
}
