/*
 * Defines a GraphQL query that takes no variables and fetches brand categories, plus immutable
 * value classes for its result. The nested classes follow the selection in e():
 * BrandCategoryListData holds a BrandCategoryListEDirectory, which holds a
 * BrandCategoryListExploreBrand, which holds a list of BrandCategory. b() hands
 * EDirectoryDataAdapter4 to i4.c_2.b for the response data. The query has no fields, so any two
 * instances are equal and share one hash.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.EDirectoryDataAdapter4;
import collection.ListToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import text.StringUtils;

public final class BrandCategoryListQuery implements i4.s_2<BrandCategoryListQuery.BrandCategoryListData> {

    /**
     * Two entries with the same id but different names are not equal, because equals checks both
     * fields.
     */
    public static final class BrandCategory {
        public final int id;
        public final String name;

        public BrandCategory(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandCategory)) {
                return false;
            }
            BrandCategory brandCategory = (BrandCategory) other;
            return this.id == brandCategory.id && Intrinsics.areEqual(this.name, brandCategory.name);
        }

        @Override
        public final int hashCode() {
            // Dereferences name, so a BrandCategory needs a non-null name before it is hashed,
            // although equals accepts null. For example, id 2 and name "A" give 65 + 62 = 127.
            return this.name.hashCode() + (this.id * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("BrandCategory(id=");
            sb.append(this.id);
            sb.append(", name=");
            return StringUtils.appendAndBuild(sb, this.name, ")");
        }
    }

    /**
     * Equality passes down the eDirectory chain. When every link is non-null, two results are
     * equal exactly when their category lists are equal in order.
     */
    public static final class BrandCategoryListData implements i4.q_2.a_2 {
        public final BrandCategoryListEDirectory eDirectory;

        public BrandCategoryListData(BrandCategoryListEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandCategoryListData)) {
                return false;
            }
            return Intrinsics.areEqual(this.eDirectory, ((BrandCategoryListData) other).eDirectory);
        }

        @Override
        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            // The label is Data rather than the class name; EDirectory and ExploreBrand below use
            // short labels in the same way.
            StringBuilder sb = new StringBuilder("Data(eDirectory=");
            sb.append(this.eDirectory);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class BrandCategoryListEDirectory {
        public final BrandCategoryListExploreBrand exploreBrand;

        public BrandCategoryListEDirectory(BrandCategoryListExploreBrand exploreBrand) {
            this.exploreBrand = exploreBrand;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandCategoryListEDirectory)) {
                return false;
            }
            return Intrinsics.areEqual(this.exploreBrand, ((BrandCategoryListEDirectory) other).exploreBrand);
        }

        @Override
        public final int hashCode() {
            return this.exploreBrand.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EDirectory(exploreBrand=");
            sb.append(this.exploreBrand);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class BrandCategoryListExploreBrand {
        /**
         * The list is stored as passed, not copied, so changing it later changes this object's
         * equals and hashCode results.
         */
        public final ArrayList<BrandCategory> brandCategories;

        public BrandCategoryListExploreBrand(ArrayList<BrandCategory> brandCategories) {
            this.brandCategories = brandCategories;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandCategoryListExploreBrand)) {
                return false;
            }
            // ArrayList.equals compares the sizes and then each BrandCategory in order, so the
            // same categories in a different order are not equal.
            return this.brandCategories.equals(((BrandCategoryListExploreBrand) other).brandCategories);
        }

        @Override
        public final int hashCode() {
            // ArrayList.hashCode starts at 1 and folds in each element as 31*h + e.hashCode(). An
            // empty list gives 1; one category with hash 127 gives 31 + 127 = 158.
            return this.brandCategories.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ExploreBrand(brandCategories=");
            return ListToStringHelper.appendAndBuild(")", sb, this.brandCategories);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any instance of this class, since the query has no state to compare.
        return other != null && other.getClass() == BrandCategoryListQuery.class;
    }

    // Operation name.
    @Override
    public final String a() {
        return "BrandCategoryList";
    }

    // Operation id.
    @Override
    public final String d() {
        return "ab33c245af8bed76b9eabf6844230fd95230f9fffc6752e30e7065235268bfd6";
    }

    // Query document.
    @Override
    public final String e() {
        // Each field selected here has a matching nested class: eDirectory, exploreBrand,
        // brandCategories, and id and name on BrandCategory.
        return "query BrandCategoryList { eDirectory { exploreBrand { brandCategories { id name } } } }";
    }

    // Response data adapter.
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryDataAdapter4.INSTANCE, false);
    }

    @Override
    public final int hashCode() {
        // Hashes the Kotlin class object, which is the same for every instance, so equal queries
        // get equal hashes.
        return Reflection.getOrCreateKotlinClass(BrandCategoryListQuery.class).hashCode();
    }

    // Writes the variables; this query has none.
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // writer is not touched; the only effect is a throw when customScalarAdapters is null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }
}
