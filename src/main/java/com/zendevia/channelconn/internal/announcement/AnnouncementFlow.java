/*
 * Flow stage over a TransformedFlow. Collecting it collects the source through an
 * AnnouncementEventFilter that wraps the downstream collector and the AnnouncementDataSourceImpl
 * handler, so source emissions reach the filter first.
 */
package com.zendevia.channelconn.internal.announcement;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnnouncementFlow implements Flow {
    public final Flow source;
    public final AnnouncementDataSourceImpl handler;

    public AnnouncementFlow(final TransformedFlow source,
                     final AnnouncementDataSourceImpl handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(final FlowCollector collector,
                          final Continuation continuation) {
        final Object result = source.collect(new AnnouncementEventFilter(collector, this.handler), continuation);
        // The suspension marker passes through unchanged so the caller suspends. A finished
        // collection returns Unit, hiding the source's own result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
