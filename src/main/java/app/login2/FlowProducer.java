/*
 * Wraps an upstream flow and, on collection, puts a different collector around the downstream one
 * depending on kind. Kind 0 uses LoginMapCollector and kind 1 uses SuccessFilterForwarder. Any
 * other kind uses an m_2 collector. The upstream is cast to a concrete flow type for each kind, so
 * a kind paired with another upstream type throws ClassCastException.
 */
package app.login2;

import Gf.Flow;
import Gf.FlowCollector;
import Gf.Z_2;
import Gf.e0_2;
import Gf.t0_2;

import app.parking2.SuccessFilterForwarder;

import cf.Unit;

import g3.m_2;

import gf.Continuation;

import hf.CoroutineSingletons;

public final class FlowProducer implements Flow {

	public final int kind;

	public final Flow upstream;

	public FlowProducer(Flow upstream, int kind) {
		this.kind = kind;
		this.upstream = upstream;
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		switch (this.kind) {
			case 0:
				LoginMapCollector loginCollector = new LoginMapCollector(collector);
				Object loginResult = ((Z_2) this.upstream).collect(loginCollector, continuation);
				// The suspension marker passes through so the caller suspends as well; any other
				// upstream result is replaced by Unit.
				if (loginResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
					loginResult = Unit.a;
				}
				return loginResult;
			case 1:
				SuccessFilterForwarder forwarder = new SuccessFilterForwarder(collector);
				Object forwardResult = ((e0_2) this.upstream).collect(forwarder, continuation);
				if (forwardResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
					forwardResult = Unit.a;
				}
				return forwardResult;
			default:
				m_2 stateCollector = new m_2(collector);
				// This collection never completes normally.
				((t0_2) this.upstream).collect(stateCollector, continuation);
				// The marker is returned no matter what the upstream call gave back.
				return CoroutineSingletons.COROUTINE_SUSPENDED;
		}
	}
}
