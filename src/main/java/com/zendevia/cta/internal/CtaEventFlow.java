package com.zendevia.cta.internal;

import coroutine.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.p_2;

/**
 * Wraps a source flow as a cold Flow. Each collect wraps the downstream collector in a new
 * CtaFlowCollector and collects the upstream into it.
 */
public final class CtaEventFlow implements Flow {
    public final Flow upstream;

    public CtaEventFlow(p_2 sourceFlow) {
        this.upstream = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.upstream;
        Object result = flow.collect(new CtaFlowCollector(collector), continuation);
        // The suspension marker is returned unchanged so the caller suspends; otherwise Unit
        // signals completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
