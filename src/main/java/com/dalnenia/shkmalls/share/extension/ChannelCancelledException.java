/*
 * Cancellation exception that keeps only its cause's message, or null when the cause is null.
 */
package com.dalnenia.shkmalls.share.extension;

import java.util.concurrent.CancellationException;

public final class ChannelCancelledException extends CancellationException {
    public ChannelCancelledException(Throwable th) {
        super(th != null ? th.getMessage() : null);
    }
}
