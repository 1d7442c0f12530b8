/*
 * Gathers unrelated static helpers in a companion object, plus a small class whose only field,
 * type, decides what zza returns. The Compose helpers pass resource ids to shared dialog builders
 * or wrap a drag state in a Modifier element and move requests. The non-Compose helpers merge
 * nested string-keyed maps through a value resolver, build bad-debt receipts from parking receipts
 * and lower-case ASCII text. No helper keeps state between calls; each works only on its receiver
 * and arguments, apart from the sentinel If.b_2.a.
 */
package app.support

import app.collections.KeySets
import app.parking3.ParkingReceipt
import app.ui.base.showCloseDialog
import app.ui.base.showLoginDialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.j5_2
import com.google.android.gms.internal.measurement.k5_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.coroutineScope

/**
 * type is fixed at construction and read only by zza, where 5 selects the first supplier and every
 * other value selects the second.
 */
class AppUtils(@JvmField val type: Int) : K6.f_2, K5.G_2, ah.a_2, o3.e_2 {
    companion object {

        @JvmStatic
        fun writeBytes(out: Sf.a_2, buffer: ByteArray) {
            // Passes the whole array as offset 0 and length buffer.size, so an empty array is sent
            // with a length of zero.
            out.t(buffer, 0, buffer.size)
        }

        @JvmStatic
        @Composable
        fun showPasswordDialog(
            onClickOK: () -> Unit,
            onClickForgotPassword: () -> Unit,
        ) {
            // The first two ids are resolved to strings during composition, while the next two are
            // handed over unresolved for the builder to look up.
            showLoginDialog(
                stringResource(2131952494),
                stringResource(2131952492),
                2131952493,
                2131952491,
                onClickOK,
                onClickOK,
                onClickForgotPassword,
            )
        }

        @JvmStatic
        fun createDeferred(): Df.s_2<Any?> {
            // a0(null) is applied to the new instance before it is returned, so callers never see
            // it without that call.
            return Df.s_2<Any?>(true).also { it.a0(null) }
        }

        @JvmStatic
        @Composable
        fun showDismissDialog(onDismiss: () -> Unit) {
            // All three ids are resolved inside composition, so this helper and its three siblings
            // must be called from a composable; the callback is the only action passed on.
            showCloseDialog(
                stringResource(2131952763),
                stringResource(2131952761),
                stringResource(2131952762),
                onDismiss,
            )
        }

        @JvmStatic
        @Composable
        fun showCancelDialog(onDismiss: () -> Unit) {
            showCloseDialog(
                stringResource(2131952766),
                stringResource(2131952764),
                stringResource(2131952765),
                onDismiss,
            )
        }

        @JvmStatic
        @Composable
        fun showOkDialog(onClickOK: () -> Unit) {
            showCloseDialog(
                stringResource(2131952497),
                stringResource(2131952495),
                stringResource(2131952496),
                onClickOK,
            )
        }

        @JvmStatic
        @Composable
        fun showInfoDialog(onClickOK: () -> Unit) {
            showCloseDialog(
                stringResource(2131952769),
                stringResource(2131952767),
                stringResource(2131952768),
                onClickOK,
            )
        }

        // Runs the block in its own scope; a finish signal ends it quietly.
        @JvmStatic
        suspend fun runCatchingSuspend(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                // coroutineScope returns only after every child started in the block has finished;
                // any exception other than o0.l_2 still reaches the caller.
                coroutineScope(o0.r_2(inputs, block, null))
            } catch (e: o0.l_2) {
            }
        }

        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when given itself, so the
            // identity check skips that case instead of failing.
            if (e !== exception) {
                e.addSuppressed(exception)
            }
        }

        @JvmStatic
        fun <T> Modifier.draggable(
            state: o0.x_2<T>,
            orientation: X.c0_2,
            enabled: Boolean,
            reverseDirection: Boolean = false,
        ): Modifier {
            // Dragging starts immediately whenever state.l holds a non-null value, and waits for
            // the usual touch slop otherwise.
            val startDragImmediately = state.l.value != null
            return this.then(
                DraggableElement(
                    state.f,
                    orientation,
                    enabled,
                    null,
                    startDragImmediately,
                    X.G_2.a,
                    o0.o_2(state, null),
                    reverseDirection,
                )
            )
        }

        @JvmStatic
        suspend fun <T> o0.x_2<T>.dragTo(targetValue: T, velocity: Float) {
            // Hands targetValue to b with V.d0_2.Default and a block built from this state and the
            // given velocity.
            b(targetValue, V.d0_2.Default, o0.p_2(this, velocity, null))
        }

        @JvmStatic
        suspend fun <T> o0.x_2<T>.dragToCurrent(targetValue: T) {
            // k is read once at call time, so later changes to k do not alter a move already
            // requested.
            dragTo(targetValue, k.floatValue)
        }

        @JvmStatic
        fun o1.n_2.drawLayers(
            canvas: L0.c0_2,
            brush: L0.a0_2,
            alpha: Float,
            shadow: L0.c1_2?,
            decoration: z1.i_2?,
            drawStyle: A3.o_2?,
            blendMode: Int,
        ) {
            val infos = h
            val size = infos.size
            // Layers are visited in list order; an empty list draws nothing and leaves the canvas
            // untouched.
            for (index in 0 until size) {
                // An entry that is not an o1.q_2 ends the loop with a ClassCastException, leaving
                // earlier layers drawn and the canvas translated.
                val info = infos[index] as o1.q_2
                info.a.l(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
                // each following layer is drawn below the previous one
                canvas.j(0f, info.a.d())
            }
        }

        @JvmStatic
        fun isEqual(i: Int, i1: Int): Boolean {
            return i == i1
        }

        @JvmStatic
        fun requireBundle(bundle: Bundle, key: String): Bundle {
            // Bundle.getBundle returns null both for a missing key and for a value of another
            // type, so both cases raise this exception.
            return bundle.getBundle(key) ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type " +
                    "or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        inline fun Any.requireSegment(): If.v_2<*> {
            // Only the sentinel gets the descriptive message; any other value that is not an
            // If.v_2 fails at the cast with ClassCastException.
            if (this === If.b_2.a) {
                throw IllegalStateException("Does not contain segment")
            }
            return this as If.v_2<*>
        }

        @JvmStatic
        inline fun Any.isEmptySegment(): Boolean = this === If.b_2.a

        /**
         * TYPE_NULL marks a field without keyboard text input; any other class or flag value
         * counts as having an input type.
         */
        @JvmStatic
        fun EditText.hasInputType() = inputType != InputType.TYPE_NULL

        @JvmStatic
        fun mergeMaps(
            map1: Map<String, Any?>?,
            map2: Map<String, Any?>?,
            isPathMaps: Boolean,
        ): HashMap<String, Any?> {
            // The same isPathMaps flag is passed unchanged into every recursive merge below.
            val resolver = MapValueResolver(isPathMaps)
            val mergedMaps = hashMapOf<String, Any?>()
            // Entries of map2 are copied first so entries of map1 are applied over them; neither
            // input map is modified.
            map2?.let {
                mergedMaps.putAll(it)
            }
            // A null map1 returns a plain copy of map2, and two nulls return an empty map.
            map1?.forEach { (key, value) ->
                when {
                    mergedMaps.containsKey(key) -> {
                        // The resolver receives the map1 value first and the existing value
                        // second; a null result removes the key instead of storing null.
                        resolver.resolve(value, mergedMaps[key])
                            ?.let {
                                mergedMaps[key] = it
                            } ?: run {
                                mergedMaps.remove(key)
                            }
                    }
                    // a "[*]" key merges its map into every map of the list stored under the key without its last three characters
                    key.contains("[*]") -> {
                        if (value !is Map<*, *>) {
                            return@forEach
                        }
                        // The last three characters are dropped, so "items[*]" addresses the list
                        // under "items".
                        val mergedKey = key.substring(0, key.length - 3)
                        val listMapMergedKey = mergedMaps[mergedKey]
                        // When the base key is missing or holds no collection, the "[*]" entry is
                        // dropped and nothing is stored for it.
                        if (listMapMergedKey !is Collection<*>) {
                            return@forEach
                        }
                        val mergedList = ArrayList<Any?>()
                        for (item in listMapMergedKey) {
                            // List items that are not maps are copied across unchanged and keep
                            // their position.
                            var mergedMap = item as? Map<*, *>
                            if (mergedMap == null) {
                                mergedList.add(item)
                                continue
                            }
                            // Both key sets must pass KeySets.isMergeable; otherwise the item is
                            // kept as it is.
                            if (KeySets.isMergeable(value.keys) && KeySets.isMergeable(mergedMap.keys)) {
                                try {
                                    // Recursing with value as map1 lets the "[*]" entries win
                                    // conflicts through the same resolver rules.
                                    mergedMap = mergeMaps(
                                        map1 = value as? Map<String, Any?>,
                                        map2 = mergedMap as? Map<String, Any?>,
                                        isPathMaps = isPathMaps,
                                    )
                                } catch (e: Exception) {
                                    // the list entry is kept unmerged
                                }
                            }
                            mergedList.add(mergedMap)
                        }
                        // The collection is replaced by a new ArrayList in iteration order, even
                        // when the stored value was a set.
                        mergedMaps[mergedKey] = mergedList
                    }
                    else -> mergedMaps[key] = value
                }
            }
            return mergedMaps
        }

        @JvmStatic
        fun Modifier.withRotation(degrees: Float): Modifier {
            // A zero angle returns the receiver itself, so no graphics layer is added.
            if (degrees != 0f) {
                return this.graphicsLayer(rotationZ = degrees)
            }
            return this
        }

        // The rendered trace is not used.
        @JvmStatic
        fun Throwable.stackTraceToString() {
            val stringWriter = StringWriter()
            val writer = PrintWriter(stringWriter)
            // printStackTrace also writes causes and suppressed exceptions into the writer.
            printStackTrace(writer)
            writer.flush()
            stringWriter.toString()
        }

        @JvmStatic
        fun List<ParkingReceipt>.toBadDebtReceipts() = BadDebtReceipts(map {
            BadDebtReceipt(
                it.receiptNumber,
                it.carPlate,
                it.location,
                it.dateTime.toString(),
                it.mallId,
                it.carParkId,
            )
        })

        @JvmStatic
        fun String.toLowerCaseAscii(): String {
            // Returns the same instance when no ASCII capital is present, for example "abc";
            // non-ASCII letters such as 'Ä' are never changed.
            if (all { it !in 'A'..'Z' }) {
                return this
            }
            return run {
                val chars = this.toCharArray()
                chars.forEachIndexed { index, c ->
                    if (c in 'A'..'Z') {
                        // Only 'A'..'Z' reach here, so 'Q' becomes 'q' and every other character
                        // keeps its place in the copied array.
                        val newChar = c.lowercaseChar()
                        chars[index] = newChar
                    }
                }
                String(chars)
            }
        }
    }

    override fun a(map: Map<String?, Any?>) {
    }

    override fun c(): MutableMap<String?, Any?>? {
        return null
    }

    override fun b(): Boolean {
        return true
    }

    override fun e(container: K6.B_2): Any? {
        // The container is forwarded unchanged to the registrar's component lambda, and its result
        // is returned as is.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun zza(): Any? {
        when (type) {
            // The supplier's result is cast before H or a is called, so a value of another type
            // throws ClassCastException.
            5 -> return (u4_2.u.get() as y4_2).H()
            else -> return (k5_2.u.get() as j5_2).a()
        }
    }

    override fun shutdown() {
    }

    override fun clear() {
    }
}
