/*
 * Holds its own copy of a byte array and compares, hashes and prints it by content; of copies a
 * whole array after a null check.
 */
package app.secret;

import encoding.Hex;

import java.util.Arrays;

public final class Bytes {

    public final byte[] data;

    // Keeps a private copy of the first length bytes.
    public Bytes(int length, byte[] data) {
        // A negative length fails here, and a length above data.length fails in arraycopy; length
        // 2 of {1, 2, 3} keeps {1, 2}.
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static Bytes of(byte[] data) {
        if (data == null) throw new NullPointerException("data must be non-null");
        return new Bytes(data.length, data);
    }

    @Override
    public boolean equals(Object obj) {
        // Also false for null, since instanceof rejects it.
        if (!(obj instanceof Bytes)) return false;
        return Arrays.equals(((Bytes) obj).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Bytes(" + Hex.encode(data) + ")";
    }
}
