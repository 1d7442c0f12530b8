/*
 * Holds descriptors taken from kotlinx.serialization's built-in serializers, each created once
 * when the object is first used. Only the descriptors are kept, not the serializers that produced
 * them. The primitive-array properties come from dedicated serializers, so they describe IntArray,
 * LongArray and the like rather than boxed arrays such as Array<Int>.
 */
package app.di

import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * [SerialDescriptor] instances for Java/Kotlin primitives, their arrays and lists.
 */
internal object PrimitiveDescriptors {
    /**
     * The element serializer is Int's, so this describes List<Int>.
     */
    val listDescriptor: SerialDescriptor = ListSerializer(Int.serializer()).descriptor

    val stringListDescriptor: SerialDescriptor = ListSerializer(String.serializer()).descriptor

    val booleanArrayDescriptor: SerialDescriptor = BooleanArraySerializer().descriptor

    val charArrayDescriptor: SerialDescriptor = CharArraySerializer().descriptor

    val doubleArrayDescriptor: SerialDescriptor = DoubleArraySerializer().descriptor

    val floatArrayDescriptor: SerialDescriptor = FloatArraySerializer().descriptor

    val intArrayDescriptor: SerialDescriptor = IntArraySerializer().descriptor

    val longArrayDescriptor: SerialDescriptor = LongArraySerializer().descriptor

    /**
     * ArraySerializer needs the element KClass alongside its serializer, and String::class lets it
     * describe Array<String>.
     */
    val stringArrayDescriptor: SerialDescriptor =
        ArraySerializer(String::class, String.serializer()).descriptor
}
