/*
 * Builds the related-video view in code: a frame holding the video layout, a container, a close
 * view and a panel that starts hidden. Clicking the close view hands this fragment to
 * RelatedToggleClickListener. The public fields expose these views along with the state flags.
 */
package app.news.detail.related.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A news detail's related video item: the video layout (full size while fullscreen), the container shown beside it,
 * its close button and the panel that button toggles.
 */
public class RelatedItemView extends Fragment {

    public boolean fullscreen;
    public boolean hidden;
    public boolean expanded;
    public boolean playingFullscreen;
    public VideoLayout videoLayout;
    public View videoContainer;
    public View closeView;
    public View panelView;

    /** The video's layout; o0OoOo0o set, it takes its parent's whole size. */
    public static class VideoLayout extends FrameLayout {
        public boolean o0OoOo0o;

        public VideoLayout(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // With o0OoOo0o set, the layout fills its parent's height; otherwise it wraps its
                // content. The params change before super.onMeasure, so this measuring pass
                // already uses them.
                params.height = o0OoOo0o ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        videoLayout = new VideoLayout(requireContext());
        videoContainer = new FrameLayout(requireContext());
        closeView = new View(requireContext());
        panelView = new FrameLayout(requireContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height, which
        // matches what onMeasure sets when o0OoOo0o is false.
        root.addView(videoLayout, new FrameLayout.LayoutParams(-1, -2));
        root.addView(videoContainer);
        root.addView(closeView);
        root.addView(panelView);
        panelView.setVisibility(View.GONE);
        closeView.setOnClickListener(new RelatedToggleClickListener(this));
        return root;
    }
}
