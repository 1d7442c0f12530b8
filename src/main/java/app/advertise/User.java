/*
 * Immutable profile of one member: name, id, point balance, expiring points, QR content and tier
 * data. copy$default rebuilds a User by taking each field either from an existing instance or from
 * the caller under a bit mask, then rejects nulls in the required fields before calling the
 * constructor.
 */
package app.advertise;

import app.profile.AffluentBadgeType;
import app.profile.ExpirePoint;

import hashing.HashUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final int pointBalance;
    public final int welmeVo;
    public final List<ExpirePoint> expirePointList;
    public final String memberId;
    public final String qrCodeContent;
    /**
     * tierDetailInfo is the only object field that may be null; copy$default skips its check and
     * hashCode counts it as 0.
     */
    public final MemberTierInfo tierDetailInfo;
    public final AffluentBadgeType displayTier;
    public final AffluentBadgeType tier;
    public final UserName userName;

    public User(UserName userName, String memberId, int pointBalance, int welmeVo, List<ExpirePoint> expirePointList, String qrCodeContent, AffluentBadgeType tier, AffluentBadgeType displayTier, MemberTierInfo tierDetailInfo) {
        this.userName = userName;
        this.memberId = memberId;
        this.pointBalance = pointBalance;
        this.welmeVo = welmeVo;
        this.expirePointList = expirePointList;
        this.qrCodeContent = qrCodeContent;
        this.tier = tier;
        this.displayTier = displayTier;
        this.tierDetailInfo = tierDetailInfo;
    }

    // Each set bit of mask keeps the matching value of user instead of the given one.
    public static User copy$default(User user, UserName userName, String memberId, int pointBalance, int welmeVo, ArrayList expirePointList, String qrCodeContent, AffluentBadgeType tier, AffluentBadgeType displayTier, MemberTierInfo tierDetailInfo, int mask) {
        // To change only pointBalance, pass mask 0x1FB, which is 507 with bit 4 clear, so every
        // other field comes from user and pointBalance from the argument.
        UserName newUserName = (mask & 1) != 0 ? user.userName : userName;
        String newMemberId = (mask & 2) != 0 ? user.memberId : memberId;
        int newPointBalance = (mask & 4) != 0 ? user.pointBalance : pointBalance;
        int newWelmeVo = (mask & 8) != 0 ? user.welmeVo : welmeVo;
        List newExpirePointList = (mask & 0x10) != 0 ? user.expirePointList : expirePointList;
        String newQrCodeContent = (mask & 0x20) != 0 ? user.qrCodeContent : qrCodeContent;
        AffluentBadgeType newTier = (mask & 0x40) != 0 ? user.tier : tier;
        AffluentBadgeType newDisplayTier = (mask & 0x80) != 0 ? user.displayTier : displayTier;
        MemberTierInfo newTierDetailInfo = (mask & 0x100) != 0 ? user.tierDetailInfo : tierDetailInfo;
        // Dereferences user so a null source fails even when mask is 0 and no field was read from
        // it.
        user.getClass();
        // The checks run on the merged values, so a null argument passes whenever its mask bit
        // takes the field from user instead.
        Intrinsics.checkNotNullParameter(newUserName, "userName");
        Intrinsics.checkNotNullParameter(newMemberId, "memberId");
        Intrinsics.checkNotNullParameter(newExpirePointList, "expirePointList");
        Intrinsics.checkNotNullParameter(newQrCodeContent, "qrCodeContent");
        Intrinsics.checkNotNullParameter(newTier, "tier");
        Intrinsics.checkNotNullParameter(newDisplayTier, "displayTier");
        // The result is always a new instance; user itself is never modified.
        return new User(newUserName, newMemberId, newPointBalance, newWelmeVo, newExpirePointList, newQrCodeContent, newTier, newDisplayTier, newTierDetailInfo);
    }

    public final String getMemberId() {
        return memberId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // tier and displayTier are compared by reference; the other object fields use null-safe
        // equality.
        if (!Intrinsics.areEqual(this.userName, user.userName) || !Intrinsics.areEqual(this.memberId, user.memberId) || this.pointBalance != user.pointBalance || this.welmeVo != user.welmeVo || !Intrinsics.areEqual(this.expirePointList, user.expirePointList) || !Intrinsics.areEqual(this.qrCodeContent, user.qrCodeContent) || this.tier != user.tier || this.displayTier != user.displayTier || !Intrinsics.areEqual(this.tierDetailInfo, user.tierDetailInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as a base-31 polynomial in constructor order, with only tierDetailInfo
        // added last without a further multiply.
        int hashCode = (this.displayTier.hashCode() + ((this.tier.hashCode() + HashUtils.combine((this.expirePointList.hashCode() + ((((HashUtils.combine(this.userName.hashCode() * 31, this.memberId, 31) + this.pointBalance) * 31) + this.welmeVo) * 31)) * 31, this.qrCodeContent, 31)) * 31)) * 31;
        MemberTierInfo memberTierInfo = this.tierDetailInfo;
        return hashCode + (memberTierInfo == null ? 0 : memberTierInfo.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("User(userName=");
        sb.append(this.userName);
        sb.append(", memberId=");
        sb.append(this.memberId);
        sb.append(", pointBalance=");
        sb.append(this.pointBalance);
        sb.append(", welmeVo=");
        sb.append(this.welmeVo);
        sb.append(", expirePointList=");
        sb.append(this.expirePointList);
        sb.append(", qrCodeContent=");
        sb.append(this.qrCodeContent);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", displayTier=");
        sb.append(this.displayTier);
        sb.append(", tierDetailInfo=");
        sb.append(this.tierDetailInfo);
        sb.append(')');
        return sb.toString();
    }
}
