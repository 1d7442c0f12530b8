/*
 * Holds the fields shown on a reward detail screen as one immutable value, with value-based
 * equals, hashCode and toString over all sixteen fields. Only providerId, validRedeemEndDateTime
 * and pointBalance are treated as nullable. Every other reference field is dereferenced directly
 * during comparison and hashing.
 */
package app.result;

import app.text.ListToStringHelper;
import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RewardDetailBaseDisplayModel {
    /**
     * Nullable: equals uses areEqual and hashCode counts null as 0.
     */
    public final Integer providerId;
    public final String providerUrl;
    public final String providerName;
    public final String description;
    public final String detailId;
    public final boolean inStockStatus;
    public final String labelDesc;
    public final String rewardImgUrl;
    public final String rewardName;
    public final WelmeVoPaymentResultScreenRoute rewardUsageType;
    public final String tnc;
    /**
     * Nullable. It is compared with areEqual but hashed through its g field, and a null end time
     * contributes 0.
     */
    public final Pf.l_2 validRedeemEndDateTime;
    public final Pf.l_2 validRedeemStartDateTime;
    /**
     * Declared as Object, but the constructor takes a List, so it holds whatever list the caller
     * passes in.
     */
    public final Object rewardEventTimeSlots;
    public final Integer pointBalance;
    /**
     * The list is stored as given without a copy, so later changes to it show up in equals,
     * hashCode and toString.
     */
    public final ArrayList redemptionOptionList;


    /**
     * Stores each argument directly, with no null checks or defensive copies.
     */
    public RewardDetailBaseDisplayModel(Integer providerId, String providerUrl, String providerName, String description, String detailId, boolean inStockStatus, String labelDesc, String rewardImgUrl, String rewardName, WelmeVoPaymentResultScreenRoute rewardUsageType, String tnc, Pf.l_2 validRedeemEndDateTime, Pf.l_2 validRedeemStartDateTime, List rewardEventTimeSlots, Integer pointBalance, ArrayList redemptionOptionList) {
        this.providerId = providerId;
        this.providerUrl = providerUrl;
        this.providerName = providerName;
        this.description = description;
        this.detailId = detailId;
        this.inStockStatus = inStockStatus;
        this.labelDesc = labelDesc;
        this.rewardImgUrl = rewardImgUrl;
        this.rewardName = rewardName;
        this.rewardUsageType = rewardUsageType;
        this.tnc = tnc;
        this.validRedeemEndDateTime = validRedeemEndDateTime;
        this.validRedeemStartDateTime = validRedeemStartDateTime;
        this.rewardEventTimeSlots = rewardEventTimeSlots;
        this.pointBalance = pointBalance;
        this.redemptionOptionList = redemptionOptionList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RewardDetailBaseDisplayModel)) {
            return false;
        } else {
            RewardDetailBaseDisplayModel rewardDetailBaseDisplayModel = (RewardDetailBaseDisplayModel) obj;
            if (!Intrinsics.areEqual(this.providerId, rewardDetailBaseDisplayModel.providerId)) {
                return false;
            } else if (!this.providerUrl.equals(rewardDetailBaseDisplayModel.providerUrl)) {
                return false;
            } else if (!this.providerName.equals(rewardDetailBaseDisplayModel.providerName)) {
                return false;
            } else if (!this.description.equals(rewardDetailBaseDisplayModel.description)) {
                return false;
            } else if (!this.detailId.equals(rewardDetailBaseDisplayModel.detailId)) {
                return false;
            } else if (this.inStockStatus != rewardDetailBaseDisplayModel.inStockStatus) {
                return false;
            } else if (!this.labelDesc.equals(rewardDetailBaseDisplayModel.labelDesc)) {
                return false;
            } else if (!this.rewardImgUrl.equals(rewardDetailBaseDisplayModel.rewardImgUrl)) {
                return false;
            } else if (!this.rewardName.equals(rewardDetailBaseDisplayModel.rewardName)) {
                return false;
            } else if (this.rewardUsageType != rewardDetailBaseDisplayModel.rewardUsageType) {
                return false;
            } else if (!this.tnc.equals(rewardDetailBaseDisplayModel.tnc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.validRedeemEndDateTime, rewardDetailBaseDisplayModel.validRedeemEndDateTime)) {
                return false;
            } else if (!this.validRedeemStartDateTime.equals(rewardDetailBaseDisplayModel.validRedeemStartDateTime)) {
                return false;
            } else if (!this.rewardEventTimeSlots.equals(rewardDetailBaseDisplayModel.rewardEventTimeSlots)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointBalance, rewardDetailBaseDisplayModel.pointBalance)) {
                return false;
            } else {
                return this.redemptionOptionList.equals(rewardDetailBaseDisplayModel.redemptionOptionList);
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer providerId = this.providerId;
        // Starts from providerId (0 when null) and folds in the strings through HashUtils.combine
        // with the factor 31. The stock flag is added as 1231 for true or 1237 for false before
        // the next multiply.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                (providerId == null ? 0 : providerId.hashCode()) * 31, this.providerUrl, 31), this.providerName, 31),
                this.description, 31), this.detailId, 31) + (this.inStockStatus ? 1231 : 1237)) * 31, this.labelDesc, 31),
                this.rewardImgUrl, 31), this.rewardName, 31);
        // The enum-like usage type is added, and then tnc is folded in.
        result = HashUtils.combine((this.rewardUsageType.hashCode() + result) * 31, this.tnc, 31);
        Pf.l_2 endDateTime = this.validRedeemEndDateTime;
        // Both date-time fields are hashed through their g field. Only the end time may be null.
        result = (result + (endDateTime == null ? 0 : endDateTime.g.hashCode())) * 31;
        result = (this.validRedeemStartDateTime.g.hashCode() + result) * 31;
        result = (this.rewardEventTimeSlots.hashCode() + result) * 31;
        Integer pointBalance = this.pointBalance;
        // A null pointBalance adds 0, and the list's hash is added last without a final multiply.
        result = (result + (pointBalance != null ? pointBalance.hashCode() : 0)) * 31;
        return this.redemptionOptionList.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RewardDetailBaseDisplayModel(providerId=");
        sb.append(this.providerId);
        sb.append(", providerUrl=");
        sb.append(this.providerUrl);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", detailId=");
        sb.append(this.detailId);
        sb.append(", inStockStatus=");
        sb.append(this.inStockStatus);
        sb.append(", labelDesc=");
        sb.append(this.labelDesc);
        sb.append(", rewardImgUrl=");
        sb.append(this.rewardImgUrl);
        sb.append(", rewardName=");
        sb.append(this.rewardName);
        sb.append(", rewardUsageType=");
        sb.append(this.rewardUsageType);
        sb.append(", tnc=");
        sb.append(this.tnc);
        sb.append(", validRedeemEndDateTime=");
        sb.append(this.validRedeemEndDateTime);
        sb.append(", validRedeemStartDateTime=");
        sb.append(this.validRedeemStartDateTime);
        sb.append(", rewardEventTimeSlots=");
        sb.append(this.rewardEventTimeSlots);
        sb.append(", pointBalance=");
        sb.append(this.pointBalance);
        sb.append(", redemptionOptionList=");
        // Passes the closing text, the builder and the option list to
        // ListToStringHelper.appendList, whose return value is the finished string.
        return ListToStringHelper.appendList(")", sb, this.redemptionOptionList);
    }
}
