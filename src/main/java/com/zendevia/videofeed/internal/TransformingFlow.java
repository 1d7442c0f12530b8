/*
 * Adapts a Flow of Integers into a Flow of Strings. Collecting this flow collects the source
 * through a FeedIdFlowCollector, which wraps the downstream collector together with the view
 * model.
 */
package com.zendevia.videofeed.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow<String> {
    public final Flow<Integer> source;
    public final VideoFeedViewModel transform;

    public TransformingFlow(Flow<Integer> flow, VideoFeedViewModel transform) {
        super();
        this.source = flow;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector<? super String> collector, Continuation<? super Unit> continuation) {
        // The raw cast drops the collector's generic bound so it can be handed to
        // FeedIdFlowCollector.
        Object result = this.source.collect(new FeedIdFlowCollector((FlowCollector) collector, this.transform), continuation);
        // If the source suspends, the suspension marker is passed back unchanged so the coroutine
        // resumes later; otherwise collection has finished and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
