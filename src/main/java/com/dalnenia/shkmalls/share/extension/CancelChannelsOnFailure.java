/*
 * Serves as a one-argument callback that takes a throwable and cancels two receive channels, each
 * with a new ChannelCancelledException built from that throwable.
 */
package com.dalnenia.shkmalls.share.extension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class CancelChannelsOnFailure implements Function1 {

    /**
     * Variant 0 and every other value run the same steps, so the result does not depend on it.
     */
    public final int variant;

    public final ReceiveChannel coroutine;

    public final ReceiveChannel channel;

    public CancelChannelsOnFailure(ReceiveChannel receivechannel, ReceiveChannel receivechannel2, int i) {
        this.variant = i;
        this.coroutine = receivechannel;
        this.channel = receivechannel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object th) {
        switch (this.variant) {
            case 0:
                // A null argument passes the cast and yields an exception with a null message; a
                // non-Throwable argument throws ClassCastException.
                Throwable th2 = (Throwable) th;
                ReceiveChannel coroutine = this.coroutine;
                // Each channel is cancelled only when its a() returns false, and the two checks
                // are separate, so one channel's state never skips the other.
                if (!coroutine.a()) {
                    coroutine.cancel(new ChannelCancelledException(th2));
                }
                ReceiveChannel channel = this.channel;
                if (!channel.a()) {
                    channel.cancel(new ChannelCancelledException(th2));
                }
                return Unit.INSTANCE;
            default:
                Throwable th3 = (Throwable) th;
                ReceiveChannel coroutine2 = this.coroutine;
                if (!coroutine2.a()) {
                    coroutine2.cancel(new ChannelCancelledException(th3));
                }
                ReceiveChannel channel2 = this.channel;
                if (!channel2.a()) {
                    channel2.cancel(new ChannelCancelledException(th3));
                }
                return Unit.INSTANCE;
        }
    }
}
