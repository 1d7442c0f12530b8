/*
 * Static readers for the background executor option of a ThreadConfig; the second form returns the
 * supplied executor when the option is not set.
 */
package androidx.camera.core.internal;

import java.util.concurrent.Executor;

public final class f_2 {
    public static Executor a(ThreadConfig threadConfig) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    public static Executor b(ThreadConfig threadConfig, Executor executor) {
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor);
    }
}
