/*
 * A Closeable and Flushable whose C method takes a Buffer and a count, with its own Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface z_2 extends Closeable, Flushable {
    void C(Buffer buffer, long count) throws IOException;

    @Override // java.io.Closeable
    void close() throws IOException;

    @Override // java.io.Flushable
    void flush() throws IOException;

    Timeout timeout();
}
