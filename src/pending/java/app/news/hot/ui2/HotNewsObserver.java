package app.news.hot.ui2;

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

import lib.runtime.internal.Checks;

import lib.strings.StringDecoder;
import lib.lifecycle.Observer;
import lib.widget.autosize.SizeHelper;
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
        Checks.checkNotNullParameter(hotNewsFragment, StringDecoder.decode(new byte[]{}, 0x14));
        Checks.checkNotNullExpressionValue(result2, StringDecoder.decode(new byte[]{}, 0x41));
        ((CacheEntry) hotNewsFragment.getBinding()).PopupScenesResultBinding.setVisibility(8);
        boolean isSuccess = result2.isSuccess();
        boolean z = true;
        if (isSuccess) {
            List<Endpoint> list = (List) result2.data;
            if (list == null || list.isEmpty()) {
                z = false;
            }
            if (z) {
                if (((CacheEntry) hotNewsFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((CacheEntry) hotNewsFragment.getBinding()).recyclerView.setAdapter(hotNewsFragment.getPagerAdapter());
                }
                HotNewsFragment.TabPagerAdapter pagerAdapter = hotNewsFragment.getPagerAdapter();
                pagerAdapter.items = list;
                pagerAdapter.refresh();
                int tabCount = ((CacheEntry) hotNewsFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((CacheEntry) hotNewsFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<Endpoint> list2 = hotNewsFragment.getPagerAdapter().items;
                            Endpoint endpoint = list2 == null ? null : (Endpoint) list2.get(i);
                            if (endpoint != null) {
                                tabAt.o00O0oO(endpoint.host);
                                NewsDependencies newsDependencies = NewsDependencies.instance;
                                Context requireContext = hotNewsFragment.requireContext();
                                Checks.checkNotNullExpressionValue(requireContext, TextDecoder.decode(new byte[]{}, 0xb0));
                                Checks.checkNotNullParameter(requireContext, TextDecoder.decode(new byte[]{}, 0xf9));
                                Checks.checkNotNullParameter(endpoint, StringDecoder.decode(new byte[]{}, 0x96));
                                AutoSizeTextView autoSizeTextView = new AutoSizeTextView(requireContext, null, 0, 6);
                                autoSizeTextView.setText(endpoint.host);
                                // fixed 18sp tab title, scaled by the helper's factor
                                SizeHelper sizeHelper = autoSizeTextView.sizeHelper;
                                sizeHelper.baseTextSize = 18.0f;
                                sizeHelper.textSizeUnit = 1;
                                sizeHelper.textView.setTextSize(1, sizeHelper.scale * 18.0f);
                                autoSizeTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.mje));
                                tabAt.o0O0o0Oo = autoSizeTextView;
                                app.news.single.viewmodel.OooOoOO();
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
            } else if (hotNewsFragment.getPagerAdapter().items == null || hotNewsFragment.getPagerAdapter().items.isEmpty()) {
                ((CacheEntry) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            if (hotNewsFragment.getPagerAdapter().items == null || hotNewsFragment.getPagerAdapter().items.isEmpty()) {
                ((CacheEntry) hotNewsFragment.getBinding()).emptyState.emptyView.setVisibility(0);
            }
            Toast.makeText(hotNewsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 0xd0), 0).show();
        }
    }
}
