/*
 * Log writer for the environment settings code whose twelve level methods forward to the shared
 * DefaultLogWriter.DefaultImpls functions. There are six levels, and each has a lazy-message and a
 * string-message overload. Every method passes this writer first so the shared code acts on it.
 * The only behavior defined here is the fixed tag.
 */
package com.zendevia.environmentsettings.internal.log;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

import kotlin.jvm.functions.Function0;

public final class EnvironmentSettingsLogWriter implements DefaultLogWriter {
    /**
     * These overloads take the message as a Function0 rather than a ready string. Arguments are
     * forwarded in the order given.
     */
    @Override
    public final void d(LogTarget target, Throwable e, Function0<String> message) {
        // Forwards this writer, then the target, the throwable and the unevaluated message
        // supplier, so the supplier is never called in this method.
        DefaultLogWriter.DefaultImpls.d(this, target, e, message);
    }

    @Override
    public final void e(LogTarget target, Throwable e, Function0<String> message) {
        DefaultLogWriter.DefaultImpls.e(this, target, e, message);
    }

    @Override
    public final void i(LogTarget target, Throwable e, Function0<String> message) {
        DefaultLogWriter.DefaultImpls.i(this, target, e, message);
    }

    @Override
    public final void v(LogTarget target, Throwable e, Function0<String> message) {
        DefaultLogWriter.DefaultImpls.v(this, target, e, message);
    }

    @Override
    public final void w(LogTarget target, Throwable e, Function0<String> message) {
        DefaultLogWriter.DefaultImpls.w(this, target, e, message);
    }

    @Override
    public final void wtf(LogTarget target, Throwable e, Function0<String> message) {
        DefaultLogWriter.DefaultImpls.wtf(this, target, e, message);
    }

    /**
     * String overloads take the message first and the target and throwable after, the reverse of
     * the Function0 overloads, and each forwards its arguments in that same order.
     */
    @Override
    public final void d(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.d(this, message, target, e);
    }

    @Override
    public final void e(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.e(this, message, target, e);
    }

    @Override
    public final void i(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.i(this, message, target, e);
    }

    @Override
    public final void v(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.v(this, message, target, e);
    }

    @Override
    public final void w(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.w(this, message, target, e);
    }

    @Override
    public final void wtf(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.wtf(this, message, target, e);
    }

    @Override
    public final String getTag() {
        // Constant tag, the same string on every call.
        return "EnvironmentSettings";
    }
}
