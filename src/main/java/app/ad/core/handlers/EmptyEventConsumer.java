/*
 * No-op callback whose raw-typed shared INSTANCE can stand in for an AdCallback of any element
 * type.
 */
package app.ad.core.handlers;

import app.library.model.AdCallback;

// 忽略收到的所有事件
public final class EmptyEventConsumer<T> implements AdCallback<T> {
    public static final EmptyEventConsumer INSTANCE = new EmptyEventConsumer();

    @Override
    public void accept(T event) {

    }
}
