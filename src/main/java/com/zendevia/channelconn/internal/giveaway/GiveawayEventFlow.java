/*
 * Flow stage over a TransformedFlow. Collecting it collects the source through an
 * InteractionsReplyFilter built from the downstream collector and the GiveawayDataSourceImpl
 * handler, so the filter sees each emission before it goes downstream.
 */
package com.zendevia.channelconn.internal.giveaway;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GiveawayEventFlow implements Flow {
    public final Flow source;
    public final GiveawayDataSourceImpl handler;

    public GiveawayEventFlow(final TransformedFlow source,
                      final GiveawayDataSourceImpl handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(final FlowCollector collector,
                          final Continuation continuation) {
        final Object result = source.collect(new InteractionsReplyFilter(collector, this.handler), continuation);
        // The suspension marker is returned as is so the caller suspends. Otherwise Unit is
        // returned once collection has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
