package concurrent.futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts listeners, each run on its own executor.
 *
 * @param <V> The result type returned by this Future's {@code get} method
 */
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener to be run on the given executor.
   */
  void addListener(Runnable listener, Executor executor);
}
