/*
 * An observer for a page fragment that reacts to a Boolean value. On true, it hides the loading
 * view and builds a DP SDK news widget from the view model's parameters. It then shows that
 * widget's fragment in the R.id.ozp container through the page's child fragment manager. On false,
 * it calls AppInstallPopupScenes.show with the fragment's context and the view model's loadedUrl.
 */
package app.feed.tabs;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.android.oiactsfs.llctsspeed.R;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.storage.FragmentShower;
import app.core.feed.news.binding.NewsFragmentBinding;
import app.ads.callback.AppInstallPopupScenes;
import app.strings.codec.shared.impl.TextDecoder;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import support.strings.StringDecoder;

public final class NewsTabsObserver implements Observer<Object> {
    public final PageFragment host;

    @Override
    public final void onChanged(Object obj) {
        PageFragment pageFragment = this.host;
        // Any non-Boolean value throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        PageFragment.Companion companion = PageFragment.companion;
        Intrinsics.checkNotNullParameter(pageFragment, StringDecoder.decode(new byte[]{}, 127));
        // A null value fails this check and throws before either branch runs.
        Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(new byte[]{}, 2));
        if (bool.booleanValue()) {
            ((NewsFragmentBinding) pageFragment.getBinding()).loadingView.setVisibility(View.GONE);
            NewsViewModel newsViewModel = (NewsViewModel) pageFragment.getViewModel();
            int i = pageFragment.pageNumber;
            // Stops with NullPointerException if the page has no view model, before any widget is
            // built.
            Objects.requireNonNull(newsViewModel);
            // Page 1 shows a single news tab, other pages show the full tab set.
            IDPWidget widget;
            // For example, pageNumber 1 gives createNewsOneTab, while 0, 2 or any other value
            // gives createNewsTabs.
            if (i == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(widget, StringDecoder.decode(new byte[]{}, 24));
            } else {
                widget = DPSdk.factory().createNewsTabs(newsViewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(widget, StringDecoder.decode(new byte[]{}, 152));
            }
            // The widget supplies the fragment to host; the page only places it.
            Fragment fragment = widget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder.decode(new byte[]{}, 236));
            FragmentShower fragmentShower = FragmentShower.INSTANCE;
            FragmentManager childFragmentManager = pageFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, TextDecoder.decode(new byte[]{}, 213));
            // Using the child manager ties the news fragment to this page fragment's lifecycle; it
            // is placed in R.id.ozp with an empty tag.
            fragmentShower.showFragment(childFragmentManager, fragment, R.id.ozp, "");
        } else {
            AppInstallPopupScenes appInstallPopupScenes = AppInstallPopupScenes.INSTANCE;
            Context requireContext = pageFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 249));
            // loadedUrl is read from the view model at the moment the false value arrives.
            AppInstallPopupScenes.show(requireContext, ((NewsViewModel) pageFragment.getViewModel()).loadedUrl);
        }
    }

    public NewsTabsObserver(PageFragment pageFragment) {
        // The observer keeps this fragment reference; onChanged reads its binding, view model,
        // pageNumber and context.
        this.host = pageFragment;
    }
}
