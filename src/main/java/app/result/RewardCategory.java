/*
 * Holds the two kinds of reward category a caller can carry as one value: a brand, given by an
 * optional id and name, or a category, given by an id string. Both subclasses are immutable value
 * types. Their equals, hashCode and toString are built only from their fields, so two instances
 * built from the same data compare equal and can stand in for each other as map keys.
 * RewardListType.VIP wraps one of these and takes its hash from it.
 */
package app.result;

import sf.Intrinsics;

public abstract class RewardCategory {

    public static final class Brand extends RewardCategory {
        public final Integer brandId;
        public final String brandName;

        @Override
        public final boolean equals(Object o) {
            // Equality requires a Brand on both sides, then compares brandId and after it
            // brandName; the first mismatch returns false.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Brand)) {
                return false;
            }
            Brand other = (Brand) o;
            if (!Intrinsics.a(this.brandId, other.brandId)) {
                return false;
            }
            if (!Intrinsics.a(this.brandName, other.brandName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result;
            // Example: brandId 7 with a null brandName gives 7 * 31 = 217, since the null name
            // adds nothing; a null brandId starts the sum at 0 before the multiply.
            if (this.brandId == null) {
                result = 0;
            } else {
                result = this.brandId.hashCode();
            }
            result *= 31;
            if (this.brandName == null) {
                return result;
            }
            return result + this.brandName.hashCode();
        }

        @Override
        public final String toString() {
            return "Brand(brandId=" + this.brandId + ", brandName=" + this.brandName + ")";
        }

        public Brand(Integer brandId, String brandName) {
            this.brandId = brandId;
            this.brandName = brandName;
        }
    }

    /**
     * Its toString text has the same form as RewardListType.Category's, so log output alone does
     * not tell the two types apart. An instance never equals a Brand, whatever its fields hold.
     */
    public static final class Category extends RewardCategory {
        public final String categoryId;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Category)) {
                return false;
            }
            return Intrinsics.a(this.categoryId, ((Category) o).categoryId);
        }

        @Override
        public final int hashCode() {
            if (this.categoryId == null) {
                return 0;
            }
            return this.categoryId.hashCode();
        }

        @Override
        public final String toString() {
            return "Category(categoryId=" + this.categoryId + ")";
        }

        public Category(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
