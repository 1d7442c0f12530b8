/*
 * Closes a possibly null AutoCloseable; for null it returns at once. Without a pending cause, a
 * close failure propagates; with one, the failure goes to g_2.a together with that cause.
 * sneakyThrow lets checked exceptions from close escape without being declared.
 */
package closeable;

import kotlin.g_2;

public final class Closeables {
    public static void AutoCloseable$annotations() {
    }

    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable == null) {
                return;
            }
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                g_2.a(cause, closeException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
