/*
 * Stateless callback, shared through INSTANCE, that writes each ad record event to the log and
 * changes no state.
 */
package app.ad.core.actions;

import ad.model.AdRecord;

import ad.request.state.AdRequest;

import app.library.model.AdCallback;

import app.log.LogHelper;

import app.util.strings.codec.impl.StringCodec;

public final class AdLoadReporter implements AdCallback<AdRecord<AdRequest>> {

    public static final AdLoadReporter INSTANCE = new AdLoadReporter();

    @Override
    public void accept(AdRecord<AdRequest> event) {
        // The event's string form is appended to the decoded message prefix.
        LogHelper.info(AppInstallPopupScenes.INSTANCE, StringCodec.decode(new byte[]{}, 59),
                StringCodec.decode(new byte[]{}, 135) + event, null);
    }
}
