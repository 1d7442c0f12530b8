package encoding;

import java.io.IOException;

/**
 * ValueEncoderContext is used by {@link ValueEncoder} to decide where to put the encoded object in
 * the final result.
 */

public interface ValueEncoderContext {

    /** Adds the string {@code value} as a result of the encoding. */
    ValueEncoderContext add(String value) throws IOException;

    /** Adds the boolean {@code value} as a result of the encoding. */
    ValueEncoderContext add(boolean value) throws IOException;
}
