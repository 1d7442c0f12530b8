/*
 * Flow that collects a source flow through a wrapper around the downstream collector. kind 0 casts
 * the source to e0_2 and wraps the collector with ForwardingCollector. Any other kind wraps it
 * with DelegatingCollector.
 */
package app.campaign.viewmodel;

import Gf.d0_2;
import Gf.e0_2;

import app.flow.DelegatingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
   public final int kind;
   public final d0_2 source;

   public WrappedFlow(d0_2 source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            ForwardingCollector forwarding = new ForwardingCollector<>(collector);
            // With kind 0 the source must be an e0_2; any other type throws ClassCastException at
            // this cast.
            Object result = ((e0_2) this.source).collect(forwarding, continuation);
            // A suspension marker is passed up unchanged so the coroutine can resume later. Any
            // completed result is replaced by Unit, because collect yields no value of its own.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            DelegatingCollector delegating = new DelegatingCollector<>(collector);
            Object result = this.source.collect(delegating, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
