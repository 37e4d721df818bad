// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: an image load: its URL, placeholder and size, into an ImageView through Glide.
package app.sdk.dp.core.biz.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageRequest {
    public static class Options {
        public int width, height;

        public void size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final Options options = new Options();
    private final Context context;
    private final String url;
    private int placeholder;

    public ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void placeholder(int resId) {
        placeholder = resId;
    }

    public void start() {
    }

    public void into(ImageView view, Object callback) {
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (options.width > 0) request = request.override(options.width, options.height);
        request.into(view);
    }
}
