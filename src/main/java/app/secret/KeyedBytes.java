/*
 * Wraps a Bytes copy; the of factory requires a non-null SecretKeyAccess but does not keep it,
 * while the constructor takes Bytes with no such check.
 */
package app.secret;

import access.SecretKeyAccess;

public final class KeyedBytes {

    public final Bytes bytes;

    public KeyedBytes(Bytes bytes) {
        this.bytes = bytes;
    }

    public static KeyedBytes of(byte[] bytes, SecretKeyAccess access) {
        if (access == null) throw new NullPointerException("SecretKeyAccess required");
        return new KeyedBytes(Bytes.of(bytes));
    }
}
