/*
 * One deferred action whose branch is picked by type. Branches 0, 2 and the default pass a value
 * to handler's m, branch 1 starts BiometricCallback.authenticate, and branch 3 forwards a
 * ClickProvider to a NavigationViewModel. handler and payload must have the classes the chosen
 * branch casts to, or b() fails with ClassCastException.
 */
package app.campaign.ui;

import app.campaign3.ClickableItem;

import biometric.BiometricCallback;

import app.campaign3.CampaignTier;

import app.tenant.ClickProvider;
import app.tenant.NavigationViewModel;

import result.ResultState;

import app.soldato.WalletCard;

public final class ActionCallback implements rf.a_2 {
    public final int type;
    public final Object handler;
    public final Object payload;

    public ActionCallback(Object obj, int i, Object obj2) {
        this.type = i;
        this.handler = obj;
        this.payload = obj2;
    }

    @Override // rf.a_2
    public final Object b() {
        switch (this.type) {
            // Sends only the id of options' entry at position 0, not the whole tier.
            case 0:
                ((rf.l_2) this.handler).m(((CampaignTier) this.payload).options.get(0).id);
                return cf.E_2.a;
            case 1:
                BiometricCallback.authenticate((p.l_2) this.handler, (p.l_2.d_2) this.payload);
                return cf.E_2.a;
            case 2:
                ((rf.l_2) this.handler).m((ResultState) this.payload);
                return cf.E_2.a;
            case 3:
                ((NavigationViewModel) this.handler).onClick(new ClickProvider((ClickableItem) this.payload));
                return cf.E_2.a;
            // Every type outside 0 to 3 lands here and treats payload as a WalletCard.
            default:
                ((rf.l_2) this.handler).m((WalletCard) this.payload);
                return cf.E_2.a;
        }
    }
}
