/*
 * Gathers unrelated helpers behind one class: an instance returns a value from one of two static
 * suppliers chosen by its type, and the companion holds the shared routines. Three of them
 * maintain an M_2 map in which each key holds either a single value or an N_2 set of values. A
 * second distinct value turns an entry into a set, and removals can drop the key. The composable
 * helper writes its composer group calls by hand, so each start call is matched by an end call
 * before it returns. The rest run collected suspend blocks, seal a list builder, clear an array
 * slot or open the location settings screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import R.M_2
import R.N_2
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.fonts.ValueSource
import com.google.android.gms.internal.measurement.R4_2
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y4_2
import java.util.Collections

class AppUtils(val type: Int)
    : ValueSource, g7.d_2 {


    /**
     * A type of 1 reads u4_2.u, and every other number, including 0 or negatives, reads S4_2.u.
     */
    override fun zza(): Any? =
        when (type) {
            1 -> (u4_2.u.get() as y4_2).T()
            else -> (S4_2.u.get() as R4_2).a()
        }


    companion object {
        /**
         * Passes list and the still empty collectedBlocks to j.a through o2.g_2, then runs, in
         * order, whatever blocks collectedBlocks holds afterwards. Every block runs even if an
         * earlier one throws. The first throwable is rethrown at the end with later ones attached
         * as suppressed, so if blocks two and three fail, block two's error surfaces carrying
         * block three's.
         */
        suspend fun collectAll(list: List<() -> Unit>, j: o2.j_2) {

            var fail: Throwable? = null
            val collectedBlocks = mutableListOf<suspend () -> Unit>()
            j.a(o2.g_2(list, collectedBlocks, null))
            for (block in collectedBlocks)
                try {
                    block()
                } catch (e: Throwable) {
                    if (fail == null) fail = e
                    else fail.addSuppressed(e)
                }
            fail?.let { throw it }

        }
        /**
         * m.h gives the slot index, or a negative number whose bitwise inverse is the insertion
         * slot, e.g. -3 means insert at 2. An absent key stores value alone, and an existing N_2
         * gets value added. A different single value is replaced by a new N_2 holding both, and an
         * equal value leaves the entry as it is.
         */
        fun <K : Any, V : Any> addToScopeMap(m: M_2<K, Any>, key: K, value: V) {
            val index = m.h(key)
            val created = index < 0
            val scope = if (created) null else m.c[index]
            var resolved: Any = value
            if (scope != null) {
                if (scope is N_2<*>) {
                    @Suppress("UNCHECKED_CAST")
                    scope as N_2<V>
                    scope.d(value)
                    resolved = scope
                } else if (scope != value) {
                    val newScopeSet = N_2<Any?>()
                    newScopeSet.d(scope)
                    newScopeSet.d(value)
                    resolved = newScopeSet
                } else {
                    resolved = scope
                }
            }
            if (created) {
                val insertIndex = index.inv()
                m.b[insertIndex] = key
                m.c[insertIndex] = resolved
            } else {
                m.c[index] = resolved
            }

        }
        @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
        fun rememberLottieAnimation(
            composition: com.airbnb.lottie.h,
            iterations: Int,
            composer: Composer ): U3.b_2 {
            var iterations2 = iterations
            // Outer group, closed just before the return; each inner group below is closed before
            // the next one opens.
            composer.startReplaceableGroup(-180607681)
            val cancellationBehavior = U3.k_2.Immediately
            if (iterations <= 0) {
                throw IllegalArgumentException(
                    "Iterations must be a positive number ($iterations2).".toString()
                )
            }
            val speed = 1.0f
            if (speed.isInfinite() || speed.isNaN()) {
                throw IllegalArgumentException(
                    "Speed must be a finite number. It is $speed.".toString()
                )
            }
            composer.startReplaceableGroup(-610207901)
            composer.startReplaceableGroup(-3687241)
            // The animatable is created on the first composition, and that same instance is
            // returned on later ones.
            var value = composer.rememberedValue()
            if (value == Composer.Empty) {
                value = U3.f_2()
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            val lottieAnimatable = value as U3.b_2
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-3687241)
            value = composer.rememberedValue()
            if (value == Composer.Empty) {
                value = mutableStateOf(true)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val bool = value as MutableState<Boolean>
            composer.startReplaceableGroup(-180606834)
            // Speed is scaled by the system animator duration scale
            val actualSpeed = 1.0f / Settings.Global.getFloat((composer.consume(LocalContext) as Context).contentResolver, "animator_duration_scale", 1.0f)
            composer.endReplaceableGroup()
            val currentCoroutineContext = composer.applyCoroutineContext
            val launchedEffectImpl = U3.a_2(
                true,
                true,
                lottieAnimatable,
                composition,
                iterations2,
                false,
                actualSpeed,
                null,
                cancellationBehavior,
                false,
                bool,
                null
            )
            // Effect keys: a change in composition, speed or iterations restarts the effect, while
            // the constant true and null never change.
            val arrayOfInput = arrayOf<Any?>(
                composition,
                true,
                null,
                actualSpeed,
                iterations2
            )
            var changed = false
            val arraylistOfInput =
                arrayOfInput.copyOf(5)
            val arrayListIterator = arraylistOfInput.iterator()
            while (arrayListIterator.hasNext()) {
                // or is used instead of || so every key reaches composer.changed on each pass, not
                // only up to the first change.
                changed = changed or composer.changed(arrayListIterator.next())
            }
            val instance = composer.rememberedValue()
            // A new effect replaces the remembered one when any key changed or nothing was stored
            // yet; otherwise the running one is kept.
            if (changed || instance == Composer.Empty) {
                composer.updateRememberedValue(
                    LaunchedEffectImpl(
                        currentCoroutineContext,
                        launchedEffectImpl
                    )
                )
            }
            composer.endReplaceableGroup()
            return lottieAnimatable
        }

        /**
         * The list must be an ef.b_2, or the cast throws. It calls s() and sets v, then returns
         * the builder when u is above zero; an empty builder is swapped for the shared ef.b_2.w.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> buildImmutable(builder: List<E>): List<E> =
            (builder as ef.b_2<E>).also {
                it.s()
                it.v = true
            }.takeIf { it.u > 0 } ?: ef.b_2.w

        fun openLocationSettings(context: Context) = context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        fun <E> singletonListOf(element: E): List<E> =
            Collections.singletonList(element)

        /**
         * Returns true only when value was actually removed. For a set, value leaves the set and
         * the key is dropped if b() then reports true. A single value is dropped only if it equals
         * value, and a missing key returns false.
         */
        fun removeFromScopeMap(m: M_2<Any, Any>, key: Any, value: Any): Boolean
        {
            val index = m.d(key)
            if (index == null) return false
            @Suppress("UNCHECKED_CAST")
            var removed = false
            if (index is N_2<*>) {
                removed = (index as N_2<Any>).l(value)
                if (removed) {
                    if (index.b()) {
                        m.j(key)
                    }
                }
            } else if (index == value) {
                m.j(key)
                removed = true
            }
            return removed

        }
        /**
         * Removes value from every entry by walking the metadata words in m.a instead of looking
         * up keys. A single value is removed only when it is the same instance, unlike the
         * equality test in removeFromScopeMap.
         */
        fun removeScopeFromMap(m: M_2<Any, Any>, value: Any) {
            val order = m.a

            val tail = order.size - 2
            if (tail >= 0) {
                var i = 0

                // Each metadata word describes eight slots; only full slots are visited
                while (true) {
                    var word = order[i]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // This is 8 while i is below tail and 7 on the last word, because (i -
                        // tail).inv() ushr 31 is 0 for a negative difference and 1 when i equals
                        // tail. With size 3, tail is 1, so word 0 scans 8 slots and word 1 scans
                        // 7.
                        val limit = 8 - ((i - tail).inv() ushr 31)
                        for (slotIndex in 0 until limit) {
                            // The low byte is this slot's metadata; a value below 128 marks a full
                            // slot, whose entry index is i * 8 + slotIndex.
                            if ((word and 255L) < 128L) {
                                val index = (i shl 3) + slotIndex
                                val item = m.c[index]

                                val remove: Boolean = if (item is N_2<*>) {
                                    @Suppress("UNCHECKED_CAST")
                                    (item as N_2<Any>).l(value)
                                    item.b()
                                } else {
                                    item === value
                                }

                                if (remove) {
                                    m.k(index)
                                }
                            }
                            word = word shr 8
                        }
                        // A short count happens only on the last word, so the scan ends there.
                        if (limit != 8) {
                            return
                        }
                    }
                    if (i == tail) {
                        return
                    }
                    i++
                }

            }
        }
        fun <T> clearArrayElement(element: Int, array: Array<T?>) {
            // Indexes at or past the end are ignored.
            val isValidElement = element < array.size
            if (!isValidElement) return

            array[element] = null

        }

    }

}
