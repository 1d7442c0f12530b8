/*
 * Immutable value holder for one reward's image URL, description, mall name, expiry and
 * requirement, with equals, hashCode and toString over all five fields. Only the three strings are
 * null-checked at construction.
 */
package app.redeem2;

import D5.x0_2;

import sf.Intrinsics;

public final class DummyRedeemDetailDisplayModel {

    public final String imageUrl;
    public final String description;
    public final String mallName;
    public final Pf.l_2 expireDate;
    public final Payment requirement;

    public DummyRedeemDetailDisplayModel(
        String imageUrl,
        String description,
        String mallName,
        Pf.l_2 expireDate,
        Payment requirement
    ) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(mallName, "mallName");
        this.imageUrl = imageUrl;
        this.description = description;
        this.mallName = mallName;
        this.expireDate = expireDate;
        this.requirement = requirement;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DummyRedeemDetailDisplayModel)) return false;

        DummyRedeemDetailDisplayModel that = (DummyRedeemDetailDisplayModel) other;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.mallName, that.mallName)) return false;
        if (!Intrinsics.areEqual(this.expireDate, that.expireDate)) return false;
        if (!Intrinsics.areEqual(this.requirement, that.requirement)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // imageUrl seeds the value, and description and mallName are folded in through x0_2.c with
        // factor 31. The hash of expireDate's field g is added, the sum is multiplied by 31, and
        // requirement's hash is added last. Calling it needs non-null expireDate and requirement,
        // which the constructor does not check.
        return this.requirement.hashCode()
            + ((this.expireDate.g.hashCode()
            + x0_2.c(x0_2.c(this.imageUrl.hashCode() * 31, this.description, 31), this.mallName, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DummyRedeemDetailDisplayModel(imageUrl=" + this.imageUrl
            + ", description=" + this.description
            + ", mallName=" + this.mallName
            + ", expireDate=" + this.expireDate
            + ", requirement=" + this.requirement
            + ")";
    }
}
