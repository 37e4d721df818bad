// Stand-in for the ByteDance DP content SDK, which can't be had: the news widget's event listener (all events optional).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String, Object> data) {}

    public void onDPNewsDetailExit(Map<String, Object> data) {}

    public void onDPNewsItemClick(Map<String, Object> data) {}

    public void onDPRefreshFinish() {}

    public void onDPRelatedNewsClick(Map<String, Object> data) {}

    public void onDPVideoPlay(Map<String, Object> data) {}
}
