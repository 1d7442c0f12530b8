/*
 * Responds to Started and Stopped log events by managing one stored job. The constructor keeps the
 * coroutine scope and sets up two lazy lookups, one for an "io"-qualified Df.E_2 and one for
 * UserLogic. Neither lookup is resolved until the first Started event reads them. Started builds a
 * flow from UserLogic and a MarkDirtyCleanJob and stores the resulting job, and Stopped acts on
 * that stored job.
 */
package app.logic;

import app.parking2.FlowCollectAdapter;
import app.ui.layout.LogEvent;
import app.ui.layout.LogEventListener;
import com.google.android.gms.internal.measurement.X1_2;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SessionEventObserver implements Fg.a_2, LogEventListener {

	public Df.J0_2 job;
	public final Df.I_2 scope;
	public final Object ioDispatcher;
	public final Object repository;

	public SessionEventObserver(Df.I_2 coroutineScope) {
		this.scope = coroutineScope;
		final Og.b_2 qualifierName = new Og.b_2("io");
		// SYNCHRONIZED means each lazy value is computed at most once, even if several threads
		// read it first at the same time.
		LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
		// Both values are resolved from the component's own scope when it has one.
		this.ioDispatcher = C3.g_2.k(lazyMode, new Function0() {
			@Override
			public final Object invoke() {
				SessionEventObserver observer = SessionEventObserver.this;
				boolean scoped = (Object) observer instanceof Fg.b_2;
				return (scoped ? ((Fg.b_2)(Object) observer).a() : Fg.a_2.a_3.a().c.d).c(null, qualifierName, Reflection.getOrCreateKotlinClass(Df.E_2.class));
			}
		});
		this.repository = C3.g_2.k(lazyMode, new Function0() {
			@Override
			public final Object invoke() {
				SessionEventObserver observer = SessionEventObserver.this;
				return ((Object) observer instanceof Fg.b_2 ? ((Fg.b_2)(Object) observer).a() : Fg.a_2.a_3.a().c.d).c(null, null, Reflection.getOrCreateKotlinClass(UserLogic.class));
			}
		});
	}

	@Override
	@SuppressWarnings("rawtypes")
	public final void onEvent(LogEvent event) {
		// Each Started event launches a new job and replaces the stored reference.
		if (event instanceof LogEvent.Started) {
			UserLogic userLogic = (UserLogic) ((Lazy) this.repository).getValue();
			Boolean initial = Boolean.TRUE;
			FlowCollectAdapter collectAdapter = new FlowCollectAdapter(1, initial);
			FilteredFlow markDirty = new FilteredFlow(collectAdapter, userLogic);
			MarkDirtyCleanJob markDirtyClean = new MarkDirtyCleanJob(userLogic, null);
			// Only the latest job is kept here, so a later Stopped reaches that one alone.
			this.job = X1_2.t(X1_2.q(new Gf.T_2(markDirty, markDirtyClean), (Df.E_2) ((Lazy) this.ioDispatcher).getValue()), this.scope);
		}
		else {
			if (!(event instanceof LogEvent.Stopped)) {
				// Any other LogEvent kind fails with an exception rather than being ignored.
				throw new cf.l_2(0);
			}
			// A Stopped event before any Started finds no job and does nothing.
			Df.y0_2 currentJob = this.job;
			if (currentJob != null) {
				currentJob.c(null);
			}
		}
	}

	@Override
	public final Eg.a_2 h() {
		// Returns the object whose c.d field the lazy lookups fall back to when this observer is
		// not an Fg.b_2.
		return Fg.a_2.a_3.a();
	}
}
