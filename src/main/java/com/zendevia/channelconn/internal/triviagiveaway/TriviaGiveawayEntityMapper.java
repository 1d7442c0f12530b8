/*
 * Routes the entity message flow given at construction through a TriviaGiveawayHighlightFilter.
 * Each collect call builds a fresh filter around the downstream collector and the shared data
 * source, then collects the upstream into it. The collector is reachable only through that filter.
 */
package com.zendevia.channelconn.internal.triviagiveaway;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zendevia.channelconn.internal.entity.EntityMessageFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TriviaGiveawayEntityMapper implements Flow {
    public final Flow upstream;
    public final LivestreamTriviaGiveawayDataSourceImpl dataSource;

    public TriviaGiveawayEntityMapper(EntityMessageFlow entityMessageFlow, LivestreamTriviaGiveawayDataSourceImpl dataSource) {
        this.upstream = entityMessageFlow;
        this.dataSource = dataSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new TriviaGiveawayHighlightFilter(collector, this.dataSource), continuation);
        // The suspension marker passes up unchanged so the caller can resume later; a direct
        // return means collection completed, signalled with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
