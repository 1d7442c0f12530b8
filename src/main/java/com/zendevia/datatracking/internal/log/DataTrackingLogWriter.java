/*
 * Implements the logger interface for data tracking under a fixed tag. Each of the six levels (d,
 * e, i, v, w, wtf) has two overloads. One takes a message provider, the other a ready String
 * message. All twelve forward their arguments, with this writer as the first argument, to the
 * matching DefaultImpls method. getTag is the only member with its own logic.
 */
package com.zendevia.datatracking.internal.log;

import kotlin.jvm.functions.Function0;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

public final class DataTrackingLogWriter implements DefaultLogWriter {
    @Override
    public void d(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.d(this, logTarget, cause, messageProvider);
    }

    @Override
    public void d(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.d(this, message, logTarget, cause);
    }

    @Override
    public void e(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.e(this, logTarget, cause, messageProvider);
    }

    @Override
    public void e(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.e(this, message, logTarget, cause);
    }

    @Override
    public String getTag() {
        return "DataTracking";
    }

    @Override
    public void i(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.i(this, logTarget, cause, messageProvider);
    }

    @Override
    public void i(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.i(this, message, logTarget, cause);
    }

    @Override
    public void v(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.v(this, logTarget, cause, messageProvider);
    }

    @Override
    public void v(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.v(this, message, logTarget, cause);
    }

    @Override
    public void w(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.w(this, logTarget, cause, messageProvider);
    }

    @Override
    public void w(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.w(this, message, logTarget, cause);
    }

    @Override
    public void wtf(LogTarget logTarget, final Throwable cause, final Function0<String> messageProvider) {
        DefaultImpls.wtf(this, logTarget, cause, messageProvider);
    }

    @Override
    public void wtf(final String message, LogTarget logTarget, final Throwable cause) {
        DefaultImpls.wtf(this, message, logTarget, cause);
    }
}
