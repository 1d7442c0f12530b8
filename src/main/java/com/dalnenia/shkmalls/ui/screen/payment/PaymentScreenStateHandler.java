/*
 * One no-argument callback class is reused across payment, queue, restaurant and reward screens.
 * Each instance wraps one Compose MutableState and a case index that decides what invoke does to
 * it. Most indexes write to the state, either directly with a Boolean or through a screen's
 * generated accessor with null, true, false or a toggled value, and then return Unit. Indexes 3,
 * 12 and 17, and any value outside 0 to 28, read the state instead and return what they read. The
 * stored type must match the branch that uses it.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordScreenKt;
import com.dalnenia.shkmalls.ui.screen.queue.QueueDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.restaurant.MallRestaurantListScreenKt;
import com.dalnenia.shkmalls.ui.screen.restaurant.RestaurantLandingScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.brandList.BrandListAllScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.eventDetail.EventDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.rewardDetail.RewardDetailScreenKt;
import com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory.SearchRewardHistoryBottomSheetKt;

import kotlin.Unit;

public final class PaymentScreenStateHandler implements NoArgAction {
    public final int caseIndex;
    public final MutableState state;

    public PaymentScreenStateHandler(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        Object result;
        switch (this.caseIndex) {
            // Indexes 0, 1, 2 and 22 all write false directly, so the state they wrap must hold a
            // Boolean.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // This is a read branch. The result falls through to the final return instead of
                // returning Unit.
                result = ConfirmPaymentBottomSheetKt._access$ConfirmPaymentBottomSheet$lambda$6(this.state);
                break;
            case 4:
                // Writes null through the queue record screen's accessor. Indexes 5 and 6 do the
                // same through the queue detail accessor.
                MyQueueRecordScreenKt._access$MyQueueRecordScreen$lambda$6(this.state, null);
                return Unit.INSTANCE;
            case 5:
                QueueDetailScreenKt._access$QueueDetailScreen$lambda$13(this.state, null);
                return Unit.INSTANCE;
            case 6:
                QueueDetailScreenKt._access$QueueDetailScreen$lambda$13(this.state, null);
                return Unit.INSTANCE;
            case 7:
                // Indexes 7, 8 and 10 share this null write through the same restaurant list
                // accessor.
                MallRestaurantListScreenKt._access$MallRestaurantListScreen$lambda$37(this.state, null);
                return Unit.INSTANCE;
            case 8:
                MallRestaurantListScreenKt._access$MallRestaurantListScreen$lambda$37(this.state, null);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState = this.state;
                // Reads the current value through one accessor and writes its negation through
                // another, so each call flips it. True becomes false, and false becomes true.
                MallRestaurantListScreenKt._access$MallRestaurantListScreen$lambda$31(mutableState, !MallRestaurantListScreenKt._access$MallRestaurantListScreen$lambda$30(mutableState));
                return Unit.INSTANCE;
            case 10:
                MallRestaurantListScreenKt._access$MallRestaurantListScreen$lambda$37(this.state, null);
                return Unit.INSTANCE;
            case 11:
                // Index 11 writes true, the opposite of indexes 0 to 2.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12: {
                // Casting to Boolean and unboxing makes a null or non-Boolean value throw here.
                // Otherwise the boxed value itself is returned, not Unit.
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            }
            case 13:
                // Indexes 13 to 15 all write null through this accessor, and index 16 passes true
                // through a different one.
                RestaurantLandingScreenKt._access$RestaurantLandingScreen$lambda$50(this.state, null);
                return Unit.INSTANCE;
            case 14:
                RestaurantLandingScreenKt._access$RestaurantLandingScreen$lambda$50(this.state, null);
                return Unit.INSTANCE;
            case 15:
                RestaurantLandingScreenKt._access$RestaurantLandingScreen$lambda$50(this.state, null);
                return Unit.INSTANCE;
            case 16:
                RestaurantLandingScreenKt._access$RestaurantLandingScreen$lambda$27(this.state, true);
                return Unit.INSTANCE;
            case 17:
                // A read branch that returns the state's value through the brand list accessor.
                result = BrandListAllScreenKt._access$BrandListAllScreen$lambda$1(this.state);
                break;
            case 18:
                // Indexes 18 and 21 pass false through two different event detail accessors, and
                // 19 and 20 pass null through two others.
                EventDetailScreenKt._access$EventDetailScreen$lambda$5(this.state, false);
                return Unit.INSTANCE;
            case 19:
                EventDetailScreenKt._access$EventDetailScreen$lambda$28(this.state, null);
                return Unit.INSTANCE;
            case 20:
                EventDetailScreenKt._access$EventDetailScreen$lambda$36(this.state, null);
                return Unit.INSTANCE;
            case 21:
                EventDetailScreenKt._access$EventDetailScreen$lambda$2(this.state, false);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Indexes 23 to 25 write null through this accessor. 26 and 28 pass false and true
                // through a second one, and 27 writes null through a third.
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$24(this.state, null);
                return Unit.INSTANCE;
            case 24:
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$24(this.state, null);
                return Unit.INSTANCE;
            case 25:
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$24(this.state, null);
                return Unit.INSTANCE;
            case 26:
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$16(this.state, false);
                return Unit.INSTANCE;
            case 27:
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$30(this.state, null);
                return Unit.INSTANCE;
            case 28:
                RewardDetailScreenKt._access$RewardDetailScreen$lambda$16(this.state, true);
                return Unit.INSTANCE;
            default:
                // Every unlisted index, including negatives and anything above 28, reads through
                // the search history accessor and returns that value.
                result = SearchRewardHistoryBottomSheetKt._access$SearchRewardHistoryBottomSheet$lambda$7(this.state);
                break;
        }
        return result;
    }
}
