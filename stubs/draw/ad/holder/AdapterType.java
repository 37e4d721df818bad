// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: a draw list's ad row (an ad loaded when it binds).
package draw.ad.holder;

public class AdapterType {
}
