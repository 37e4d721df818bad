// Stand-in for the ByteDance DP content SDK, which can't be had: the kind of a toast it shows.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
