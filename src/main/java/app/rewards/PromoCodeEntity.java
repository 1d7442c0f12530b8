package app.rewards;

import builders.StringBuilderHelper;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable promo code record with an image URL, a title, an expiry of type l_2, the code text
 * and a usability flag. It compares all five fields for equality and builds a 31-based hash from
 * them.
 */
public final class PromoCodeEntity {
    public final boolean ableToUse;
    public final Pf.l_2 expireDate;
    public final String imageUrl;
    public final String promoCode;
    public final String title;

    public PromoCodeEntity(String str, String str2, Pf.l_2 expiryDate, String str3, boolean z) {
        this.imageUrl = str;
        this.title = str2;
        this.expireDate = expiryDate;
        this.promoCode = str3;
        this.ableToUse = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeEntity)) {
            return false;
        }
        PromoCodeEntity promoCodeEntity = (PromoCodeEntity) obj;
        // expireDate is compared through its own equals, while hashCode uses only its g field.
        return Intrinsics.areEqual(this.imageUrl, promoCodeEntity.imageUrl) && Intrinsics.areEqual(this.title, promoCodeEntity.title) && Intrinsics.areEqual(this.expireDate, promoCodeEntity.expireDate) && Intrinsics.areEqual(this.promoCode, promoCodeEntity.promoCode) && this.ableToUse == promoCodeEntity.ableToUse;
    }

    @Override
    public final int hashCode() {
        // Throws if imageUrl or expireDate is null, since both are dereferenced. The hash is built
        // from imageUrl, then title, then expireDate.g, then promoCode, each step multiplying by
        // 31. ableToUse adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        return HashUtils.combineHash((this.expireDate.g.hashCode() + HashUtils.combineHash(this.imageUrl.hashCode() * 31, this.title, 31)) * 31, this.promoCode, 31) + (this.ableToUse ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The label printed is imageURL, not imageUrl.
        StringBuilder sb = new StringBuilder("PromoCodeEntity(imageURL=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", expireDate=");
        sb.append(this.expireDate);
        sb.append(", promoCode=");
        sb.append(this.promoCode);
        sb.append(", ableToUse=");
        return StringBuilderHelper.appendBooleanAndClose(sb, this.ableToUse, ")");
    }
}
