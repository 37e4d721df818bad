/*
 * Binds the web page layout by looking up each view by id under the root once, in the constructor.
 * The two nested holders do the same for the title bar and error views. No variables are bound, so
 * the data binding hooks do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.oiactsfs.llctsspeed.R;

/** Binding of the web page screen (R.layout.wpa): title bar, buttons, progress, web view, error view, ad frame. */
public class BrowserFragment extends ViewDataBinding {
  /** The title bar's included views. */
  public static final class TitleBar {
    public final View menuButton;

    /**
     * Searches the whole tree under the given root, so the menu button is found wherever the title
     * bar is included.
     */
    TitleBar(View root) {
      menuButton = root.findViewById(R.id.menu_button);
    }
  }

  /** The page-error layout's included views. */
  public static final class ErrorLayout {
    public final View loadingView;

    ErrorLayout(View root) {
      loadingView = root.findViewById(R.id.loading_view);
    }
  }

  public final TitleBar titleBar;
  public final View refreshButton;
  public final View closeButton;
  public final TextView titleText;
  public final WebView webView;
  public final FrameLayout adContainer;
  public final ProgressBar progressBar;
  public final ErrorLayout popupScenesResultBinding;

  public BrowserFragment(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleBar = new TitleBar(root);
    refreshButton = root.findViewById(R.id.refresh_button);
    closeButton = root.findViewById(R.id.close_button);
    titleText = root.findViewById(R.id.title_text);
    webView = root.findViewById(R.id.web_view);
    adContainer = root.findViewById(R.id.ad_container);
    progressBar = root.findViewById(R.id.progress_bar);
    popupScenesResultBinding = new ErrorLayout(root);
    // Clears the root's plain tag after the lookups; the fields already hold their views.
    root.setTag(null);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // False because no variables are bound, so there is never work waiting for executeBindings.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
