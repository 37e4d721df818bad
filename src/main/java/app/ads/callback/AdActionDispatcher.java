/*
 * Routes an incoming AdRecord to one of three registrar callbacks according to its status. Each
 * call passes the stored activity and the record's payload, cast to AdRequest. Statuses other than
 * the three handled ones are ignored.
 */
package app.ads.callback;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import support.text.StringDecoder;

import app.library.model.AdCallback;
import app.ad.viewset.LifecycleCallbacks;
import ad.model.AdRecord;
import ad.request.state.AdRequest;

public final class AdActionDispatcher implements AdCallback {

  /**
   * May be null. In that case every status is silently skipped.
   */
  public final LifecycleCallbacks registrar;
  /**
   * Must be non-null by the time accept runs, or the check inside it throws.
   */
  public final FragmentActivity activity;

  public AdActionDispatcher(LifecycleCallbacks registrar, FragmentActivity activity) {
    this.registrar = registrar;
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    LifecycleCallbacks callbacks = registrar;
    FragmentActivity fragmentActivity = activity;
    // The argument must be an AdRecord. Any other type throws ClassCastException here, before
    // anything else runs.
    AdRecord adRecord = (AdRecord) o;
    Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, 69));
    // Dispatch keys on enum ordinal position, so reordering the status enum changes which callback
    // fires. For example, ordinal 4 calls onRequest.
    switch (adRecord.status.ordinal()) {
      case 3:
        LifecycleCallbacks lifecycleCallbacks = callbacks;
        if (lifecycleCallbacks != null) {
          // The payload is cast without a check, so a status of 3, 4 or 7 with a non-AdRequest
          // payload throws.
          lifecycleCallbacks.onAuthorize(fragmentActivity, (AdRequest) adRecord.payload);
        }
        break;
      case 4:
        LifecycleCallbacks lifecycleCallbacks2 = callbacks;
        if (lifecycleCallbacks2 != null) {
          lifecycleCallbacks2.onRequest(fragmentActivity, (AdRequest) adRecord.payload);
        }
        break;
      case 7:
        LifecycleCallbacks lifecycleCallbacks3 = callbacks;
        if (lifecycleCallbacks3 != null) {
          lifecycleCallbacks3.onLogin(fragmentActivity, (AdRequest) adRecord.payload);
        }
        break;
    }
  }
}
