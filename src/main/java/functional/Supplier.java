package functional;

/** Supplies a value. */
public interface Supplier<T> {
  /** Returns the supplied value. */
  T get();
}
