package com.dalnenia.shkmalls.share;

/**
 * Contract for a store that commits, clears and returns one value.
 */
public interface KeyValueStore {

    void commit();

    void clear();

    /**
     * Returns an untyped value; callers here cast it to String.
     */
    Object get();
}
