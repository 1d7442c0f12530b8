/*
 * Shared Closeable singleton whose close does nothing and can be called any number of times.
 */
package app.closeable;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();

    @Override
    public void close() {

    }
}
