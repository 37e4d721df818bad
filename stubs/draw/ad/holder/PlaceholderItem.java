// Part of the ByteDance DP content SDK stand-in (its draw list, renamed), which can't be had: a slot left by an item taken off the draw list.
package draw.ad.holder;

public class PlaceholderItem {
}
