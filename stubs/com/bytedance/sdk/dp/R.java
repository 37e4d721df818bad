// Stand-in for the ByteDance DP content SDK's R class (the SDK can't be had): the layouts and ids of it that the
// program names, which a build merges into the app's own.
package com.bytedance.sdk.dp;

public final class R {
    public static final class layout {
        public static final int ttdp_item_grid_video = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_grid_video;
        public static final int ttdp_item_news_related_image = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_news_related_image;
        public static final int ttdp_item_news_related_video = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_news_related_video;
        public static final int ttdp_item_news_related_ad = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_news_related_ad;
        public static final int ttdp_news_detail_like_layout = com.android.oiactsfs.llctsspeed.R.layout.ttdp_news_detail_like_layout;
        public static final int ttdp_item_draw_video = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_draw_video;
        public static final int ttdp_item_draw_video_ad = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_draw_video_ad;
        public static final int ttdp_item_draw_video_ad_native = com.android.oiactsfs.llctsspeed.R.layout.ttdp_item_draw_video_ad_native;
    }

    public static final class id {
        public static final int ttdp_grid_item_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_layout;
        public static final int ttdp_grid_item_cover = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_cover;
        public static final int ttdp_grid_item_desc = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_desc;
        public static final int ttdp_grid_item_author = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_author;
        public static final int ttdp_grid_item_like = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_like;
        public static final int ttdp_grid_item_avatar = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_avatar;
        public static final int ttdp_grid_item_close = com.android.oiactsfs.llctsspeed.R.id.ttdp_grid_item_close;
        public static final int ttdp_news_comment_count = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_comment_count;
        public static final int ttdp_news_detail_like_img = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_detail_like_img;
        public static final int ttdp_news_detail_like_text = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_detail_like_text;
        public static final int ttdp_news_small_image = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_small_image;
        public static final int ttdp_news_source = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_source;
        public static final int ttdp_news_title = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_title;
        public static final int ttdp_news_tv_video_duration = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_tv_video_duration;
        public static final int ttdp_news_video_image = com.android.oiactsfs.llctsspeed.R.id.ttdp_news_video_image;
        public static final int ttdp_draw_item_ad_comm_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_ad_comm_layout;
        public static final int ttdp_draw_item_ad_frame = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_ad_frame;
        public static final int ttdp_draw_item_ad_player = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_ad_player;
        public static final int ttdp_draw_item_video_ad_big_card_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_big_card_layout;
        public static final int ttdp_draw_item_video_ad_btn = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_btn;
        public static final int ttdp_draw_item_video_ad_btn_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_btn_layout;
        public static final int ttdp_draw_item_video_ad_close = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_close;
        public static final int ttdp_draw_item_video_ad_cover = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_cover;
        public static final int ttdp_draw_item_video_ad_desc = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_desc;
        public static final int ttdp_draw_item_video_ad_desc_tv = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_desc_tv;
        public static final int ttdp_draw_item_video_ad_icon = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_icon;
        public static final int ttdp_draw_item_video_ad_logo = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_logo;
        public static final int ttdp_draw_item_video_ad_over_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_over_layout;
        public static final int ttdp_draw_item_video_ad_play = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_play;
        public static final int ttdp_draw_item_video_ad_small_card_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_small_card_layout;
        public static final int ttdp_draw_item_video_ad_source = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_source;
        public static final int ttdp_draw_item_video_ad_source_layout = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_source_layout;
        public static final int ttdp_draw_item_video_ad_title = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_video_ad_title;
        public static final int ttdp_draw_item_player = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_player;
        public static final int ttdp_draw_item_title = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_title;
        public static final int ttdp_draw_item_avatar = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_avatar;
        public static final int ttdp_draw_item_more = com.android.oiactsfs.llctsspeed.R.id.ttdp_draw_item_more;
    }

    public static final class string {
        public static final int ttdp_str_no_network_tip = com.android.oiactsfs.llctsspeed.R.string.ttdp_str_no_network_tip;
        public static final int ttdp_report_no_network_tip = com.android.oiactsfs.llctsspeed.R.string.ttdp_report_no_network_tip;
        public static final int ttdp_str_copy_success = com.android.oiactsfs.llctsspeed.R.string.ttdp_str_copy_success;
        public static final int ttdp_dislike_video = com.android.oiactsfs.llctsspeed.R.string.ttdp_dislike_video;
    }

    public static final class color {
        public static final int ttdp_news_source_text_color = com.android.oiactsfs.llctsspeed.R.color.ttdp_news_source_text_color;
        public static final int ttdp_news_title_text_color = com.android.oiactsfs.llctsspeed.R.color.ttdp_news_title_text_color;
    }

    public static final class dimen {
        public static final int ttdp_news_small_image_width = com.android.oiactsfs.llctsspeed.R.dimen.ttdp_news_small_image_width;
        public static final int ttdp_news_three_image_height = com.android.oiactsfs.llctsspeed.R.dimen.ttdp_news_three_image_height;
    }

    public static final class drawable {
        public static final int ttdp_draw_item_video_ad_btn_bg = com.android.oiactsfs.llctsspeed.R.drawable.ttdp_draw_item_video_ad_btn_bg;
        public static final int ttdp_draw_item_video_ad_btn_bg_blue = com.android.oiactsfs.llctsspeed.R.drawable.ttdp_draw_item_video_ad_btn_bg_blue;
        public static final int ttdp_head = com.android.oiactsfs.llctsspeed.R.drawable.ttdp_head;
        public static final int ttdp_music_avatar_default = com.android.oiactsfs.llctsspeed.R.drawable.ttdp_music_avatar_default;
    }
}
