// Stand-in for the ByteDance DP content SDK (the SDK can't be had): the draw widget's parameters: the list's bottom
// offset (dp), whether to show the swipe guide, the listener, and its ad slot (code id, the app's ad listener, and after
// how many videos an ad row comes; 0 for none).
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public int mBottomOffset;
    public boolean mIsShowGuide = true;
    public IDPDrawListener mListener;
    public String mAdCodeId;
    public IDPAdListener mAdListener;
    public int mAdOffset;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }
}
