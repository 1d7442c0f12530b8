package app.flow2

import Gf.S_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import app.parking.contactless.InputChangeHandler
import app.parking2.FlowCollectAdapter

class ZipMoreScope(
    private val firstSource: FlowCollectAdapter,
    private val secondSource: Flow<Any?>,
    private val thirdSource: S_2,
    private val combinerFunction: suspend (Any?, Any?, Any?) -> Any?
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // Only one element, firstSource.source, is ever sent, so at most one combined result is
        // emitted.
        val firstChannel = scope.produce<Any?> {
            channel.send(firstSource.source)
        }

        val secondChannel = scope.produce<Any?> {
            secondSource.collect {
                channel.send(it)
            }
        }

        val thirdChannel = scope.produce<Any?> {
            thirdSource.collect {
                channel.send(it)
            }
        }

        (secondChannel as Job).invokeOnCompletion(ZipMoreCompletionHandler(firstChannel, thirdChannel))

        (thirdChannel as Job).invokeOnCompletion(InputChangeHandler(firstChannel, 2, secondChannel))

        // Both iterators are created once, so each pass advances them; hasNext suspends until a
        // value arrives or the channel closes.
        val secondIterator = secondChannel.iterator()
        val thirdIterator = thirdChannel.iterator()

        // Only ZipCancellationException is swallowed; any other failure propagates once the
        // finally block has run.
        try {
            // Each value of the first channel is combined with the next values of the other two;
            // once either of them has no more values, the rest of the first channel is drained unused.
            firstChannel.consumeEach { firstValue ->
                if (secondIterator.hasNext()) {
                    if (thirdIterator.hasNext()) {
                        val result = combinerFunction(firstValue, secondIterator.next(), thirdIterator.next())

                        scope.send(result)
                    }
                }
            }
        } catch (e: ZipCancellationException) {
            // Zipping was aborted; the remaining channels are cancelled below.
        } finally {
            // Still-open producers are cancelled so their collectors stop, however the loop ended.
            if (!secondChannel.isClosedForReceive) {
                secondChannel.cancel(ZipCancellationException(null))
            }

            if (!thirdChannel.isClosedForReceive) {
                thirdChannel.cancel(ZipCancellationException(null))
            }
        }
    }
}
