// Part of the ByteDance DP content SDK stand-in (its list views, renamed), which can't be had: a list row's holder, with the view helpers the rows call.
package app.sdk.core.internal.lib.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class LoadStateObserver extends RecyclerView.ViewHolder {
    public LoadStateObserver(View itemView) {
        super(itemView);
    }

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) findViewById(id)).setTextColor(color);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    public void loadImage(int id, String url, int width, int height) {
        ImageView view = findViewById(id);
        Glide.with(view).load(url).override(width, height).into(view);
    }
}
