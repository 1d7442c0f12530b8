/*
 * Keeps the current and previous screen names and moves them to and from a KeyValueStore passed as
 * Any?, with each property's name used as its key.
 */
package app.analytics

import app.datastore.DataRestorer
import com.dalnenia.shkmalls.share.KeyValueStore

data class ScreenDataStore(var currentScreen: String = "",
                           var previousScreen: String = "") : DataRestorer<Any?> {

    /**
     * A null store leaves both fields as they are; a non-null store of any other type makes the
     * cast throw ClassCastException.
     */
    override suspend fun restoreData(dataStore: Any?) {
        (dataStore as KeyValueStore?)?.let {
            // A missing key gives an empty string instead of null.
            currentScreen = it.get(::currentScreen.name) as String? ?: ""
            previousScreen = it.get(::previousScreen.name) as String? ?: ""
        }
    }
    fun storeData(dataStore: Any?) {
        (dataStore as KeyValueStore?)?.let {
            it.put(::currentScreen.name, currentScreen)
            // Commits after each put, so the current screen is saved even if the second write
            // fails.
            it.commit()
            it.put(::previousScreen.name, previousScreen)
            it.commit()
        }
    }

    override fun toString(): String {
        return "FirebaseDataStore(currentScreen=$currentScreen, previousScreen=$previousScreen)"
    }
}
