/*
 * Wraps a source Flow so that collecting it collects the source through a MessageMappingCollector.
 * That collector is built from the downstream collector and the MessageTransformer, so each source
 * emission reaches it before anything goes downstream.
 */
package com.zendevia.channelconn.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {
    public final Flow source;
    public final MessageTransformer transform;

    public TransformedFlow(final Flow source,
                    final MessageTransformer transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(
            final FlowCollector collector,
            final Continuation continuation) {
        Object result = source.collect(new MessageMappingCollector(collector, this.transform), continuation);
        // If the source suspended, the marker is returned as is so the caller suspends too. Any
        // other completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
