/*
 * Connects a TransformedFlow to a downstream collector through a LivestreamUsernameFlow. A fresh
 * instance is built on each collect, holding that collector and the username data source, and the
 * upstream is collected into it.
 */
package com.zendevia.channelconn.internal.username;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UsernameFlowMapper implements Flow {
    public final Flow upstream;
    public final LivestreamUsernameDataSourceImpl dataSource;

    public UsernameFlowMapper(TransformedFlow transformedFlow, LivestreamUsernameDataSourceImpl dataSource) {
        this.upstream = transformedFlow;
        this.dataSource = dataSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // One wrapper per collection; the data source is the one object reused across collections.
        Object result = this.upstream.collect(new LivestreamUsernameFlow(collector, this.dataSource), continuation);
        // COROUTINE_SUSPENDED means the collection will resume later; anything else is completion,
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
