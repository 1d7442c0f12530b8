/*
 * Pairs a field name with a map from annotation class to annotation instance, for use as a key or
 * label during encoding. Instances compare and hash by the name and the whole map.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/** Describes a named field together with its annotation properties. */

public final class FieldDescriptor {

    public final String                  name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name       = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Gives a descriptor with no properties, so getAnnotation on it returns null for every
        // type.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    // --------
    // Property
    // --------

    @SuppressWarnings("unchecked")
    public final <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        // Returns null when there is no entry; because the cast is unchecked, a wrongly typed
        // stored value fails only where the caller uses the result.
        return (T) properties.get(annotationType);
    }

    // ------------------
    // Re: Object methods
    // ------------------

    @Override
    final public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) object;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    final public int hashCode() {
        // name must be non-null. Example: name "a" (hash 97) with an empty map (hash 0) gives 31 *
        // 97 + 0 = 3007.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    final public String toString() {
        return "FieldDescriptor{"
                    + "name="
                    + name
                    + ", properties="
                    + properties.values()
                    + "}";
    }
}
