/*
 * Holds a value that is always present: isPresent always returns true, and get returns the stored
 * reference.
 */
package functional;

import helpers.ObjectHashHelper;

public final class Present<T> extends Optional<T> {
  private static final long serialVersionUID = 0;

  public final T reference;

  public Present(T reference) {
    this.reference = reference;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final T get() {
    return reference;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Present) {
      Present<?> other = (Present<?>) object;
      // Equality depends only on the held references' equals; a Present never equals an object of
      // any other class.
      return reference.equals(other.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds a fixed offset to the reference's hash, so Presents that are equal under equals also
    // have equal hashes.
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Optional.of(");
    // The text is "Optional.of(" followed by the reference and a closing ")", passed to
    // ObjectHashHelper.appendWithSuffix with the builder.
    return ObjectHashHelper.appendWithSuffix(reference, ")", builder);
  }
}
