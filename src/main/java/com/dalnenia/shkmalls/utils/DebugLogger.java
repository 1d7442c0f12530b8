/*
 * Sends debug messages to Logcat under a tag and prefixes each one with the calling class, method
 * and line, taken from a stack trace. Every logger made by LoggerFactory.create is disabled, so
 * its log calls print nothing.
 */
package com.dalnenia.shkmalls.utils;

import android.util.Log;

import compose.ComposeRecomposer;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class DebugLogger {

    public final String tag;
    public final boolean enabled;

    public DebugLogger(String tag, boolean enabled) {

        this.tag = tag;
        this.enabled = enabled;
    }

    public void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (enabled) {
            // The prefix is built only when logging is enabled, since each build creates an
            // exception to get its stack trace.
            String log = buildCallerPrefix() + msg;
            Log.d(tag, log);
        }
    }

    public static String buildCallerPrefix() {
        try {
            throw new Exception("Log!!");
        } catch(Exception e) {
            StackTraceElement[] arrayOfStackTraceElement = e.getStackTrace();
            int i = 2;
            // Frame 0 is buildCallerPrefix and frame 1 is log, so frame 2 is the caller of log;
            // calling buildCallerPrefix from anywhere else points one frame off.
            StackTraceElement stackTraceElement = arrayOfStackTraceElement[i];
            String className = stackTraceElement.getClassName();
            Intrinsics.checkNotNull(className);

            int secondPeriod = StringUtils.indexOf( 6, className, ".");
            className = className.substring(secondPeriod + 1);
            Intrinsics.checkNotNullExpressionValue(className, "substring(...)");
            String methodName = stackTraceElement.getMethodName();
            i = stackTraceElement.getLineNumber();
            // Produces "[<class>.<method> line:<n>] " with a trailing space before the message,
            // where the class is cut after the position that StringUtils.indexOf returns.
            return String.format("[%s line:%d] ", Arrays.copyOf(new Object[] {ComposeRecomposer.concat(className, ".", methodName), Integer.valueOf(i)}, 2));
        }
    }

    public static final class LoggerFactory {

        public static DebugLogger create(String tag) {
            return new DebugLogger(tag, false);
        }
    }
}
