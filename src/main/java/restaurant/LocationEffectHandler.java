/*
 * Packs three unrelated one-argument callbacks into one class, with kind choosing the branch in
 * invoke. The branches store a converted value into a state, register a LifecycleStateObserver
 * inside a DisposableEffect, and send a shop-click event for a campaign tier. The two-state
 * constructor fixes kind to 1. The three-argument constructor accepts any kind and stores its
 * first argument as source and its third as stateHolder, so callers must pass them in that order.
 */
package restaurant;

import app.campaign3.CampaignTier;
import app.home4.MyCampaignDetailScreenKt;
import app.campaign2.ClickSpecificShop;
import app.campaign2.RewardViewModel;
import app.navigation.LifecycleObserverDisposable;
import app.observer.LifecycleStateObserver;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationEffectHandler implements Function1 {
    /**
     * Kinds 0 and 1 are explicit cases; any other value falls through to the campaign click
     * branch.
     */
    public final int kind;
    public final Object stateHolder;
    public final Object source;

    public LocationEffectHandler(MutableState stateHolder, MutableState source) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // obj must be an A1.r_2. For example, a packed a of 0x0000000500000003 keeps 3, which
            // goes to f1 on the source; the float result is wrapped in A1.i_2 and stored.
            case 0:
                // lower 32 bits of the packed value
                float converted = ((A1.e_2) this.source).f1((int) (((A1.r_2) obj).a & 4294967295L));
                A1.i_2 dpValue = new A1.i_2(converted);
                ((MutableState) this.stateHolder).setValue(dpValue);
                return Unit.INSTANCE;
            case 1:
                sf.l_2.f((androidx.compose.runtime.N_2) obj, "$this$DisposableEffect");
                androidx.lifecycle.l_2 lifecycle = ((androidx.lifecycle.s_2) ((MutableState) this.stateHolder).getValue()).d();
                LifecycleStateObserver observer = new LifecycleStateObserver((MutableState) this.source);
                lifecycle.a(observer);
                // The lifecycle and the observer added to it are both handed to the returned
                // disposable.
                return new LifecycleObserverDisposable(lifecycle, observer);
            default:
                int intValue = (Integer) obj;
                // Before the event is sent, the tier is also written to the static
                // MyCampaignDetailScreenKt.pendingJob, so that shared field holds the last tier
                // clicked.
                CampaignTier campaignTier = MyCampaignDetailScreenKt.pendingJob = (CampaignTier) this.source;
                ClickSpecificShop event = new ClickSpecificShop(campaignTier.id, intValue);
                ((RewardViewModel) this.stateHolder).onEvent(event);
                return Unit.INSTANCE;
        }
    }

    public LocationEffectHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.stateHolder = obj2;
    }
}
