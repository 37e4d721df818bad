/*
 * Observes the hot page configuration result and swaps the child fragment shown by
 * ContentFragment. A successful result with configuration picks a PageFragment, an
 * AppInstallPopupScenes instance or a HotNewsFragment, based on the app id and then the tab index.
 * When a fragment is chosen, the old one is detached, the new one is stored in the fragment field
 * and shown, and the empty view is hidden. A failed result or missing configuration shows the
 * empty view instead.
 */
package app.news.hot.ui;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.android.oiactsfs.llctsspeed.R;

import app.guard.strings.codec.impl.TextDecoder;
import app.router.DefaultTag;
import app.ad.viewset.AppConfig;
import app.log.LogHelper;
import app.library.model.Result2;
import app.storage.FragmentShower;
import app.news.impl.hot.databinding.ActivityBinding;
import app.news.single.viewmodel.AppInstallPopupScenes;
import app.news.hot.ui2.HotNewsFragment;
import app.feed.tabs.PageFragment;

import kotlin.jvm.internal.Intrinsics;

import ooO0OoOo.oOO00oO0.O00000O_2;

/**
 * 观察hot页面配置结果并切换fragment
 */
public final class FragmentSwitchObserver implements Observer {
    public final ContentFragment presenter;

    public FragmentSwitchObserver(ContentFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object t) {
        ContentFragment contentFragment = this.presenter;
        Result2 result = (Result2) t;
        ContentFragment.Companion companion = ContentFragment.companion;
        // Stays null on failure and on null data, which sends control to the empty-view branch
        // below.
        Fragment fragment = null;
        if (result.isSuccess()) {
            AppConfig it = (AppConfig) result.data;
            if (it == null) {
                LogHelper.info(DefaultTag.INSTANCE,
                        O00000O_2.o0O0oOo0(new byte[]{}, 1),
                        O00000O_2.o0O0oOo0(new byte[]{}, 113), null);
            } else if (Intrinsics.areEqual(it.getAppId(), TextDecoder.decode(new byte[]{}, 43))) {
                PageFragment.Companion pageCompanion = PageFragment.companion;
                int index = contentFragment.tabIndex;
                String tabTag = contentFragment.pageName;
                Bundle param = new Bundle();
                param.putInt(O00000O_2.o0O0oOo0(new byte[]{}, 82), index);
                param.putString(TextDecoder.decode(new byte[]{}, 42), tabTag);
                PageFragment pageFragment = new PageFragment();
                pageFragment.setArguments(param);
                fragment = pageFragment;
            } else {
                int index = contentFragment.tabIndex;
                // Tab index 1 is the only one that gets AppInstallPopupScenes, created with the
                // page name and null; any other index gets a HotNewsFragment.
                if (index == 1) {
                    fragment = AppInstallPopupScenes.companion.newInstance(contentFragment.pageName, null);
                } else {
                    HotNewsFragment.Companion newsCompanion = HotNewsFragment.companion;
                    String tabTag = contentFragment.pageName;
                    // These arguments mirror the PageFragment branch, an int index and a string
                    // tab tag, but under this branch's own keys.
                    Bundle param = new Bundle();
                    param.putInt(TextDecoder.decode(new byte[]{}, 92), index);
                    param.putString(O00000O_2.o0O0oOo0(new byte[]{}, 125), tabTag);
                    HotNewsFragment newsFragment = new HotNewsFragment();
                    newsFragment.setArguments(param);
                    fragment = newsFragment;
                }
            }
        }

        if (fragment != null) {
            // detachFragment is called before the field is overwritten, so it still sees the
            // previous fragment.
            contentFragment.detachFragment();
            contentFragment.fragment = fragment;
            ((ActivityBinding) contentFragment.getBinding()).emptyView.setVisibility(View.GONE);
            FragmentShower shower = FragmentShower.INSTANCE;
            FragmentManager childFragmentManager = contentFragment.getChildFragmentManager();
            // Shown through the child fragment manager, so the fragment lives inside
            // ContentFragment's own container R.id.ozp.
            shower.showFragment(childFragmentManager, fragment, R.id.ozp, "");
        } else {
            ((ActivityBinding) contentFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
        }

    }
}
