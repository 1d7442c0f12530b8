/*
 * A Closeable offering s0 over a Buffer and a count, plus a Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface B_2 extends Closeable {
    long s0(Buffer buffer, long count) throws IOException;

    Timeout timeout();
}
