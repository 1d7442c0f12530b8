/*
 * Groups three Supplier implementations: one returns a fixed instance, and the other two call a
 * delegate once and then return the cached result. SynchronizedMemoizingSupplier marks the cached
 * state by swapping its delegate for a shared sentinel. MemoizingSupplier keeps its delegate and
 * uses a volatile flag instead. In both memoizing kinds, only a call that finds the cache unset
 * takes the lock; later calls read the cache without locking.
 */
package functional;

import app.support.MarkerViewUpdater;

import helpers.ObjectHashHelper;

import parking.ParkingLotState;

import java.io.Serializable;
import java.util.Arrays;

public final class Suppliers {

  public static final class SupplierOfInstance<T> implements Supplier<T>, Serializable {
    public final T instance;

    public SupplierOfInstance(T instance) {
      this.instance = instance;
    }

    @Override
    public final T get() {
      return instance;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj instanceof SupplierOfInstance) {
        SupplierOfInstance<?> that = (SupplierOfInstance<?>) obj;
        return ParkingLotState.equal(instance, that.instance);
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // Arrays.hashCode over a one-element array gives 31 + instance.hashCode(), or 31 when
      // instance is null, so a null instance hashes without error.
      return Arrays.hashCode(new Object[] {instance});
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("Suppliers.ofInstance(");
      return ObjectHashHelper.appendWithSuffix(instance, ")", sb);
    }

    private static final long serialVersionUID = 0;
  }

  public static final class SynchronizedMemoizingSupplier<T> implements Supplier<T> {
    /**
     * Used only by identity: delegate equals this object once the value has been computed. It is
     * one object shared by every instance of the class.
     */
    public static final MarkerViewUpdater sentinel = new MarkerViewUpdater();

    /**
     * Must be assigned before the first get, because the class declares no constructor and get
     * calls delegate.get() whenever delegate is not the sentinel.
     */
    public volatile Supplier<T> delegate;
    public T value;

    @Override
    public final T get() {
      // A 2-field variant of Double Checked Locking: value is valid iff delegate == sentinel
      // because we set value before setting delegate, then check delegate to get value.
      if (delegate != sentinel) {
        synchronized (this) {
          if (delegate != sentinel) {
            T t = delegate.get();
            value = t;
            // Replacing delegate with the sentinel also drops this object's reference to the
            // original supplier.
            delegate = sentinel;
            return t;
          }
        }
      }
      return value;
    }

    @Override
    public final String toString() {
      // delegate is read once, so a get running at the same time cannot make the sentinel check
      // and the printed value disagree.
      Object d = delegate;
      StringBuilder sb = new StringBuilder("Suppliers.memoize(");
      if (d == sentinel) {
        StringBuilder vsb = new StringBuilder("<supplier that returned ");
        d = ObjectHashHelper.appendWithSuffix(value, ">", vsb);
      }
      return ObjectHashHelper.appendWithSuffix(d, ")", sb);
    }
  }

  public static final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    /**
     * Both cache fields are transient, so a deserialized copy starts with initialized false and
     * calls delegate again on its first get. delegate itself must be serializable for the object
     * to serialize.
     */
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized".
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public final T get() {
      // Volatile access to "initialized" acts as a full memory barrier, so "value" does not need to
      // be volatile.
      if (!initialized) {
        synchronized (this) {
          // The flag is checked again under the lock, so that when two threads miss the cache
          // together, only the first one calls delegate.get().
          if (!initialized) {
            T t = delegate.get();
            value = t;
            // initialized is set only after value is stored, so a thread that reads true also sees
            // the stored value; swapping these two lines would break that.
            initialized = true;
            return t;
          }
        }
      }
      return value;
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("Suppliers.memoize(");
      Object d;
      if (initialized) {
        StringBuilder vsb = new StringBuilder("<supplier that returned ");
        d = ObjectHashHelper.appendWithSuffix(value, ">", vsb);
      } else {
        d = delegate;
      }
      return ObjectHashHelper.appendWithSuffix(d, ")", sb);
    }

    private static final long serialVersionUID = 0;
  }
}
