/*
 * Immutable value holder for one fetched event detail, with value-based equals, hashCode and
 * toString over all seven fields. It carries the display model, mall id, bookmark flag, event
 * state and maximum quantity, plus a date list and a redeem end date that may each be null.
 */
package app.reward;

import java.util.List;

import app.datetime.ExpiryDate;

import kotlin.jvm.internal.Intrinsics;

import reward.event.EventState;
import reward.event.RewardEventDateItem;
import reward.event.RewardEventDetailDisplayModel;

public final class FetchEventDetailResult {
    public final boolean isBookMarked;
    public final EventState eventState;
    public final int maxQuantity;
    public final int mallId;
    public final List<RewardEventDateItem> dateList;
    public final RewardEventDetailDisplayModel rewardEventInfo;
    public final ExpiryDate validRedeemEndDateTime;

    /**
     * Arguments come in a different order from the field declarations: display model, mallId,
     * isBookMarked, eventState, maxQuantity, date list, then expiry date.
     */
    public FetchEventDetailResult(RewardEventDetailDisplayModel rewardEventDetailDisplayModel, int mallId, boolean isBookMarked, EventState eventState, int maxQuantity, List<RewardEventDateItem> list, ExpiryDate expiryDate) {
        this.rewardEventInfo = rewardEventDetailDisplayModel;
        this.mallId = mallId;
        this.isBookMarked = isBookMarked;
        this.eventState = eventState;
        this.maxQuantity = maxQuantity;
        this.dateList = list;
        this.validRedeemEndDateTime = expiryDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchEventDetailResult)) {
            return false;
        }
        FetchEventDetailResult eventDetailResult = (FetchEventDetailResult) obj;
        // Intrinsics.areEqual counts two nulls as equal, while eventState is compared by reference
        // with ==.
        return Intrinsics.areEqual(this.rewardEventInfo, eventDetailResult.rewardEventInfo) && this.mallId == eventDetailResult.mallId && this.isBookMarked == eventDetailResult.isBookMarked && this.eventState == eventDetailResult.eventState && this.maxQuantity == eventDetailResult.maxQuantity && Intrinsics.areEqual(this.dateList, eventDetailResult.dateList) && Intrinsics.areEqual(this.validRedeemEndDateTime, eventDetailResult.validRedeemEndDateTime);
    }

    @Override
    public final int hashCode() {
        // rewardEventInfo and eventState are dereferenced directly, so a null in either makes
        // hashCode throw a NullPointerException; the flag contributes 1231 when true and 1237 when
        // false.
        int hashCode = (((((this.rewardEventInfo.hashCode() * 31) + this.mallId) * 31) + (this.isBookMarked ? 1231 : 1237)) * 31) + this.eventState.hashCode();
        int maxQuantity = this.maxQuantity;
        List<RewardEventDateItem> list = this.dateList;
        // A null date list or a null expiry date each adds 0. Every field is folded in with
        // multiplier 31, so flipping only isBookMarked moves the hash by 6 times 31^4, which is
        // 5541126, modulo int overflow.
        int hashCode2 = (((hashCode * 31) + maxQuantity) * 31) + (list == null ? 0 : list.hashCode());
        ExpiryDate expiryDate = this.validRedeemEndDateTime;
        return (hashCode2 * 31) + (expiryDate != null ? expiryDate.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FetchEventDetailResult(rewardEventInfo=" + this.rewardEventInfo + ", mallId=" + this.mallId + ", isBookMarked=" + this.isBookMarked + ", eventState=" + this.eventState + ", maxQuantity=" + this.maxQuantity + ", dateList=" + this.dateList + ", validRedeemEndDateTime=" + this.validRedeemEndDateTime + ")";
    }
}
