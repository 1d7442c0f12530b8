/*
 * Logging adapter for the livestream player that supplies a fixed tag. It forwards every level's
 * call, in both a lazy-message form and a plain-message form, to the DefaultLogWriter.DefaultImpls
 * helpers, passing itself as the writer. The class holds no state, so any two instances behave the
 * same.
 */
package com.zendevia.livestream.internal.log;

import kotlin.jvm.functions.Function0;
import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

public final class LivestreamPlayerLogWriter implements DefaultLogWriter {
    @Override // com.zendevia.logger.DefaultLogWriter
    public void d(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.d(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void e(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.e(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void i(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.i(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void v(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.v(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void w(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.w(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void wtf(LogTarget logTarget, Throwable throwable, Function0<String> action) {
        DefaultLogWriter.DefaultImpls.wtf(this, logTarget, throwable, action);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void d(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.d(this, message, logTarget, throwable);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void e(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.e(this, message, logTarget, throwable);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public String getTag() {
        // The same constant is returned on each call. It is the prefix of the single-host writer's
        // tag, so the two writers' tags differ only by that suffix.
        return "Livestream:Player";
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void i(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.i(this, message, logTarget, throwable);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void v(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.v(this, message, logTarget, throwable);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void w(String message, LogTarget logTarget, Throwable throwable) {
        DefaultLogWriter.DefaultImpls.w(this, message, logTarget, throwable);
    }

    @Override // com.zendevia.logger.DefaultLogWriter
    public void wtf(String message, LogTarget logTarget, Throwable throwable) {
        // As with every overload here, nothing is filtered or formatted in this class before
        // delegating.
        DefaultLogWriter.DefaultImpls.wtf(this, message, logTarget, throwable);
    }
}
