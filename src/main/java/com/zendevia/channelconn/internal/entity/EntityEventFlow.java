/*
 * Flow stage over a TransformedFlow. Collecting it collects the source through a ToggleEventMapper
 * built from the downstream collector and the EntityEventHandler, so the mapper sees each emission
 * first.
 */
package com.zendevia.channelconn.internal.entity;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EntityEventFlow implements Flow {
    public final Flow source;
    public final EntityEventHandler handler;

    public EntityEventFlow(final TransformedFlow source,
                    final EntityEventHandler handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(final FlowCollector collector,
                          final Continuation continuation) {
        final Object result = source.collect(new ToggleEventMapper(collector, this.handler), continuation);
        // The suspension marker is returned as is so the caller suspends. Otherwise Unit is
        // returned once collection has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
