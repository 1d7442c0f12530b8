/*
 * Static readers for the IO executor option of an IoConfig; the second form falls back to the
 * given executor when the option is not set.
 */
package androidx.camera.core.internal;

import java.util.concurrent.Executor;

public final class b_2 {
    public static Executor a(IoConfig ioConfig) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }

    public static Executor b(IoConfig ioConfig, Executor executor) {
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, executor);
    }
}
