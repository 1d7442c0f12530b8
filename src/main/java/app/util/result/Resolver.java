/*
 * Lets an implementation decide how to obtain a value from a deferred Provider.
 */
package app.util.result;

public interface Resolver {

  <T> T resolve(Provider<T> normalFlow);

  interface Provider<T> {
    T get();
  }
}
