/*
 * Holds a shop search request: a required offset page request plus twelve optional filters and
 * sort settings wrapped in OptionalInput. The public constructor accepts only ids, mallId,
 * pageRequest and shopMainCategoryId and fixes the other nine optionals to the absent marker, so
 * instances built through it differ only in those four values. equals, hashCode and toString each
 * walk all thirteen fields in declaration order, and the no-argument constructor cannot produce an
 * instance.
 */
package app.gql.input;

import java.util.List;
import java.util.Objects;
import optional.OptionalInput;

public final class ShopSearchV2Input {
    public final OptionalInput<Integer> brandId;
    public final OptionalInput<Integer> floorId;
    public final OptionalInput<List<Integer>> ids;
    public final OptionalInput<Boolean> isAppAllowUploadReceipt;
    public final OptionalInput<Boolean> isFeatured;
    public final OptionalInput<Integer> mallId;
    public final OptionalInput<String> name;
    public final GqlOffsetPageRequestInput pageRequest;
    public final OptionalInput<Integer> phaseId;
    public final OptionalInput<Integer> shopMainCategoryId;
    public final OptionalInput<CategoryType> shopType;
    public final OptionalInput<List<ShopSortInput>> sort;
    public final OptionalInput<Boolean> supportEarnBonusPoint;

    // Every field that is not passed in is left absent.
    public ShopSearchV2Input(OptionalInput<List<Integer>> ids, OptionalInput<Integer> mallId, GqlOffsetPageRequestInput pageRequest, OptionalInput<Integer> shopMainCategoryId) {
        // A raw OptionalInput local lets the single Absent instance be assigned to optionals of
        // every element type without casts.
        OptionalInput absent = OptionalInput.Absent.INSTANCE;
        this.brandId = absent;
        this.floorId = absent;
        // ids, mallId and shopMainCategoryId are stored as passed, so a caller can still supply
        // Absent for them.
        this.ids = ids;
        this.isAppAllowUploadReceipt = absent;
        this.isFeatured = absent;
        this.mallId = mallId;
        this.name = absent;
        this.pageRequest = pageRequest;
        this.phaseId = absent;
        this.shopMainCategoryId = shopMainCategoryId;
        this.shopType = absent;
        this.sort = absent;
        this.supportEarnBonusPoint = absent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopSearchV2Input)) {
            return false;
        }
        ShopSearchV2Input shopSearchV2Input = (ShopSearchV2Input) obj;
        // Fields are checked one at a time in declaration order, returning false at the first
        // mismatch; the method reaches true only when all thirteen agree.
        if (!Objects.equals(this.brandId, shopSearchV2Input.brandId)) {
            return false;
        }
        if (!Objects.equals(this.floorId, shopSearchV2Input.floorId)) {
            return false;
        }
        if (!Objects.equals(this.ids, shopSearchV2Input.ids)) {
            return false;
        }
        if (!Objects.equals(this.isAppAllowUploadReceipt, shopSearchV2Input.isAppAllowUploadReceipt)) {
            return false;
        }
        if (!Objects.equals(this.isFeatured, shopSearchV2Input.isFeatured)) {
            return false;
        }
        if (!Objects.equals(this.mallId, shopSearchV2Input.mallId)) {
            return false;
        }
        if (!Objects.equals(this.name, shopSearchV2Input.name)) {
            return false;
        }
        // pageRequest equality depends on GqlOffsetPageRequestInput's own equals.
        if (!Objects.equals(this.pageRequest, shopSearchV2Input.pageRequest)) {
            return false;
        }
        if (!Objects.equals(this.phaseId, shopSearchV2Input.phaseId)) {
            return false;
        }
        if (!Objects.equals(this.shopMainCategoryId, shopSearchV2Input.shopMainCategoryId)) {
            return false;
        }
        if (!Objects.equals(this.shopType, shopSearchV2Input.shopType)) {
            return false;
        }
        if (!Objects.equals(this.sort, shopSearchV2Input.sort)) {
            return false;
        }
        if (!Objects.equals(this.supportEarnBonusPoint, shopSearchV2Input.supportEarnBonusPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all thirteen field hashes as h = h*31 + next, starting from brandId. For two
        // fields a then b this gives a*31 + b, and overflow wraps within int. Any null field,
        // including pageRequest, throws NullPointerException.
        return (((((((((((((((((((((((this.brandId.hashCode() * 31) + this.floorId.hashCode()) * 31) + this.ids.hashCode()) * 31) + this.isAppAllowUploadReceipt.hashCode()) * 31) + this.isFeatured.hashCode()) * 31) + this.mallId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.pageRequest.hashCode()) * 31) + this.phaseId.hashCode()) * 31) + this.shopMainCategoryId.hashCode()) * 31) + this.shopType.hashCode()) * 31) + this.sort.hashCode()) * 31) + this.supportEarnBonusPoint.hashCode();
    }

    @Override
    public String toString() {
        // Prints each OptionalInput through its own toString, so absent and present values appear
        // as that class renders them.
        return "GqlShopSearchV2Input(brandId=" + this.brandId + ", floorId=" + this.floorId + ", ids=" + this.ids + ", isAppAllowUploadReceipt=" + this.isAppAllowUploadReceipt + ", isFeatured=" + this.isFeatured + ", mallId=" + this.mallId + ", name=" + this.name + ", pageRequest=" + this.pageRequest + ", phaseId=" + this.phaseId + ", shopMainCategoryId=" + this.shopMainCategoryId + ", shopType=" + this.shopType + ", sort=" + this.sort + ", supportEarnBonusPoint=" + this.supportEarnBonusPoint + ')';
    }

    // Not usable; always throws.
    public ShopSearchV2Input() {
        // Throwing null raises a NullPointerException, so callers must use the four-argument
        // constructor.
        throw null;
    }
}
