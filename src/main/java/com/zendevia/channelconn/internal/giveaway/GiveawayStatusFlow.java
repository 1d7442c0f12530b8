/*
 * Flow stage stacked on an EntityMessageFlow rather than a TransformedFlow. Collecting it collects
 * that flow through a GiveawayStatusMapper built from the downstream collector and the
 * GiveawayDataSourceImpl handler, so emissions pass the HighlightEventMapper first and this mapper
 * second.
 */
package com.zendevia.channelconn.internal.giveaway;

import com.zendevia.channelconn.internal.entity.EntityMessageFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiveawayStatusFlow implements Flow {
    public final Flow source;
    public final GiveawayDataSourceImpl handler;

    public GiveawayStatusFlow(final EntityMessageFlow source,
                       final GiveawayDataSourceImpl handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(final FlowCollector collector,
                          final Continuation continuation) {
        final Object result = source.collect(new GiveawayStatusMapper(collector, this.handler), continuation);
        // The suspension marker is returned as is so the caller suspends. Otherwise Unit is
        // returned once collection has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
