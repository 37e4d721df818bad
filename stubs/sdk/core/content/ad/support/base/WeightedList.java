// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: a won bid, its ad markup in adm.
package sdk.core.content.ad.support.base;

public class WeightedList {
    public String adm;
}
