package app.home.ui2;

import android.os.BaseBundle;

import home.viewmodel.jobs.MallStore;
import app.navigation.NavEvent;
import app.navigation.NavRoute;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One instance handles each NavEvent: y makes a copy that holds the event, and A processes it.
 */
@DebugMetadata(c = "com.dalnenia.shkmalls.fragment.main.HomeFragment$setupNavigationListener$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class InboxDismissCollector extends SuspendLambda implements Function2 {
    public Object event;

    public final HomeFragment fragment;

    public InboxDismissCollector(HomeFragment homeFragment, Continuation<? super InboxDismissCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object A(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; the body never suspends, so it always returns
        // Unit.
        ResultKt.throwOnFailure(obj);
        NavEvent event = (NavEvent) this.event;
        // Only a MainFragment event coming from a HostRoute with a non-null bundle leads to a
        // FetchUnreadInboxAction dispatch.
        if ((event instanceof NavEvent.MainFragment) && (((NavEvent.MainFragment) event).from instanceof NavRoute.HostRoute)) {
            BaseBundle bundle = ((NavEvent.MainFragment) event).bundle;
            if (bundle != null) {
                bundle.getBoolean("INBOX_LANDING_SCREEN_DISMISS_CALLBACK");
                ((MallStore) ((Lazy) this.fragment.mallStoreLazy).getValue()).dispatch(MallStore.Action.FetchUnreadInboxAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavEvent navEvent = (NavEvent) obj;
        // Each event gets a fresh collector, so events never share the event field.
        return ((InboxDismissCollector) y((Continuation) obj2, navEvent)).A(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        // The copy keeps the same fragment and stores the event in a field for A to read.
        InboxDismissCollector collector = new InboxDismissCollector(this.fragment, continuation);
        collector.event = obj;
        return collector;
    }
}
