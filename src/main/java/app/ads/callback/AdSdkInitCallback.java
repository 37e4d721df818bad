/*
 * Receives the DP SDK initialisation result, logs it, then hands the boolean to
 * AppInstallPopupScenes.cpuAds.
 */
package app.ads.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.text.impl.TextDecoder;

import app.log.LogHelper;
import app.router.DefaultTag;

public final class AdSdkInitCallback implements DPSdkConfig.InitListener {

  /**
   * Single shared listener. It holds no state, so one instance serves every registration.
   */
  public static final AdSdkInitCallback INSTANCE = new AdSdkInitCallback();

  @Override
  public final void onInitComplete(boolean b) {
    AppInstallPopupScenes popupScenes = AppInstallPopupScenes.INSTANCE;
    LogHelper.info(DefaultTag.INSTANCE, TextDecoder.decode(new byte[]{}, 121), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 20), b), null);
    // The forwarded flag is the same value appended to the log message above.
    AppInstallPopupScenes.cpuAds.notifyInitResult(b);
  }
}
