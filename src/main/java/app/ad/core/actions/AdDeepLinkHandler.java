/*
 * Fills in an outgoing ad request from stored launch params. Each call replaces the request's
 * extras with a new ExtraParams, which drops any earlier extras. It adds the source/target pair
 * only when both strings are non-empty.
 */
package app.ad.core.actions;

import com.vellafen.api.biz.ad.AdActivity;

import ad.request.state.AdRequest;

import app.library.model.AdCallback;

import lib.common.params.ExtraParams;

// 为请求创建新的附加参数，source 与 target 都非空时写入
public final class AdDeepLinkHandler implements AdCallback<AdRequest> {

    public final AdActivity.LaunchParams request;

    public AdDeepLinkHandler(AdActivity.LaunchParams request) {
        this.request = request;
    }

    @Override
    public void accept(AdRequest request) {
        request.extras = new ExtraParams();
        // this.request is the launch params, while the bare request is the parameter being filled.
        final String source = this.request.source;
        final String target = this.request.target;
        if (!(source == null || source.length() == 0)
                && !(target == null || target.length() == 0)) {
            request.putExtra(source, target);
        }
    }
}
