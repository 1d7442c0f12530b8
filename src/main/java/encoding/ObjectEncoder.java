package encoding;

/**
 * Interface that allows an object to be encoded into an output supported by {@code
 * ObjectEncoderContext}.
 *
 * <p>If an object has a field that also needs to be encoded, the implementation can do so by
 * calling {@link ObjectEncoderContext#add(FieldDescriptor, Object)} with that field.
 *
 * @param <TObject> the object type that is able to be encoded by this object.
 */

public interface ObjectEncoder<TObject> extends Encoder<TObject, ObjectEncoderContext> {}
