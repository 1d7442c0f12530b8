/*
 * Exposes a MutableStateFlow seeded with initialValue as a read-only StateFlow through Kotlin
 * property delegation. Reading the property stores its name in key, and assigning a
 * MutableStateFlow copies that flow's current value into the held flow.
 */
package com.dalnenia.shkmalls.share.di.state

import com.dalnenia.shkmalls.share.RedirectLoginStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedStateFlow<T>(sm: RedirectLoginStore, private val initialValue: T) :
    ReadWriteProperty<Any?, StateFlow<T>> {
    private lateinit var key: String
    private var stateFlow: MutableStateFlow<T> = MutableStateFlow(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): StateFlow<T> {
        // key is set on every read, so it stays uninitialized until the property is first read.
        key = property.name
        return stateFlow
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: StateFlow<T>) {
        // Only a MutableStateFlow argument is copied; any other StateFlow assignment is ignored.
        if (value is MutableStateFlow<T>) {
            val newValue = value.value
            stateFlow.value = newValue
        }
    }

    private suspend fun updateValue(value: T) {
        stateFlow.emit(value)
    }
}
