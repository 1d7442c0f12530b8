/*
 * Stores StoredValue entries by string key in a map typed as Object.
 */
package app.store;

import app.data.StoredValue;

import java.util.HashMap;

public final class ValueStore {
    public Object values;

    public void put2(String key, StoredValue value) {
        ((HashMap) values).put(key, value);
    }
}
