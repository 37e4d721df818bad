package com.vellafen.apiimpl.news;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

import app.core.feed.news.binding.NewsFragmentBinding;
import app.ui.binding.BrowserFragment;
import app.ui.binding.HotInputFragmentBinding;
import ooO0OoOo.ooO0OoOo.o0O0o0Oo;

/** Data-binding mapper of the com.vellafen.apiimpl.news module: the web page screen's layout (R.layout.wpa), the hot keyword input's (R.layout.mxe), the DP news feed tab's. */
public class DataBinderMapperImpl extends ooO0OoOo.ooO0OoOo.o0 {
  @Override
  public ViewDataBinding o00O0oO(o0O0o0Oo bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.wpa && "layout/wpa_0".equals(view.getTag())) {
      return new BrowserFragment(bindingComponent, view);
    }
    if (layoutId == R.layout.mxe && "layout/mxe_0".equals(view.getTag())) {
      return new HotInputFragmentBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.news_tabs_fragment && "layout/news_tabs_fragment_0".equals(view.getTag())) {
      return new NewsFragmentBinding(bindingComponent, view);
    }
    return null;
  }
}
