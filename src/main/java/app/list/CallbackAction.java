/*
 * Runs one of two click actions chosen by kind. Kind 0 logs AnswerNoSelectMallAlert for the
 * entrance type with true and then calls s() on the navigation object. Any other kind sends the
 * RedeemHours giftId and the item's list position to the two-argument callback.
 */
package app.list;

import app.analytics4.AnalyticsTracker;
import app.analytics4.EditFavouriteMallEvent;
import app.config3.EntranceType;
import app.parking3.RedeemHours;
import java.util.List;

public final class CallbackAction implements rf.a_2 {
    public final Object callback;
    public final Object item;
    public final Object items;
    public final int kind;

    public CallbackAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.callback = obj;
        this.item = obj2;
        this.items = obj3;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((AnalyticsTracker) this.callback).trackEvent(new EditFavouriteMallEvent.AnswerNoSelectMallAlert((EntranceType) this.item, true));
                ((androidx.navigation.e_2) this.items).s();
                return cf.E_2.a;
            default:
                RedeemHours redeemHours = (RedeemHours) this.item;
                String str = redeemHours.giftId;
                // indexOf compares with equals, gives -1 when the item is absent, and gives the
                // first match when there are duplicates.
                Integer index = ((List) this.items).indexOf(redeemHours);
                ((rf.p_2) this.callback).k(str, index);
                return cf.E_2.a;
        }
    }
}
