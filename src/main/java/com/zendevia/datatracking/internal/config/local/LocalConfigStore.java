/*
 * Holds a public ConcurrentHashMap from string keys to VastModel values. Callers read and write
 * the map directly, and it rejects null keys or values.
 */
package com.zendevia.datatracking.internal.config.local;

import com.zendevia.core.vastparser.vast.VastModel;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalConfigStore {
    public final ConcurrentHashMap<String, VastModel> entries = new ConcurrentHashMap<>();

    public LocalConfigStore() { }
}
