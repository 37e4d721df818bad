/*
 * Builds the popup result page's binding from an inflated layout. It holds the Lottie animation
 * view and two text views as final fields, each looked up once by id, and observes nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.android.oiactsfs.llctsspeed.R;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of the popup scene result page (R.layout.popup_scenes_result): its Lottie view and two texts. */
public class PopupScenesResultBinding extends ViewDataBinding {
  public final LottieAnimationView lottieView;
  public final TextView neutralTextView;
  public final TextView messageView;

  /**
   * Package-private, so outside this package the binding is made only through inflate.
   */
  PopupScenesResultBinding(View root) {
    super(null, root, 0);
    lottieView = root.findViewById(R.id.lottie_view);
    neutralTextView = root.findViewById(R.id.neutral_text_view);
    messageView = root.findViewById(R.id.message_view);
  }

  public static PopupScenesResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the inflater returns the parent itself, and
    // that parent is what gets wrapped.
    return new PopupScenesResultBinding(inflater.inflate(R.layout.popup_scenes_result, parent, attachToParent));
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
  @Override protected void executeBindings() {}
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
