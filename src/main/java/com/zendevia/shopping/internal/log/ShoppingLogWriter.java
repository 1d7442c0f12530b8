/*
 * Logging writer whose only behaviour of its own is its tag. Each level (d, e, i, v, w, wtf) has
 * two overloads, one taking a Function0 that builds the message and one taking a ready string.
 * Every overload forwards itself and its arguments unchanged to the matching static method on the
 * interface's DefaultImpls. Passing this gives that shared code a way back to this writer,
 * including getTag.
 */
package com.zendevia.shopping.internal.log;

import kotlin.jvm.functions.Function0;

import com.zendevia.logger.DefaultLogWriter;
import com.zendevia.logger.LogTarget;

public final class ShoppingLogWriter implements DefaultLogWriter {
    @Override
    public final void d(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        // The Function0 is handed over without being invoked here, so whether and when the message
        // text is built is left to DefaultImpls.
        DefaultLogWriter.DefaultImpls.d(this, logTarget, th, noArgAction);
    }

    @Override
    public final void e(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.e(this, logTarget, th, noArgAction);
    }

    @Override
    public final void i(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.i(this, logTarget, th, noArgAction);
    }

    @Override
    public final void v(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.v(this, logTarget, th, noArgAction);
    }

    @Override
    public final void w(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.w(this, logTarget, th, noArgAction);
    }

    @Override
    public final void wtf(LogTarget logTarget, Throwable th, Function0<String> noArgAction) {
        DefaultLogWriter.DefaultImpls.wtf(this, logTarget, th, noArgAction);
    }

    /**
     * These overloads take a ready message string. The overloads above take a Function0 in its
     * place.
     */
    @Override
    public final void d(String str, LogTarget logTarget, Throwable th) {
        // Same forwarding as the Function0 overloads, except that the message is already a string
        // and comes first in the argument list.
        DefaultLogWriter.DefaultImpls.d(this, str, logTarget, th);
    }

    @Override
    public final void e(String str, LogTarget logTarget, Throwable th) {
        DefaultLogWriter.DefaultImpls.e(this, str, logTarget, th);
    }

    @Override
    public final void i(String str, LogTarget logTarget, Throwable th) {
        DefaultLogWriter.DefaultImpls.i(this, str, logTarget, th);
    }

    @Override
    public final void v(String str, LogTarget logTarget, Throwable th) {
        DefaultLogWriter.DefaultImpls.v(this, str, logTarget, th);
    }

    @Override
    public final void w(String str, LogTarget logTarget, Throwable th) {
        DefaultLogWriter.DefaultImpls.w(this, str, logTarget, th);
    }

    @Override
    public final void wtf(String str, LogTarget logTarget, Throwable th) {
        // The wtf level forwards just like the other five, with no special handling in this class.
        DefaultLogWriter.DefaultImpls.wtf(this, str, logTarget, th);
    }

    @Override
    public final String getTag() {
        // A fixed constant, so messages from both overload families and all six levels share one
        // tag; changing it changes the tag for the whole writer.
        return "Shopping";
    }
}
