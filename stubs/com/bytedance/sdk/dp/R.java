// Stand-in for the ByteDance DP content SDK's R class (the SDK can't be had): the layouts and ids of it that the
// program names, which a build merges into the app's own.
package com.bytedance.sdk.dp;

public final class R {
    public static final class layout {
        public static final int ttdp_item_grid_video = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_grid_video;
    }

    public static final class id {
        public static final int ttdp_grid_item_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_layout;
        public static final int ttdp_grid_item_cover = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_cover;
        public static final int ttdp_grid_item_desc = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_desc;
        public static final int ttdp_grid_item_author = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_author;
        public static final int ttdp_grid_item_like = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_like;
        public static final int ttdp_grid_item_avatar = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_avatar;
        public static final int ttdp_grid_item_close = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_close;
    }
}
