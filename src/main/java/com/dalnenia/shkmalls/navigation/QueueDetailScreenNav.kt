/*
 * Lets the navigation library carry a QueueDetailEntrance argument. Text taken from a route is
 * read as JSON through the shared gson instance, while values placed in an argument Bundle are
 * stored as Serializable.
 */
package com.dalnenia.shkmalls.navigation

import android.os.Bundle
import androidx.navigation.NavType
import app.queue.QueueDetailEntrance
import com.compose.type_safe_args.annotation.gson
import com.google.gson.reflect.TypeToken

internal val QueueDetailScreenNav_EntranceNavType = object : NavType<QueueDetailEntrance>(false) {
    override val name = "entrance"
    // Reads the value back with the Serializable accessor that put uses under the same key.
    override fun get(bundle: Bundle, key: String): QueueDetailEntrance? {
        return bundle.getSerializable(key) as QueueDetailEntrance
    }
    
    // Route text reaches this method already decoded, so a valid JSON object is expected here.
    override fun parseValue(value: String): QueueDetailEntrance {
        return gson.fromJson<QueueDetailEntrance>(value, object: TypeToken<QueueDetailEntrance>() {}.type)
    }
    
    override fun put(bundle: Bundle, key: String, value: QueueDetailEntrance) {
        bundle.putSerializable(key, value as QueueDetailEntrance?)
    }
}
