/*
 * Flow wrapper whose collect call collects the upstream flow through a new NonEmptyListFilter
 * wrapping the downstream collector, one per call.
 */
package com.zendevia.shopping.internal.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.o;

public final class SharedEventMappingFlow implements Flow {
    public final Flow upstream;

    public SharedEventMappingFlow(o flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new NonEmptyListFilter(flowCollector), continuation);
        // The suspended marker is returned unchanged so the caller suspends; otherwise completion
        // is reported as Unit.
        return collect == H2.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
