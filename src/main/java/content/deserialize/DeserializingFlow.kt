/*
 * A flow that, when collected, treats each value of the delegate flow as a ContentConverter and
 * emits what that converter deserializes from the same body channel with the given charset and
 * type.
 */
package content.deserialize

import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import java.nio.charset.Charset

private class DeserializingFlow(
    private val delegate: Flow<*>,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: ByteReadChannel,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        delegate.collect {
            // A value that is not a converter throws ClassCastException.
            val converter = it as ContentConverter
            val deserialize = converter.deserialize(charset, typeInfo, body)
            collector.emit(deserialize)
        }
    }
}
