/*
 * Declares one restore step that takes typed data and a Continuation and returns Object.
 */
package app.datastore;

import kotlin.coroutines.Continuation;

public interface DataRestorer<T> {
    Object restoreData(T data, Continuation continuation);
}
