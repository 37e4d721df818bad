// Stand-in for the ByteDance DP content SDK, which can't be had: its widget factory. The news widgets it makes are a
// plain fragment that says which widget it stands for; the draw widget is DrawFragment.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public interface IDPWidgetFactory {
    interface ILiveEntranceCallback {
    }

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    /** The draw (vertical video) widget. */
    default IDPWidget createDraw(DPWidgetDrawParams params) {
        draw.ad.holder.DrawFragment fragment = new draw.ad.holder.DrawFragment();
        fragment.drawParams = params;
        return () -> fragment;
    }

    /** The plain widget fragment: a text naming the widget. */
    class NewsWidgetFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("DP news widget (stand-in): " + getArguments().getString("widget"));
            return text;
        }
    }

    IDPWidgetFactory DEFAULT = new IDPWidgetFactory() {
        private IDPWidget widget(String name) {
            NewsWidgetFragment fragment = new NewsWidgetFragment();
            Bundle args = new Bundle();
            args.putString("widget", name);
            fragment.setArguments(args);
            return () -> fragment;
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return widget("news one tab");
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return widget("news tabs");
        }
    };
}
