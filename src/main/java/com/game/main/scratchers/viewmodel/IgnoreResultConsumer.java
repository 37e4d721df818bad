package com.game.main.scratchers.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes a call's result and does nothing with it. */
public final class IgnoreResultConsumer implements Consumer<Object> {
    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    @Override
    public void accept(Object result) {
    }
}
