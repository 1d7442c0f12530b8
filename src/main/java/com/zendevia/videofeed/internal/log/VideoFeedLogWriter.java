/*
 * Implements DefaultLogWriter by forwarding each of its twelve logging methods unchanged to
 * DefaultLogWriter.DefaultImpls, and returns a fixed tag. Each level from d to wtf has two
 * overloads: one takes the message as a String, the other as a Function0 supplier. In a Kotlin
 * interface the default bodies live in DefaultImpls, so a Java implementer must forward to them
 * explicitly.
 */
package com.zendevia.videofeed.internal.log;

import kotlin.jvm.functions.Function0;
import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

public final class VideoFeedLogWriter implements DefaultLogWriter {
    @Override
    public final void d(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        // Passing this gives the shared default body access to this writer's members, such as
        // getTag.
        DefaultLogWriter.DefaultImpls.d(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void d(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.d(this, message, logTarget, throwable);
    }

    @Override
    public final void e(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.e(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void e(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.e(this, message, logTarget, throwable);
    }

    @Override
    public final void i(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.i(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void i(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.i(this, message, logTarget, throwable);
    }

    @Override
    public final void v(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.v(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void v(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.v(this, message, logTarget, throwable);
    }

    @Override
    public final void w(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.w(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void w(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.w(this, message, logTarget, throwable);
    }

    /**
     * The wtf overloads forward like the other levels, with no handling of their own.
     */
    @Override
    public final void wtf(LogTarget logTarget, Throwable throwable, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.wtf(this, logTarget, throwable, noArgAction);
    }

    @Override
    public final void wtf(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.wtf(this, message, logTarget, throwable);
    }

    /**
     * Always returns "VideoFeedView", whatever the log level or target.
     */
    @Override
    public final String getTag() {
        return "VideoFeedView";
    }
}
