/*
 * Reacts to event messages delivered on the main looper by switching a related-video owner into or
 * out of fullscreen, then forwarding each event to a message callback. The CacheEntry is built
 * with the main looper and this object as its callback, and its messages reach handleMessage. That
 * method reads all of its state through the listener field, so listener must be set first and must
 * be a DetailVideoBinding.
 */
package app.ad.detail;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import app.sdk.dp.core.ad.util.CacheEntry;
import app.news.detail.related.video.RelatedItemOwnerHolder;
import app.sdk.dp.core.news.related.RelatedVideoController;
import app.sdk.dp.core.news.video.DetailVideoBinding;

public final class DetailVideoHandler implements CacheEntry.Callback {

    /**
     * When non-null, this must be a DetailVideoBinding because handleMessage casts it; while it is
     * null, every message is dropped.
     */
    public DetailVideoListener listener;

    public final CacheEntry handler = new CacheEntry(Looper.getMainLooper(), this);

    @Override
    public void handleMessage(final Message msg) {
        if (listener == null) {
            return;
        }
        // Only messages whose what is 111 and whose obj is an EventMessage are handled; all others
        // are ignored.
        if (msg.what == 111 && msg.obj instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) msg.obj;
            DetailVideoBinding binding = (DetailVideoBinding) listener;
            if (binding.state.clickCallback != null) {
                // The cast requires clickCallback to be a RelatedItemOwnerHolder; its owner
                // supplies the layout, container and activity toggled below.
                RelatedItemOwnerHolder clickCallback = (RelatedItemOwnerHolder) binding.state.clickCallback;
                // 31 enters fullscreen, 32 leaves it
                if (eventMessage.code == 31) {
                    clickCallback.owner.fullscreen = true;
                    clickCallback.owner.videoLayout.o0OoOo0o = true;
                    clickCallback.owner.videoLayout.requestLayout();
                    // The inline container is hidden while the video fills the screen.
                    clickCallback.owner.videoContainer.setVisibility(View.GONE);
                    RelatedVideoController.updateVideoState(clickCallback.owner);

                    // The detail activity gets o00oo0Oo(false) on entry and o00oo0Oo(true) on
                    // exit; any other activity is skipped.
                    if (clickCallback.owner.getActivity() instanceof DPNewsDetailActivity) {
                        ((DPNewsDetailActivity) clickCallback.owner.getActivity()).o00oo0Oo(false);
                    }
                    RelatedVideoController.setPlaying(clickCallback.owner,true);
                } else if (eventMessage.code == 32) {
                    clickCallback.owner.fullscreen = false;
                    clickCallback.owner.videoLayout.o0OoOo0o = false;
                    clickCallback.owner.videoLayout.requestLayout();
                    // On exit the container is shown again only if the owner is not hidden, so a
                    // hidden owner stays hidden.
                    if (!clickCallback.owner.hidden) {
                        clickCallback.owner.videoContainer.setVisibility(View.VISIBLE);
                    }
                    RelatedVideoController.updateVideoState(clickCallback.owner);
                    if (clickCallback.owner.getActivity() instanceof DPNewsDetailActivity) {
                        ((DPNewsDetailActivity) clickCallback.owner.getActivity()).o00oo0Oo(true);
                    }
                    RelatedVideoController.setPlaying(clickCallback.owner,false);
                }
            }
            // Runs after the fullscreen handling for every EventMessage code, not only 31 and 32.
            if (binding.state.messageCallback != null) {
                binding.state.messageCallback.onMessage(eventMessage);
            }
        }
    }

    public interface DetailVideoListener {

    }

}
