package app.news.impl.hot.databinding;

import android.view.View;

/** An included state view of the news list layouts (empty, error, retry), under the names their pages read. */
public class StateViewBinding {
  public final View emptyView;
  public final View errorContainer;
  public final View retryView;

  public StateViewBinding(View root) {
    emptyView = root;
    errorContainer = root;
    retryView = root;
  }
}
