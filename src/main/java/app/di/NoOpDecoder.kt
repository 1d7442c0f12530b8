/*
 * A decoder that yields nothing: any composite structure opened through it reports no elements,
 * and its serializers module is empty.
 */
package app.di

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

internal object NoOpDecoder : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Returned on the first call, so the caller's element loop ends before reading any
        // element.
        return CompositeDecoder.DECODE_DONE
    }
}
