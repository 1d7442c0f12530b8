/*
 * Logging adapter for the authentication module. Each of the twelve level methods (d, e, i, v, w,
 * wtf, in a Function0 form and a String form) passes itself and its arguments, unchanged, to the
 * matching static helper in DefaultLogWriter.DefaultImpls, so the output comes from that shared
 * code. The only value this class supplies is the tag returned by getTag.
 */
package com.zendevia.authentication.internal.log;

import kotlin.jvm.functions.Function0;
import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

public final class AuthenticationLogWriter implements DefaultLogWriter {

    /**
     * These overloads pass the Function0 along without calling it. The message is never built
     * inside this class.
     */
    @Override
    public void d(LogTarget target, Throwable e, Function0<String> messageProvider) {
        // Passing this as the first argument gives the static helper the writer instance to act
        // on, so overrides on this class such as getTag are visible to it.
        DefaultLogWriter.DefaultImpls.d(this, target, e, messageProvider);
    }

    @Override
    public void e(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.e(this, target, e, messageProvider);
    }

    @Override
    public void i(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.i(this, target, e, messageProvider);
    }

    @Override
    public void v(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.v(this, target, e, messageProvider);
    }

    @Override
    public void w(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.w(this, target, e, messageProvider);
    }

    @Override
    public void wtf(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.wtf(this, target, e, messageProvider);
    }

    /**
     * String overloads put the message first and the target second, unlike the Function0
     * overloads.
     */
    @Override
    public void d(String message, LogTarget target, Throwable e) {
        // The arguments are forwarded in the order received, message then target then throwable,
        // matching the helper's String signature.
        DefaultLogWriter.DefaultImpls.d(this, message, target, e);
    }

    @Override
    public void e(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.e(this, message, target, e);
    }

    @Override
    public void i(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.i(this, message, target, e);
    }

    @Override
    public void v(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.v(this, message, target, e);
    }

    @Override
    public void w(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.w(this, message, target, e);
    }

    @Override
    public void wtf(String message, LogTarget target, Throwable e) {
        DefaultLogWriter.DefaultImpls.wtf(this, message, target, e);
    }

    @Override
    public String getTag() {
        // Returns the same constant on every call, so every entry from this writer carries the one
        // tag.
        return "Authentication";
    }
}
