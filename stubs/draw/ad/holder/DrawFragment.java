// Stand-in for the ByteDance DP content SDK's draw (vertical video) widget, which can't be had: a paging list, one item
// a page, over DrawItemAdapter: the video cards it is given (setCards) as video rows (ActivityBinding), ad cards as
// DrawAdViewHolder rows, and after every mAdOffset videos an ad row (DrawVideoAdHolder), whose ads the openvk draw list
// loader (from the factory that DPSdk.init registered) loads. The page in view plays, the one left pauses; the item
// events go to a DrawVideoCallback.
package draw.ad.holder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.sdk.dp.core.biz.draw.DrawVideoAdHolder;
import app.sdk.dp.core.biz.draw.VideoEventListener;
import app.sdk.dp.core.biz.util.AdInfoHelper;
import app.video.model.VideoCardData;
import dpsdk.core.internal.module.ui.view.GuideView;
import dpsdk.core.internal.module.widget.dialog.ActionDialog;
import sdk.core.content.ad.support.base.AdRequestParams;
import sdk.core.content.ad.support.base.ListenerRegistry;

public class DrawFragment extends Fragment {
    /** What the app hears of the playing ad. */
    public interface Controller {
        void onPlayStart();

        void onProgress();

        void onPrepared();

        void onPause();

        void onComplete();
    }

    /** The vertical pager: oo0ooo00 goes to a page. */
    public static class Pager extends RecyclerView {
        public int current;

        public Pager(Context context) {
            super(context);
        }

        public int getCurrentItem() {
            return current;
        }

        @Override
        public DrawItemAdapter getAdapter() {
            return (DrawItemAdapter) super.getAdapter();
        }

        public void oo0ooo00(int position, boolean smooth) {
            if (smooth) smoothScrollToPosition(position);
            else scrollToPosition(position);
        }
    }

    public DPWidgetDrawParams drawParams = new DPWidgetDrawParams();
    public Pager viewPager;
    public DrawItemAdapter listAdapter;
    public View rootView;
    public View popupView;
    public GuideView guideView;
    public ActionDialog actionDialog;
    public DelayControlViewModel delayControlViewModel;
    public DrawVideoCallback callback = new DrawVideoCallback(this);
    public VideoEventListener videoListener;
    public Controller controller;
    public ReportContext reportContext = new ReportContext();
    public VideoMeta videoMeta;
    public String category = "draw", pageName = "draw", pageFrom, cachePlayReason;
    public int itemIndex, currentPosition = -1, categoryId, categoryType, scene, sceneMode, privacySetting;
    public boolean dislikeEnabled = true, finished, resumed, popupShowing, autoScrollDisabled;
    public long firstPlayStartTime = System.currentTimeMillis();
    public List<VideoCardData> cachedVideos = new ArrayList<>(), outsideVideos;
    public VideoCardData preloadVideo;
    public final AdRequestParams adParams = new AdRequestParams();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adParams.codeId = drawParams.mAdCodeId;
        adParams.listenerKey = "draw";
        ListenerRegistry.getInstance().listeners.put(adParams.listenerKey, drawParams.mAdListener);
        listAdapter = new DrawItemAdapter(requireContext(), new HashMap<>());
        listAdapter.drawParams = drawParams;
        listAdapter.adParams = adParams;
        listAdapter.itemListener = callback;
        listAdapter.viewTypes = item -> item instanceof AdapterType ? 1
                : item instanceof VideoCardData && ((VideoCardData) item).isAdCard() ? 2 : 0;
        listAdapter.holders = type -> type == 1 ? new DrawVideoAdHolder(0, adParams, callback, drawParams)
                : type == 2 ? new DrawAdViewHolder(0, adParams, callback, drawParams) : new ActivityBinding(this);
        viewPager = new Pager(requireContext());
        viewPager.setLayoutManager(new LinearLayoutManager(requireContext()));
        new PagerSnapHelper().attachToRecyclerView(viewPager);
        viewPager.setAdapter(listAdapter);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int first = ((LinearLayoutManager) viewPager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && first >= 0) select(first);
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                onScrolled(view, 0, 0);
            }
        });
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(viewPager);
        rootView = root;
        return root;
    }

    /** The feed's cards, with an ad row after every mAdOffset of them. */
    public void setCards(List<VideoCardData> cards) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            items.add(cards.get(i));
            if (drawParams.mAdOffset > 0 && (i + 1) % drawParams.mAdOffset == 0) items.add(new AdapterType());
        }
        listAdapter.setList(items, null);
        viewPager.post(() -> {
            currentPosition = -1;
            select(0);
            callback.showGuideIfNeeded();
        });
    }

    public DrawHolder holderAt(int position) {
        RecyclerView.ViewHolder row = viewPager.findViewHolderForAdapterPosition(position);
        return row == null ? null : (DrawHolder) ((DrawItemAdapter.Row) row).holder;
    }

    /** The page in view: the one left pauses, this one plays. */
    public void select(int position) {
        if (position == currentPosition) return;
        DrawHolder left = holderAt(currentPosition);
        if (left != null) left.onRelease();
        currentPosition = itemIndex = viewPager.current = position;
        DrawHolder shown = holderAt(position);
        if (shown != null) shown.onVisible();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getAppContext() {
        return AdInfoHelper.appContext;
    }

    public boolean isGuideAllowed() {
        return rootView != null;
    }

    /** Takes the page in view off the list. */
    public static void dismissItem(DrawFragment fragment) {
        fragment.listAdapter.removeItem(fragment.viewPager.getCurrentItem());
    }

    public static void onDislikeVideo(DrawFragment fragment) {
        dismissItem(fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        DrawHolder shown = holderAt(currentPosition);
        if (shown != null) shown.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DrawHolder shown = holderAt(currentPosition);
        if (shown != null) shown.onResume();
    }
}
