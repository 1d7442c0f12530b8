/*
 * Both a B_2 and a ReadableByteChannel, so one implementation serves callers of either contract.
 * Every method except getBuffer, inputStream, m and peek declares IOException.
 */
package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface e_2 extends B_2, ReadableByteChannel {
    boolean A(long offset, ByteString bytes) throws IOException;

    String J() throws IOException;

    long U(w_2 target) throws IOException;

    ByteString W(long count) throws IOException;

    byte[] b0() throws IOException;

    boolean c(long count) throws IOException;

    void f(long count) throws IOException;

    boolean g() throws IOException;

    Buffer getBuffer();

    InputStream inputStream();

    String k0(Charset charset) throws IOException;

    @kotlin.e_2
    Buffer m();

    String o0() throws IOException;

    long p(ByteString bytes) throws IOException;

    /**
     * Returns the concrete RealBufferedSource rather than this interface, which ties callers of
     * peek to that class.
     */
    RealBufferedSource peek();

    byte readByte() throws IOException;

    void readFully(byte[] destination) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    void s(Buffer buffer, long count) throws IOException;

    void skip(long count) throws IOException;

    long u(ByteString bytes) throws IOException;

    String w(long count) throws IOException;

    long w0() throws IOException;

    int x0(Options options) throws IOException;
}
