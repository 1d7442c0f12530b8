/*
 * Base for delegates that keep one object type's fields in a KeyValueStore, under keys namespaced
 * by prefix. Reads cast the stored value unchecked to the caller's type. Writes skip null values
 * and commit after each put. storeData does nothing unless a subclass overrides it.
 */
package app.datastore

import com.dalnenia.shkmalls.share.KeyValueStore
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<S> : DataRestorer<S?> {

    abstract val prefix: String

    open fun storeData(store: S?) {}

    fun <T> KeyValueStore.getValue(
        property: KProperty<*>,
        subField: String = ""
    ): T {
        return this.get(buildKey(subField, property.name)) as T
    }

    fun <T> KeyValueStore.putIfNotNull(
        property: KProperty<*>,
        subField: String,
        value: T?
    ) {
        if (value != null) {
            this.put(buildKey(subField, property.name), value)
            this.commit()
        }
    }

    fun <T> KeyValueStore.putIfNotNull(property: KProperty<*>, value: T?) {
        if (value != null) {
            this.put(buildKey("", property.name), value)
            this.commit()
        }
    }


    fun buildKey(subField: String, field: String): String {
        return when {
            // With prefix "user", subField "addr" and field "city" give "user.addr.city"; an empty
            // subField gives "user.city".
            subField.isNotEmpty() -> "$prefix.$subField.$field"
            else -> "$prefix.$field"
        }
    }
}
