/*
 * An immutable shop entry for bookmark lists, holding its id, display texts, mall names and
 * whether it is bookmarked. Two entries are equal only when all eight fields match. hashCode and
 * toString walk the same fields in the same order, so a change to one field's meaning has to be
 * reflected in all three methods.
 */
package app.bookmark3;

import hashing.HashUtils;

import intrinsics.Intrinsics;

import strings.StringUtils;

public final class BookmarkShop {
    public final int shopId;

    public final String iconURL;

    public final String shopName;

    public final String category;

    public final String mallName;

    public final String shopNumber;
    public final boolean isBookmark;

    public final String mallNameGa;

    public BookmarkShop(int shopId, String iconURL, String shopName, String category, String mallName, String shopNumber, boolean isBookmark, String mallNameGa) {
        // Only mallName is checked here; the other strings may be null, and equals and toString
        // accept null for them.
        Intrinsics.checkNotNullParameter(mallName, "mallName");
        this.shopId = shopId;
        this.iconURL = iconURL;
        this.shopName = shopName;
        this.category = category;
        this.mallName = mallName;
        this.shopNumber = shopNumber;
        this.isBookmark = isBookmark;
        this.mallNameGa = mallNameGa;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkShop)) {
            return false;
        }
        BookmarkShop bookmarkShop = (BookmarkShop) obj;
        // Compares the fields in declared order and stops at the first difference; strings go
        // through a null-tolerant comparison, so two null iconURL values count as equal.
        if (this.shopId != bookmarkShop.shopId || !Intrinsics.areEqual(this.iconURL, bookmarkShop.iconURL) || !Intrinsics.areEqual(this.shopName, bookmarkShop.shopName) || !Intrinsics.areEqual(this.category, bookmarkShop.category) || !Intrinsics.areEqual(this.mallName, bookmarkShop.mallName) || !Intrinsics.areEqual(this.shopNumber, bookmarkShop.shopNumber) || this.isBookmark != bookmarkShop.isBookmark || !Intrinsics.areEqual(this.mallNameGa, bookmarkShop.mallNameGa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from shopId times 31 and folds in iconURL and then shopName; the return line
        // continues with category, mallName, shopNumber, the flag and mallNameGa, in that order.
        int hash = HashUtils.addHash(HashUtils.addHash(this.shopId * 31, this.iconURL, 31), this.shopName, 31);
        String category = this.category;
        // mallNameGa is added last; a null mallNameGa adds 0.
        return (this.mallNameGa == null ? 0 : this.mallNameGa.hashCode()) + ((HashUtils.addHash(HashUtils.addHash((hash + (category == null ? 0 : category.hashCode())) * 31, this.mallName, 31), this.shopNumber, 31) + (this.isBookmark ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text field by field in declared order, in the form BookmarkShop(shopId=...,
        // iconURL=..., ...).
        StringBuilder builder = new StringBuilder("BookmarkShop(shopId=");
        builder.append(this.shopId);
        builder.append(", iconURL=");
        builder.append(this.iconURL);
        builder.append(", shopName=");
        builder.append(this.shopName);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", mallName=");
        builder.append(this.mallName);
        builder.append(", shopNumber=");
        builder.append(this.shopNumber);
        builder.append(", isBookmark=");
        builder.append(this.isBookmark);
        builder.append(", mallNameGa=");
        return StringUtils.finish(builder, this.mallNameGa, ")");
    }
}
