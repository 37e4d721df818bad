/*
 * Picks the binding class for an inflated layout of this module. getDataBinder compares the layout
 * id with the root view's tag and builds that layout's binding around the view only when both name
 * the same layout. Seven layouts are covered, and any other id, or a tag that disagrees with the
 * id, yields null.
 */
package com.vellafen.apiimpl.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import app.core.feed.news.binding.NewsFragmentBinding;
import app.news.impl.hot.databinding.ActivityBinding;
import app.news.impl.hot.databinding.NewsListBinding;
import app.ui.binding.BrowserFragment;
import app.ui.binding.CacheEntry;
import app.ui.binding.HotNewsBinding;
import app.ui.binding.HotInputFragmentBinding;
import androidx.databinding.DataBindingComponent;

/** Data-binding mapper of the com.vellafen.apiimpl.news module: the web page screen's layout (R.layout.wpa), the hot keyword input's (R.layout.mxe), the DP news feed tab's, the news lists' and the news tab content's. */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Both tests must pass. The constant string is the receiver of equals, so a root view with a
    // null tag fails the test instead of throwing. For example, R.layout.news_list with tag
    // "layout/news_list_0" returns a NewsListBinding, while the same id with any other tag falls
    // through every branch.
    if (layoutId == R.layout.wpa && "layout/wpa_0".equals(view.getTag())) {
      return new BrowserFragment(bindingComponent, view);
    }
    if (layoutId == R.layout.mxe && "layout/mxe_0".equals(view.getTag())) {
      return new HotInputFragmentBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.news_tabs_fragment && "layout/news_tabs_fragment_0".equals(view.getTag())) {
      return new NewsFragmentBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.news_list && "layout/news_list_0".equals(view.getTag())) {
      return new NewsListBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.fragment_news_content && "layout/fragment_news_content_0".equals(view.getTag())) {
      return new ActivityBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.news_single_list && "layout/news_single_list_0".equals(view.getTag())) {
      return new HotNewsBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.p6p && "layout/p6p_0".equals(view.getTag())) {
      return new CacheEntry(bindingComponent, view);
    }
    // Reached for an unknown layout id, or when the view's tag doesn't match its id.
    return null;
  }
}
