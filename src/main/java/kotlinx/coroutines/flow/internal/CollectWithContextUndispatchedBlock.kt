package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.e_2

/**
 * Block that hands each collector to this operator's [ChannelFlowOperator.l].
 */
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(): suspend (e_2<T>) -> Unit =
    { collector -> l(collector) }
