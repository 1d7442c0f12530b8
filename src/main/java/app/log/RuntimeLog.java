/*
 * Static Logcat helpers that build a tag from a fixed prefix plus a suffix, and log only when
 * Log.isLoggable allows that level for the tag.
 */
package app.log;

import android.os.Build;
import android.util.Log;

/**
 * Logcat 的轻量封装，标签统一加 "TRuntime." 前缀。
 * Android 8.0（API 26）以下标签最多保留 23 个字符。
 */
public final class RuntimeLog {

    public static String tagFor(String suffix) {
        String tag = "TRuntime.".concat(suffix);
        // "TRuntime." is 9 characters, so before API 26 any suffix over 14 characters is cut: a
        // 17-character suffix gives a 26-character tag, which is trimmed to 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static void debug(String suffix, String format, Object arg) {
        String tag = tagFor(suffix);
        // The check comes first, so String.format is skipped when debug logging is off for the
        // tag.
        if (!Log.isLoggable(tag, Log.DEBUG)) return;
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String suffix, String message, Exception e) {
        String tag = tagFor(suffix);
        if (!Log.isLoggable(tag, Log.ERROR)) return;
        Log.e(tag, message, e);
    }
}
