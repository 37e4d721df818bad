// Stand-in for the ByteDance DP content SDK (the SDK can't be had): the draw widget's event listener (all events optional).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPClickAuthorName(Map<String, Object> data) {
    }
}
