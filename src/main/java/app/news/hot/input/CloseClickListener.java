/*
 * Click handler that closes the screen hosting a page-list fragment: each click checks that the
 * held fragment is non-null, then finishes its activity if the fragment is still attached to one.
 */
package app.news.hot.input;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import lib.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final PageListFragment fragment;

    public CloseClickListener(PageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        PageListFragment.Companion companion = PageListFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 0x7b));
        Activity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, so a late click does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
