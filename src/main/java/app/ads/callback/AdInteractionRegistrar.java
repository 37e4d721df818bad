/*
 * Registers a view set from an incoming ViewSet for interaction with the captured IBasicCPUData.
 * The root view, content views and extra views go to registerViewForInteraction. A
 * CpuAds.StatusCallback is built from the root view's context, the set's tag and the captured
 * PayInfo.
 */
package app.ads.callback;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import support.text.StringDecoder;

import app.util.codec.text.impl.TextDecoder;

import app.library.model.AdCallback;
import app.ad.viewset.PayInfo;
import app.ad.viewset.ViewSet;

public final class AdInteractionRegistrar implements AdCallback {

  public final IBasicCPUData cpuData;
  public final PayInfo adInfo;

  public AdInteractionRegistrar(IBasicCPUData cpuData, PayInfo adInfo) {
    this.cpuData = cpuData;
    this.adInfo = adInfo;
  }

  @Override
  public final void accept(Object o) {
    IBasicCPUData data = cpuData;
    PayInfo info = adInfo;
    // A non-ViewSet argument fails this cast before the null checks run.
    ViewSet viewSet = (ViewSet) o;
    // Both captured fields are checked before use, so a null from the constructor surfaces as an
    // exception here rather than inside the SDK call.
    Intrinsics.checkNotNull(data, StringDecoder.decode(new byte[]{}, 254));
    Intrinsics.checkNotNull(info, TextDecoder.decode(new byte[]{}, 128));
    View view = viewSet.view;
    List<View> list = viewSet.contentViews;
    List<View> list1 = viewSet.extraViews;
    // The callback takes its context from the root view, not from a stored activity.
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, TextDecoder.decode(new byte[]{}, 209));
    String s = viewSet.tag;
    data.registerViewForInteraction(view, list, list1, new CpuAds.StatusCallback(context, s, info));
  }
}
