// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: an event on its bus.
package app.sdk.dp.core.biz.bus;

public class AdStateEvent {
}
