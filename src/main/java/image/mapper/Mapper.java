/*
 * Declares a conversion from a T value to a V, given an options object.
 */
package image.mapper;

import coil.request.m;

public interface Mapper<T, V> {
    V map(T data, m options);
}
