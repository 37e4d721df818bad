// Stand-in for the ByteDance DP content SDK, which can't be had: its widget factory's types.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    interface ILiveEntranceCallback {
    }
}
