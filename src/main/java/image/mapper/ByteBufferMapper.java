/*
 * Wraps a byte array in a ByteBuffer without copying, so later writes to the array show through;
 * options are ignored.
 */
package image.mapper;

import coil.request.m;

import java.nio.ByteBuffer;

public final class ByteBufferMapper implements Mapper<byte[], ByteBuffer> {
    @Override
    public ByteBuffer map(byte[] bytes, m options) {
        return ByteBuffer.wrap(bytes);
    }
}
