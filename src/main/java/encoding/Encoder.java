package encoding;

import java.io.IOException;

/**
 * Interface that allows an object to be encoded into an output supported by {@code TContext}.
 *
 * @param <TValue>   the object type that is able to be encoded by this object.
 * @param <TContext> the context structure that is used to structure the {@code TValue} object.
 */
public interface Encoder<
    TValue,
    TContext
> {
    /**
     * Encodes the object into the context.
     *
     * @param value   the object to be encoded.
     * @param context the context used to encode the object.
     * @throws IOException if the object cannot be encoded.
     */

    void encode(TValue value, TContext context) throws IOException;
}
