package com.zendevia.videofeed.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.z_2;

/**
 * Flow that wraps the downstream collector together with the transform, and collects the source
 * through that wrapper.
 */
public final class TransformingFlow implements Flow {
    public final Flow source;
    public final A_2 transform;

    public TransformingFlow(z_2 flow, A_2 transform) {
        super();
        this.source = flow;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.source.collect(new FeedIdFlowCollector(collector, this.transform), continuation);
        // Hand the suspension marker back unchanged so the caller suspends. Any other result means
        // collection finished, so Unit is returned.
        if (result == H2.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
