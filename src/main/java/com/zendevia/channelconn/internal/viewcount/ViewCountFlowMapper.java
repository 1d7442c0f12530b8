/*
 * Wraps a TransformedFlow so that collecting it sends values through a ViewerCountEnabledFilter.
 * That filter is built per collect from the downstream collector and the viewer-count data source,
 * then the upstream is collected into it.
 */
package com.zendevia.channelconn.internal.viewcount;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewCountFlowMapper implements Flow {
    public final Flow upstream;
    public final ViewerCountDataSourceImpl dataSource;

    public ViewCountFlowMapper(TransformedFlow transformedFlow, ViewerCountDataSourceImpl dataSource) {
        this.upstream = transformedFlow;
        this.dataSource = dataSource;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collection gets its own filter; only the data source instance is shared across
        // collections.
        Object result = this.upstream.collect(new ViewerCountEnabledFilter(collector, this.dataSource), continuation);
        // Passes COROUTINE_SUSPENDED up so the caller suspends; otherwise returns Unit as the
        // finished result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
