/*
 * A DefaultLogWriter with no fields, so nothing carries over between calls; its twelve logging
 * overrides, two for each of d, e, i, v, w and wtf, do no work of their own beyond one
 * DefaultImpls call.
 */
package com.zendevia.storyblock.internal.log;

import kotlin.jvm.functions.Function0;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

/**
 * Every override forwards to DefaultLogWriter.DefaultImpls with this instance as the first
 * argument, so logging behaves as the interface default. Only getTag is specific to this writer.
 * One overload set takes a function that supplies the message, the other a ready String.
 */
public final class StoryBlockLogWriter implements DefaultLogWriter {
    /**
     * messageProvider is passed on without being invoked here, so whether and when the message
     * string is built depends entirely on DefaultImpls.d.
     */
    @Override
    public void d(LogTarget target, Throwable e, Function0<String> messageProvider) {
        DefaultLogWriter.DefaultImpls.d(this, target, e, messageProvider);
    }

    /**
     * The Throwable goes through unchanged; a null one is neither checked nor replaced here, in
     * this or any other override.
     */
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
     * The String overloads take the message first, where the provider overloads take it last; each
     * call to DefaultImpls keeps its own overload's argument order.
     */
    @Override
    public void d(String message, LogTarget target, Throwable e) {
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

    /**
     * Returns the literal StoryBlock on every call; there is no constructor argument or field that
     * could change it per instance.
     */
    @Override
    public String getTag() {
        return "StoryBlock";
    }
}
