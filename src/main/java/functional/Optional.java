package functional;

import java.io.Serializable;

/** A reference that may be absent. */
public abstract class Optional<T> implements Serializable {

  /**
   * Pinned to 0 so the serialized form does not depend on the computed default.
   */
  private static final long serialVersionUID = 0;

  /** Returns {@code true} if a value is held. */
  public abstract boolean isPresent();

  /** Returns the contained instance. */
  public abstract T get();
}
