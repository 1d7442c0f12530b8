/*
 * Wraps a TransformedFlow as a cold Flow. On each collect, the downstream collector is placed
 * inside a new TriviaGiveawayInteractionFilter together with the data source, and the upstream is
 * collected into that filter.
 */
package com.zendevia.channelconn.internal.triviagiveaway;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TriviaGiveawayMapper implements Flow {
    public final Flow upstream;
    public final LivestreamTriviaGiveawayDataSourceImpl dataSource;

    public TriviaGiveawayMapper(TransformedFlow transformedFlow, LivestreamTriviaGiveawayDataSourceImpl dataSource) {
        this.upstream = transformedFlow;
        this.dataSource = dataSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The upstream never sees the caller's collector directly; every value it emits goes to
        // the filter first.
        Object result = this.upstream.collect(new TriviaGiveawayInteractionFilter(collector, this.dataSource), continuation);
        // Returns the suspension marker untouched; otherwise Unit, as a completed suspend call
        // expects.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
