package encoding;

import java.io.IOException;

/**
 * ObjectEncoderContext is used by {@link ObjectEncoder} to decide where to put the encoded object in
 * the final result.
 */

   public interface ObjectEncoderContext {
    /**
     * Adds {@code value} to the {@code field} slot of the structure used by this context.
     *
     * @param field the field of the object in the structure.
     * @param value the value of the field of the object in the structure.
     * @return the context with {@code field} added and value set to {@code value}.
     * @throws IOException if {@code value} cannot be encoded.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    /**
     * Adds {@code value} to the {@code field} slot of the structure used by this context.
     *
     * @param field the field of the object in the structure.
     * @param value the value of the field of the object in the structure.
     * @return the context with {@code field} added and value set to {@code value}.
     */
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    /**
     * Adds {@code value} to the {@code field} slot of the structure used by this context.
     *
     * @param field the field of the object in the structure.
     * @param value the value of the field of the object in the structure.
     * @return the context with {@code field} added and value set to {@code value}.
     */
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    /**
     * Adds {@code value} to the {@code field} slot of the structure used by this context.
     *
     * @param field the field of the object in the structure.
     * @param value the value of the field of the object in the structure.
     * @return the context with {@code field} added and value set to {@code value}.
     */
    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    /**
     * Adds {@code value} to the {@code field} slot of the structure used by this context.
     *
     * @param field the field of the object in the structure.
     * @param value the value of the field of the object in the structure.
     * @return the context with {@code field} added and value set to {@code value}.
     */
    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
