/*
 * Fills the consent dialog's title and text from a LinkSpanFormatter's two LiveData values.
 * setViewModel moves one shared observer from the old model to the new one, and every change of
 * either value runs executeBindings, which copies both current values into the two text views. The
 * list and buttons are only exposed as views for the dialog to set up.
 */
package app.feedback.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.data.LinkSpanFormatter;
import com.android.oiactsfs.llctsspeed.R;

/**
 * Binding of the second consent dialog (R.layout.welcome_dialog): the title and the text follow the view model's
 * link text and plain text; the list of permissions and the agree/exit buttons.
 */
public class WelcomeDialogBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_text, 0);
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  public final TextView titleText;
  public final RecyclerView recyclerView;
  public final TextView textView;
  public final Button confirmButton;
  public final Button cancelButton;
  private LinkSpanFormatter viewModel;
  /**
   * The same observer instance is registered on both LiveData, so one removeObserver call per
   * LiveData detaches it fully.
   */
  private final Observer<CharSequence> rebind = value -> executeBindings();

  public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_dialog, parent, attachToParent);
    return new WelcomeDialogBinding(null, root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private WelcomeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (TextView) bindings[0];
    this.recyclerView = (RecyclerView) bindings[1];
    this.textView = (TextView) bindings[2];
    this.confirmButton = (Button) bindings[3];
    this.cancelButton = (Button) bindings[4];
  }

  /**
   * viewModel must not be null: its LiveData are used without a check.
   */
  public void setViewModel(LinkSpanFormatter viewModel) {
    // Detaching first keeps a replaced model from still updating these views.
    if (this.viewModel != null) {
      this.viewModel.getLinkTextLive().removeObserver(rebind);
      this.viewModel.getPlainTextLive().removeObserver(rebind);
    }
    this.viewModel = viewModel;
    // The root must already have a ViewTreeLifecycleOwner, which it gets from being in an activity
    // or fragment view tree; LiveData then delivers the current value once that owner is started,
    // and drops the observer when it is destroyed.
    viewModel.getLinkTextLive().observe(ViewTreeLifecycleOwner.get(getRoot()), rebind);
    viewModel.getPlainTextLive().observe(ViewTreeLifecycleOwner.get(getRoot()), rebind);
  }

  public LinkSpanFormatter getViewModel() {
    return viewModel;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // While a model is set, each executePendingBindings call re-applies both texts.
    return viewModel != null;
  }

  @Override
  protected void executeBindings() {
    if (viewModel == null) return;
    titleText.setText(viewModel.getLinkTextLive().getValue());
    textView.setText(viewModel.getPlainTextLive().getValue());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
