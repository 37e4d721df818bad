/*
 * Shows one list row from a FeedbackParams item: inflate maps the three ids to slots, the
 * constructor reads the views from those slots, and executeBindings copies the item's code, title
 * and body into them.
 */
package app.feedback.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feedback.data.FeedbackParams;
import com.android.oiactsfs.llctsspeed.R;

/** Binding of one row of the second consent dialog's list (R.layout.welcome_item): the item's icon, title and text. */
public class NewsListBinding extends ViewDataBinding {
  /**
   * The value for each id is its index in the bindings array that mapBindings fills, and the casts
   * in the constructor use those same indexes.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_view, 0);
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.body_view, 2);
  }

  public final ImageView iconView;
  public final TextView titleView;
  public final TextView bodyView;
  private FeedbackParams item;

  public static NewsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_item, parent, attachToParent);
    return new NewsListBinding(null, root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.iconView = (ImageView) bindings[0];
    this.titleView = (TextView) bindings[1];
    this.bodyView = (TextView) bindings[2];
  }

  public void setItem(FeedbackParams item) {
    // Storing an item schedules nothing; the views change only on the next executePendingBindings.
    this.item = item;
  }

  public FeedbackParams getItem() {
    return item;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // executePendingBindings reaches executeBindings only while this is true, so a null item is
    // never dereferenced there.
    return item != null;
  }

  @Override
  protected void executeBindings() {
    // The item's code is used as a drawable resource id.
    iconView.setImageResource(item.getCode());
    titleView.setText(item.getTitle());
    bodyView.setText(item.getBody());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
