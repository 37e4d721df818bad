// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: a list of loaded ads.
package app.sdk.dp.core.ad.base;

import java.util.ArrayList;

public class WeightedList extends ArrayList<Object> {
}
