/*
 * Declares how to derive a String key from a value of type T.
 */
package imagekey;

import coil.request.m;

public interface Keyer<T> {
    String key(T data, m options);
}
