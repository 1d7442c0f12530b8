/*
 * Remembers a value across recomposition and, through the ambient SaveableStateRegistry, across
 * state restoration, under an explicit key or one derived from the composite key hash. On first
 * composition the remembered SaveableHolder gets the value restored through the saver, or from
 * init when nothing was restored. Later compositions reuse the holder's value while the inputs
 * match. After each applied composition a SideEffect copies the current saver, value, inputs,
 * registry and key into the holder, re-registering when the registry or key changed.
 */
package app.compose.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

fun generateCannotBeSavedErrorMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

@Composable
fun <T : Any> rememberSaveable2(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T
): T {
    val compositeKey = currentCompositeKeyHash
    // without an explicit key the composite key hash is used
    val finalKey = if (!key.isNullOrEmpty()) {
        key
    } else {
        // The hash is written in base 36, so a hash of 100 becomes "2s" (2 × 36 + 28).
        compositeKey.toString(36)
    }
    @Suppress("UNCHECKED_CAST")
    (saver as Saver<T, Any>)
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // restored from the registry, or created by init
        val restored = registry?.consumeRestored(finalKey)?.let {
            saver.restore(it)
        }
        SaveableHolder(saver, registry, finalKey, restored ?: init(), inputs)
    }
    // Inputs are compared element by element; any changed input, or a null stored value, makes
    // init() produce a fresh value for this composition.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()

    // SideEffect runs only once a composition is applied, so a discarded composition never writes
    // into the holder.
    SideEffect {
        var entryIsOutdated = false
        if (holder.registry !== registry) {
            holder.registry = registry
            entryIsOutdated = true
        }
        if (holder.key != finalKey) {
            holder.key = finalKey
            entryIsOutdated = true
        }
        holder.saver = saver
        holder.value = value
        holder.inputs = inputs
        val entry = holder.entry
        // re-register under the new registry or key
        if (entry != null && entryIsOutdated) {
            entry.unregister()
            holder.entry = null
            holder.register()
        }
    }
    return value
}
