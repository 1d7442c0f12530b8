/*
 * Three no-argument callbacks, each built from a target and an extra object. One submits the text
 * held in a state to a home form view model. One passes a reward to a callback only for the
 * JDReward and KSReward types. One forwards a bookmark's shop id and flag to a two-argument
 * callback, and every case returns Unit.
 */
package app.parking.contactless;

import androidx.compose.runtime.p0_2;

import bookmarks.Bookmark;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import home.HomeFormContract;
import home.HomeFormViewModel;
import rewards.RewardItem;
import rewards.RewardType;

public final class EventDispatcher implements Function0<Object> {
    public final Object extra;
    public final int kind;
    public final Object target;

    /**
     * The argument order is target, kind, extra, which differs from the field order.
     */
    public EventDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The text is read when invoke runs, so the action carries the value at call time,
                // not at construction.
                HomeFormContract.Action.Submit submit = new HomeFormContract.Action.Submit((String) ((p0_2) this.extra).getValue());
                ((HomeFormViewModel) ((HomeFormContract) this.target)).dispatch(submit);
                return Unit.INSTANCE;
            case 1:
                RewardItem reward = (RewardItem) this.target;
                RewardType kind = reward.type;
                // Any other reward type is ignored and the callback is not called.
                if (kind == RewardType.JDReward || kind == RewardType.KSReward) {
                    ((Function1) this.extra).invoke(reward);
                }
                return Unit.INSTANCE;
            default:
                Bookmark bookmark = (Bookmark) this.extra;
                Integer shopId = bookmark.shopId;
                Boolean bookmarked = bookmark.bookmarked;
                ((Function2) this.target).invoke(shopId, bookmarked);
                return Unit.INSTANCE;
        }
    }
}
