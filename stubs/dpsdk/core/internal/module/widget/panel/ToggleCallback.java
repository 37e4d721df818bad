// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: a panel shown over the draw list.
package dpsdk.core.internal.module.widget.panel;

public interface ToggleCallback {
}
