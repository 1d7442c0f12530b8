/*
 * Flow stage over a TransformedFlow. Collecting it collects the source through a ChatMessageFilter
 * built from the downstream collector and the ChatDataSourceImpl handler, so the filter sees each
 * emission first.
 */
package com.zendevia.channelconn.internal.chat;

import com.zendevia.channelconn.internal.TransformedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatEventFlow implements Flow {
    public final Flow source;
    public final ChatDataSourceImpl handler;

    public ChatEventFlow(final TransformedFlow source,
                  final ChatDataSourceImpl handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public Object collect(final FlowCollector collector,
                          final Continuation continuation) {
        final Object result = source.collect(new ChatMessageFilter(collector, this.handler), continuation);
        // The suspension marker is returned as is so the caller suspends. Otherwise Unit is
        // returned once collection has finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
