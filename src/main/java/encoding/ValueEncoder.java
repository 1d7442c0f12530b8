package encoding;

/**
 * Interface that allows a value to be encoded into an output supported by {@code
 * ValueEncoderContext}.
 *
 * @param <T> the object type that is able to be encoded by this object.
 */

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
