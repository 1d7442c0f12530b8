/*
 * An EventTracker that formats an event's name, parameters and type into a single message. The
 * message is written through a logger that is resolved lazily from Koin, with the log category
 * chosen by the event type.
 */
package app.navigation;

import Eg.Koin;

import Fg.KoinComponent;

import c8.LogCategory;

import cf.Lazy;
import cf.LazyThreadSafetyMode;
import cf.NoWhenBranchMatchedException;

import rf.Function0;

import app.analytics4.EventCallback;
import app.analytics4.EventTracker;

import sf.Intrinsics;
import sf.Reflection;

import java.util.Map;

public final class KmmLogger implements EventTracker, KoinComponent {
    /**
     * The logger is resolved on the first trackEvent call under synchronized lazy initialisation,
     * so Koin must be running by then.
     */
    public final Object logger$delegate = C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            KmmLogger kmmLogger = KmmLogger.this;
            return ((Object) kmmLogger instanceof Fg.b_2 ? ((Fg.b_2) (Object) kmmLogger).a() : KoinComponent.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(FetchRewardDetailContinuation.class));
        }
    });

    @Override
    public final void trackEvent(String eventName, Map<String, ? extends Object> eventParams, EventCallback type) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        // type is not null-checked like the other arguments; a null type fails here on name().
        String typeName = type.name();
        // For example, name "open", params {id=3} and type KMM give "KMM Log Event Name: open,
        // Event Params: {id=3} type: KMM".
        String message = "KMM Log Event Name: " + eventName + ", Event Params: " + eventParams + " type: " + typeName;
        FetchRewardDetailContinuation logger = (FetchRewardDetailContinuation) ((Lazy) logger$delegate).getValue();
        int ordinal = type.ordinal();
        LogCategory category;
        // Ordinal 0 maps to KMM and ordinal 1 to MY_PROFILE_FAIL. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new EventCallback constant needs a branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException(0);
            }
            category = LogCategory.MY_PROFILE_FAIL;
        } else {
            category = LogCategory.KMM;
        }
        logger.log(null, message, category);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }
}
