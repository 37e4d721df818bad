// Stand-in for the ByteDance DP content SDK, which can't be had: a content widget, shown as its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
