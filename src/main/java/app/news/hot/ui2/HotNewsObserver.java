/*
 * Observer that applies a Result2 of Endpoint lists to the hot-news fragment's tabbed pager,
 * reaching every view through the binding cast to CacheEntry. On a non-empty success it fills the
 * pager adapter and titles each tab with the matching endpoint's host. On an empty success or a
 * failure it shows the empty view only when the adapter holds no items yet, and a failure also
 * shows a short toast.
 */
package app.news.hot.ui2;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.oiactsfs.llctsspeed.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.ad.viewset.Endpoint;
import app.ads.callback.NewsDependencies;
import app.library.model.Result2;
import app.ui.autosize.AutoSizeTextView;
import app.ui.binding.CacheEntry;

import kotlin.jvm.internal.Intrinsics;

import lib.strings.StringDecoder;
import androidx.lifecycle.Observer;
import lib.widget.text.autosize.AutoSizeHelper;
import app.text.decode.TextDecoder;

public final class HotNewsObserver implements Observer {
    public final HotNewsFragment fragment;

    public HotNewsObserver(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.fragment;
        Result2 result2 = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(hotNewsFragment, StringDecoder.decode(new byte[]{}, 0x14));
        // Both checks throw if the fragment or the emitted result is null, so a null emission
        // stops before any view changes.
        Intrinsics.checkNotNullExpressionValue(result2, StringDecoder.decode(new byte[]{}, 0x41));
        ((CacheEntry) hotNewsFragment.getBinding()).PopupScenesResultBinding.setVisibility(View.GONE);
        boolean isSuccess = result2.isSuccess();
        // z starts true and stays true only for a success whose data list is non-null and
        // non-empty.
        boolean z = true;
        if (isSuccess) {
            List<Endpoint> list = (List) result2.data;
            if (list == null || list.isEmpty()) {
                z = false;
            }
            if (z) {
                // The adapter is attached once, on the first non-empty result; later results reuse
                // it and only swap its items.
                if (((CacheEntry) hotNewsFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((CacheEntry) hotNewsFragment.getBinding()).viewPager.setAdapter(hotNewsFragment.getPagerAdapter());
                }
                HotNewsFragment.HotNewsPagerAdapter pagerAdapter = hotNewsFragment.getPagerAdapter();
                pagerAdapter.setItems(list);
                pagerAdapter.notifyDataSetChanged();
                // The tab count is read after the adapter is refreshed; a count of zero returns at
                // once without titling any tab.
                int tabCount = ((CacheEntry) hotNewsFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    // The loop visits indices 0 to tabCount-1: i2 is the next index, and the loop
                    // returns once it reaches tabCount. For example, with 3 tabs it handles 0, 1
                    // and 2, then returns.
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((CacheEntry) hotNewsFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<Endpoint> list2 = hotNewsFragment.getPagerAdapter().getItems();
                            // Tabs and items are matched by position, so the tab count must not
                            // exceed the item count.
                            Endpoint endpoint = list2 == null ? null : (Endpoint) list2.get(i);
                            if (endpoint != null) {
                                tabAt.setText(endpoint.getHost());
                                NewsDependencies newsDependencies = NewsDependencies.instance;
                                Context requireContext = hotNewsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, TextDecoder.decode(new byte[]{}, 0xb0));
                                Intrinsics.checkNotNullParameter(requireContext, TextDecoder.decode(new byte[]{}, 0xf9));
                                Intrinsics.checkNotNullParameter(endpoint, StringDecoder.decode(new byte[]{}, 0x96));
                                AutoSizeTextView autoSizeTextView = new AutoSizeTextView(requireContext);
                                autoSizeTextView.setText(endpoint.getHost());
                                // fixed 18sp tab title, scaled by the helper's factor
                                AutoSizeHelper sizeHelper = autoSizeTextView.sizeHelper;
                                // The helper records the base size and unit, and the view's size
                                // is set directly to base times scale; for example, a scale of 1.5
                                // gives 27 in that unit.
                                sizeHelper.baseTextSize = 18.0f;
                                sizeHelper.textSizeUnit = 1;
                                sizeHelper.textView.setTextSize(1, sizeHelper.scale * 18.0f);
                                // The colour comes from a colour state list resource, so the title
                                // colour can follow the tab's state.
                                autoSizeTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.mje));
                                tabAt.setCustomView(autoSizeTextView);
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                } else {
                    return;
                }
            } else if (hotNewsFragment.getPagerAdapter().getItems() == null || hotNewsFragment.getPagerAdapter().getItems().isEmpty()) {
                ((CacheEntry) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the empty view appears only if the adapter has no items, so tabs loaded
            // earlier stay visible after a failed refresh.
            if (hotNewsFragment.getPagerAdapter().getItems() == null || hotNewsFragment.getPagerAdapter().getItems().isEmpty()) {
                ((CacheEntry) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
            // A short toast is shown on every failure, whether or not earlier items remain.
            Toast.makeText(hotNewsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 0xd0), Toast.LENGTH_SHORT).show();
        }
    }
}
