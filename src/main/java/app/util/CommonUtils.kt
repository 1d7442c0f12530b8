/*
 * Provides a ValueSupplier that reads one of two measurement suppliers, chosen by kind, plus
 * stateless companion helpers for ranges, types, durations, JSON and number formatting. None of
 * the helpers depends on another or on kind. The suppression lets the JSON helper reach an
 * internal kotlinx.serialization decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import U.t_2
import app.fonts.ValueSupplier
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.D5_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.x5_2
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonTreeDecoder
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

open class CommonUtils(@JvmField val kind: Int) : ValueSupplier {

    // Reads the measurement value selected by kind.
    override fun zza(): Any? {
        return when (kind) {
            // Only kind 2 reads the x5_2 supplier; every other value, including 0 and negatives,
            // falls through to D5_2.
            2 -> (x5_2.u.get() as v5_2).g()
            else -> (D5_2.u.get() as C5_2).b()
        }
    }

    companion object {

        // Maps an offset into the range [start, end), measured from the start or, when reversed, from the end.
        @JvmStatic
        fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
            // When start >= end, reversed returns 0 and forward returns end - start, which is zero
            // or negative.
            if (start < end) {
                // With start 2 and end 5, forward offset 4 gives 2; reversed offset 1 gives 1
                // because it is under the length 3.
                if (if (!reversed) start <= offset else end - start > offset) {
                    return if (reversed) offset else offset - start
                }
                if (if (reversed) start <= offset else end - start > offset) {
                    return if (!reversed) offset else offset - start
                }
                // Forward offsets that pass neither test give 0, while reversed ones fall through
                // to end - start.
                if (!reversed) {
                    return 0
                }
            } else if (reversed) {
                return 0
            }
            return end - start
        }

        // Builds the type info of the first type argument.
        @JvmStatic
        fun TypeInfo.typeArgumentInfo(): TypeInfo {
            // These assertions throw if the TypeInfo has no Kotlin type or if its first argument
            // is a star projection; a type with no arguments throws out of range.
            val type = this.kotlinType!!
            val argumentType = type.arguments[0].type!!
            val classifier = argumentType.classifier
            // The cast throws when the argument is a type parameter rather than a class.
            return TypeInfo(classifier as KClass<*>, argumentType)
        }

        @JvmStatic
        fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val targetTimeUnit = targetUnit.toTimeUnit()
            val sourceTimeUnit = sourceUnit.toTimeUnit()
            val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
            // TimeUnit.convert truncates, so one source unit in a coarser target gives 0 and the
            // value is divided instead: 1500 ms to seconds becomes 1500 / 1000 = 1.5.
            if (convert > 0L) {
                return value * convert
            }
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero, so 1999 ms becomes 1 s, and it clamps to
            // Long.MIN_VALUE or Long.MAX_VALUE on overflow.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun copyVector(vector: t_2): t_2 {
            val copy = vector.c()
            val size = copy.b()
            for (i in 0 until size) {
                copy.e(vector.a(i), i)
            }
            return copy
        }

        @JvmStatic
        fun lowercaseEnglish(value: String?): String {
            // Null becomes an empty string, and Locale.ENGLISH keeps the result independent of the
            // device locale.
            return value?.lowercase(Locale.ENGLISH) ?: ""
        }

        @JvmStatic
        fun <T> Json.readPolymorphicJson(
            discriminator: String,
            element: JsonObject,
            deserializer: DeserializationStrategy<T>
        ): T {
            // The discriminator and the deserializer's descriptor are passed to the decoder as its
            // polymorphic key and descriptor.
            return JsonTreeDecoder(this, element, discriminator, deserializer.descriptor).decodeSerializableValue(deserializer)
        }

        // Rounds half up to one decimal place.
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // The decimal count is always 1, so the multiplier is 10 and the integer branch below
            // is never taken.
            val decimals = Math.max(1, 0)
            val multiplier = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * multiplier
            // Floor rather than truncation makes negatives round half up too: -1.25 scales to
            // -12.5, floors to -13 and ends at -1.2, while 1.25 ends at 1.3.
            val truncated = Math.floor(scaled.toDouble()).toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }
    }
}
