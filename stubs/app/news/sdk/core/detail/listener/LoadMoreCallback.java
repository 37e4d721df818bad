// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the marker of a news detail's item callbacks.
package app.news.sdk.core.detail.listener;

public interface LoadMoreCallback {
}
