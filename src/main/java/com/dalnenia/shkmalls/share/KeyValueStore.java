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
    <T> T get();

    /** Reads and writes one entry by its key, as the Kotlin data stores do. */
    <T> T get(String key);

    void put(String key, Object value);
}
