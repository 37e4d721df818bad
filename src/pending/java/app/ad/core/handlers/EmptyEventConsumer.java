package app.ad.core.handlers;

import app.library.model.AdCallback;

import lib.event.model.EventPayload;

// 忽略收到的所有事件
public final class EmptyEventConsumer implements AdCallback<EventPayload> {
    public static final EmptyEventConsumer INSTANCE = new EmptyEventConsumer();

    @Override
    public void accept(EventPayload event) {

    }
}
