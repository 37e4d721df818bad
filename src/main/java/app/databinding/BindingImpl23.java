/*
 * Keeps the cash progress bar's views in step with a CashProgressLayout. One callback, subscribed
 * to the layout's three observables, marks the binding dirty and requests a rebind.
 * executeBindings then copies the current values into both bars and the label.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout R.layout.wcg, created by com.mc.cpyr.lib_common.DataBinderMapperImpl: the cash progress bar's views (ProgressViews). */
public class BindingImpl23 extends ProgressViews {
  private boolean mDirty;
  private final Observable.OnPropertyChangedCallback mFieldChanged = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      invalidateAll();
    }
  };

  public BindingImpl23(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.setTag(R.id.kh1, this);
  }

  @Override
  public void setProgressLayout(CashProgressLayout layout) {
    super.setProgressLayout(layout);
    // The layout must be non-null. Each observable gets the same callback, which rebinds
    // everything no matter which property changed.
    layout.getMProgress().addOnPropertyChangedCallback(mFieldChanged);
    layout.getMMaxProgress().addOnPropertyChangedCallback(mFieldChanged);
    layout.getSMAX().addOnPropertyChangedCallback(mFieldChanged);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  /** The bar shows the progress up to 30, the second bar the rest up to the layout's maximum, the thumb the label. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag before reading lets a change that arrives mid-bind set it again and
      // schedule another pass instead of being lost.
      mDirty = false;
    }
    int progress = mProgressLayout.getMProgress().get();
    progressBar.setProgress(progress);
    secondProgressBar.setMax(mProgressLayout.getMMaxProgress().get());
    // For progress 45 and max 100, the second bar shows 15 of 100. Below 30 the value goes
    // negative, and ProgressBar clamps it to 0.
    secondProgressBar.setProgress(progress - 30);
    thumbLabel.setText(mProgressLayout.getSMAX().get());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
