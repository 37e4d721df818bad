/*
 * Sends one ad record event to a fixed delegate first, then to each callback the RequestBuilder
 * singleton returns at the time of the call.
 */
package app.ad.core.actions;

import ad.model.AdRecord;

import ad.request.state.AdRequest;

import app.library.model.AdCallback;

// 先交给 delegate 处理，再分发给所有已注册的监听者
public final class AdListenerChain implements AdCallback<AdRecord<AdRequest>> {

    public final AdCallback<AdRecord<AdRequest>> delegate;

    public AdListenerChain(AdCallback<AdRecord<AdRequest>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(AdRecord<AdRequest> event) {
        final AdCallback<AdRecord<AdRequest>> delegate = this.delegate;
        delegate.accept(event);
        // The list is fetched again for every event, so callbacks added later still receive later
        // events.
        for (AdCallback<AdRecord<AdRequest>> cb :
                RequestBuilder.Companion.getInstance().getCallbacks()) {
            cb.accept(event);
        }
    }
}
