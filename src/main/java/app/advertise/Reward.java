/*
 * Plain value classes for one reward entry, a member account, its name and per-user feature flags,
 * each with equals, hashCode and toString over all of its fields. Reward keeps sixteen fields,
 * some nullable, that equals and hashCode fold in constructor order. User is built directly or
 * through copy$default, which merges old and new values under a bit mask and checks the non-null
 * fields. UserName is a part of User, so User's equals and hashCode depend on UserName's.
 */
package app.advertise;

import app.result.CategoryType;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionHashUtils;

/**
 * Immutable holder of one reward's display data, pricing, validity window and redemption details;
 * the constructor stores each reference as given without copying or checking it.
 */
public final class Reward {
    public final ArrayList location;
    public final Integer rewardPrice;
    public final Integer rewardPoint;
    public final CategoryType rewardUsageType;
    public final ArrayList redemptionOptionList;
    public final Integer availableMallQuantity;
    /**
     * equals compares endDate and startDate whole, while hashCode hashes only their g member.
     */
    public final Pf.l_2 endDate;
    public final Pf.l_2 startDate;
    public final LinkedHashMap priorityMap;
    /**
     * providerId is the only primitive field, so it is compared with != and added to the hash
     * directly.
     */
    public final int providerId;
    public final String rewardId;
    public final String iconURL;
    public final String providerName;
    public final String rewardImageURL;
    public final String rewardName;
    public final SectionKind providerType;

    /**
     * No argument is checked, so a null passed for a field that equals or hashCode dereferences
     * directly surfaces only when those methods run.
     */
    public Reward(String rewardId, String iconURL, int providerId, String providerName, String rewardImageURL, String rewardName, ArrayList location, Integer rewardPrice, Integer rewardPoint, CategoryType rewardUsageType, SectionKind providerType, ArrayList redemptionOptionList, Integer availableMallQuantity, Pf.l_2 endDate, Pf.l_2 startDate, LinkedHashMap priorityMap) {
        this.rewardId = rewardId;
        this.iconURL = iconURL;
        this.providerId = providerId;
        this.providerName = providerName;
        this.rewardImageURL = rewardImageURL;
        this.rewardName = rewardName;
        this.location = location;
        this.rewardPrice = rewardPrice;
        this.rewardPoint = rewardPoint;
        this.rewardUsageType = rewardUsageType;
        this.providerType = providerType;
        this.redemptionOptionList = redemptionOptionList;
        this.availableMallQuantity = availableMallQuantity;
        this.endDate = endDate;
        this.startDate = startDate;
        this.priorityMap = priorityMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reward)) {
            return false;
        }
        Reward reward = (Reward) obj;
        // location, endDate, startDate and priorityMap are compared null-safely; rewardUsageType
        // is compared by reference; every other object field is compared through its own equals.
        if (!this.rewardId.equals(reward.rewardId) || !this.iconURL.equals(reward.iconURL) || this.providerId != reward.providerId || !this.providerName.equals(reward.providerName) || !this.rewardImageURL.equals(reward.rewardImageURL) || !this.rewardName.equals(reward.rewardName) || !Intrinsics.areEqual(this.location, reward.location) || !this.rewardPrice.equals(reward.rewardPrice) || !this.rewardPoint.equals(reward.rewardPoint) || this.rewardUsageType != reward.rewardUsageType || !this.providerType.equals(reward.providerType) || !this.redemptionOptionList.equals(reward.redemptionOptionList) || !this.availableMallQuantity.equals(reward.availableMallQuantity) || !Intrinsics.areEqual(this.endDate, reward.endDate) || !Intrinsics.areEqual(this.startDate, reward.startDate) || !Intrinsics.areEqual(this.priorityMap, reward.priorityMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order, so any field added to equals must be inserted
        // here at the matching position to keep equal objects hashing alike.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine((HashUtils.combine(this.rewardId.hashCode() * 31, this.iconURL, 31) + this.providerId) * 31, this.providerName, 31), this.rewardImageURL, 31), this.rewardName, 31);
        int i = 0;
        ArrayList location = this.location;
        // location may be null and then contributes 0; rewardPrice, rewardPoint, rewardUsageType
        // and providerType are hashed directly.
        result = (this.providerType.hashCode() + ((this.rewardUsageType.hashCode() + ((this.rewardPoint.hashCode() + ((this.rewardPrice.hashCode() + ((result + (location == null ? 0 : location.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31;
        result = (this.availableMallQuantity.hashCode() + CollectionHashUtils.combineList(this.redemptionOptionList, result, 31)) * 31;
        Pf.l_2 endDate = this.endDate;
        // A null endDate or startDate adds 0 before the multiply by 31.
        result = (result + (endDate == null ? 0 : endDate.g.hashCode())) * 31;
        Pf.l_2 startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.g.hashCode())) * 31;
        LinkedHashMap priorityMap = this.priorityMap;
        if (priorityMap != null) {
            // priorityMap is the last term, added without a trailing multiply; a null map
            // contributes 0.
            i = priorityMap.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reward(rewardId=");
        sb.append(this.rewardId);
        sb.append(", iconURL=");
        sb.append(this.iconURL);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", rewardImageURL=");
        sb.append(this.rewardImageURL);
        sb.append(", rewardName=");
        sb.append(this.rewardName);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", rewardPrice=");
        sb.append(this.rewardPrice);
        sb.append(", rewardPoint=");
        sb.append(this.rewardPoint);
        sb.append(", rewardUsageType=");
        sb.append(this.rewardUsageType);
        sb.append(", providerType=");
        sb.append(this.providerType);
        sb.append(", redemptionOptionList=");
        sb.append(this.redemptionOptionList);
        sb.append(", availableMallQuantity=");
        sb.append(this.availableMallQuantity);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", priorityMap=");
        sb.append(this.priorityMap);
        sb.append(')');
        return sb.toString();
    }
}
