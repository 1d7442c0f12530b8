/*
 * Names which kind of reward list a screen shows, with one implementing class per kind. Lists tied
 * to a brand, category, mall, shop, theme or VIP category carry their identifying fields and
 * compare by value. The default, hot and new lists carry no data and are used through their
 * INSTANCE singletons. Classes nested in an interface are implicitly static, so each one is
 * created without an outer instance.
 */
package app.result;

import sf.Intrinsics;

public abstract interface RewardListType {

    public final class BrandList implements RewardListType {
        public final int brandId;
        public final String brandName;

        /**
         * brandId is a primitive int here, unlike the nullable Integer in RewardCategory.Brand, so
         * a brand list always has an id, 0 at the least.
         */
        public BrandList(int brandId, String brandName) {
            this.brandId = brandId;
            this.brandName = brandName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BrandList)) {
                return false;
            }
            BrandList other = (BrandList) o;
            if (this.brandId != other.brandId) {
                return false;
            }
            if (!Intrinsics.a(this.brandName, other.brandName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: brandId 2 with a null brandName hashes to 2 * 31 + 0 = 62.
            return (this.brandId * 31) + (this.brandName == null ? 0 : this.brandName.hashCode());
        }

        @Override
        public final String toString() {
            return "BrandList(brandId=" + this.brandId + ", brandName=" + this.brandName + ")";
        }
    }

    /**
     * Equals only another RewardListType.Category with an equal categoryId; a
     * RewardCategory.Category with the same id has the same hash and the same toString text but is
     * never equal.
     */
    public final class Category implements RewardListType {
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

    public final class DefaultRewardList implements RewardListType {
        /**
         * These three classes do not override equals or hashCode, so they compare by identity;
         * code should use INSTANCE, because a separately constructed instance never equals it.
         */
        public static final DefaultRewardList INSTANCE = new DefaultRewardList();
    }

    public final class HotRewardList implements RewardListType {
        public static final HotRewardList INSTANCE = new HotRewardList();
    }

    public final class MallRewardList implements RewardListType {
        public final int mallId;
        public final String mallName;
        public final String categoryId;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MallRewardList)) {
                return false;
            }
            MallRewardList other = (MallRewardList) o;
            if (this.mallId != other.mallId) {
                return false;
            }
            if (!Intrinsics.a(this.mallName, other.mallName)) {
                return false;
            }
            if (!Intrinsics.a(this.categoryId, other.categoryId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: mallId 1 with a null mallName and a null categoryId gives (1 * 31 + 0) * 31
            // = 961.
            int result = ((this.mallId * 31) + (this.mallName == null ? 0 : this.mallName.hashCode())) * 31;
            if (this.categoryId == null) {
                return result;
            }
            return result + this.categoryId.hashCode();
        }

        @Override
        public final String toString() {
            return "MallRewardList(mallId=" + this.mallId + ", mallName=" + this.mallName + ", categoryId=" + this.categoryId + ")";
        }

        public MallRewardList(int mallId, String mallName, String categoryId) {
            this.mallId = mallId;
            this.mallName = mallName;
            this.categoryId = categoryId;
        }
    }

    public final class NewRewardList implements RewardListType {
        public static final NewRewardList INSTANCE = new NewRewardList();
    }

    public final class ShopRewardList implements RewardListType {
        public final int mallId;
        public final int brandId;

        public ShopRewardList(int mallId, int brandId) {
            this.mallId = mallId;
            this.brandId = brandId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShopRewardList)) {
                return false;
            }
            ShopRewardList other = (ShopRewardList) o;
            if (this.mallId != other.mallId) {
                return false;
            }
            if (this.brandId != other.brandId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: mallId 3 and brandId 4 hash to 97; different pairs such as (0, 31) and (1,
            // 0) both hash to 31, which is why equals still checks both fields.
            return (this.mallId * 31) + this.brandId;
        }

        @Override
        public final String toString() {
            return "ShopRewardList(mallId=" + this.mallId + ", brandId=" + this.brandId + ")";
        }
    }

    public final class ThemeList implements RewardListType {
        public final String gaName;
        public final int themeId;
        public final String themeName;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ThemeList)) {
                return false;
            }
            ThemeList other = (ThemeList) o;
            // themeId is checked first even though gaName is declared first, and hashCode follows
            // the same order: themeId, themeName, gaName.
            if (this.themeId != other.themeId) {
                return false;
            }
            if (!Intrinsics.a(this.themeName, other.themeName)) {
                return false;
            }
            if (!Intrinsics.a(this.gaName, other.gaName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same scheme as MallRewardList, with themeId as the int; a null themeName or gaName
            // adds 0.
            int result = ((this.themeId * 31) + (this.themeName == null ? 0 : this.themeName.hashCode())) * 31;
            if (this.gaName == null) {
                return result;
            }
            return result + this.gaName.hashCode();
        }

        @Override
        public final String toString() {
            return "ThemeList(themeId=" + this.themeId + ", themeName=" + this.themeName + ", gaName=" + this.gaName + ")";
        }

        public ThemeList(int themeId, String themeName, String gaName) {
            this.themeId = themeId;
            this.themeName = themeName;
            this.gaName = gaName;
        }
    }

    /**
     * Wraps a RewardCategory, so a VIP list can name either a brand or a category.
     */
    public final class VIP implements RewardListType {
        public final RewardCategory vipType;

        @Override
        public final boolean equals(Object o) {
            // The checks are nested but give the same outcome as the other equals methods:
            // identity first, then type, then vipType.
            if (this != o) {
                if (o instanceof VIP) {
                    return Intrinsics.a(this.vipType, ((VIP) o).vipType);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is vipType's own, so VIP(Brand(7, null)) hashes to 217; vipType is hashed
            // without a null branch.
            return this.vipType.hashCode();
        }

        @Override
        public final String toString() {
            return "VIP(vipType=" + this.vipType + ")";
        }

        public VIP(RewardCategory vipType) {
            this.vipType = vipType;
        }
    }
}
