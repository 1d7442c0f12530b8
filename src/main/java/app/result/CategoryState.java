/*
 * Represents a category selection as one of two cases: a Category holding an id, a name, a logo
 * and a show-status flag, or the shared NoCategoryState instance when there is none. Category
 * compares, hashes and prints itself over all four fields, while NoCategoryState falls back to
 * identity.
 */
package app.result;

import app.strings.StringUtils;
import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryState {

    public static final class Category extends CategoryState {

        public final String id;

        public final String name;
        public final boolean isShowStatus;

        public final String logo;


        /**
         * Every instance built here has isShowStatus set to true, so that flag never tells two of
         * these instances apart.
         */
        public Category(String id, String name, String logo) {

            this.id = id;
            this.name = name;
            this.isShowStatus = true;
            this.logo = logo;
        }


        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Category)) {
                return false;
            } else {
                Category category = (Category) obj;
                if (!Intrinsics.areEqual(this.id, category.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, category.name)) {
                    return false;
                } else if (this.isShowStatus != category.isShowStatus) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.logo, category.logo);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Combines id, name, the flag (1231 for true, 1237 for false) and logo using the
            // factor 31. id and logo are dereferenced directly, so both must be non-null before
            // this is called.
            int result = (HashUtils.combine(this.id.hashCode() * 31, this.name, 31) + (this.isShowStatus ? 1231 : 1237)) * 31;
            return this.logo.hashCode() + result;
        }

        @Override
        public final String toString() {
            return StringUtils.appendValue(new StringBuilder("Category(id=").append(this.id).append(", name=").append(this.name)
                    .append(", isShowStatus=").append(this.isShowStatus).append(", logo="), this.logo, ")");
        }
    }

    public static final class NoCategoryState extends CategoryState {
        /**
         * NoCategoryState has no fields and does not override equals, so callers should compare
         * against this one instance by reference.
         */
        public static final CategoryState.NoCategoryState INSTANCE = new CategoryState.NoCategoryState();
    }
}
