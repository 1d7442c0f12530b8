/*
 * Describes a GraphQL query that reads only pageInfo.totalCount from an exploreMall search under
 * eDirectory. The document fixes the page request at offset 0 and limit 999 and declares districts
 * and underLoyaltyProgram as optional variables. This class stores no values for them, though: c()
 * writes both keys with null, and equals, hashCode and toString ignore instance state, so all
 * instances behave alike. The nested classes Data, EDirectory, ExploreMall, Search and PageInfo
 * follow the selection path down to totalCount. b() returns an adapter built from
 * EDirectoryAdapter12.
 */
package app.graphql;

import java.io.IOException;

import app.fonts.ResourceHub;
import app.graphql.adapter.EnumCodeAdapter;
import app.graphql.adapter2.EDirectoryAdapter12;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import sf.Intrinsics;

public final class ExploreMallByDistrictCountQuery implements i4.s_2<ExploreMallByDistrictCountQuery.Data> {

    public ExploreMallByDistrictCountQuery() {
    }

    /**
     * The int argument is ignored, so this yields the same state as the no-argument constructor.
     */
    public ExploreMallByDistrictCountQuery(int i) {
    }

    public static final class Data implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public Data(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (Intrinsics.a(this.eDirectory, data.eDirectory)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Gives the same value as eDirectory.hashCode(), since EDirectory hashes its
            // exploreMall, so the hash agrees with equals on eDirectory.
            return this.eDirectory.exploreMall.hashCode();
        }

        public final String toString() {
            return "Data(eDirectory=" + this.eDirectory + ")";
        }
    }

    public static final class EDirectory {
        public final ExploreMall exploreMall;

        public EDirectory(ExploreMall exploreMall) {
            this.exploreMall = exploreMall;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EDirectory)) {
                return false;
            }
            EDirectory eDirectory = (EDirectory) obj;
            if (Intrinsics.a(this.exploreMall, eDirectory.exploreMall)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.exploreMall.hashCode();
        }

        public final String toString() {
            return "EDirectory(exploreMall=" + this.exploreMall + ")";
        }
    }

    public static final class ExploreMall {
        public final Search search;

        public ExploreMall(Search search) {
            this.search = search;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExploreMall)) {
                return false;
            }
            ExploreMall exploreMall = (ExploreMall) obj;
            if (Intrinsics.a(this.search, exploreMall.search)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Gives the same value as search.hashCode(), because Search hashes its pageInfo.
            return this.search.pageInfo.hashCode();
        }

        public final String toString() {
            return "ExploreMall(search=" + this.search + ")";
        }
    }

    public static final class PageInfo {
        /**
         * May be null; hashCode maps null to 0, so a PageInfo with no count hashes to 0.
         */
        public final Integer totalCount;

        public PageInfo(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            if (Intrinsics.a(this.totalCount, pageInfo.totalCount)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            Integer totalCount = this.totalCount;
            if (totalCount == null) {
                return 0;
            }
            return totalCount.hashCode();
        }

        public final String toString() {
            return "PageInfo(totalCount=" + this.totalCount + ")";
        }
    }

    public static final class Search {
        public final PageInfo pageInfo;

        public Search(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Search)) {
                return false;
            }
            Search search = (Search) obj;
            if (Intrinsics.a(this.pageInfo, search.pageInfo)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.pageInfo.hashCode();
        }

        public final String toString() {
            return "Search(pageInfo=" + this.pageInfo + ")";
        }
    }

    @Override
    public final String a() {
        return "ExploreMallByDistrictCount";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(EDirectoryAdapter12.INSTANCE, false);
    }

    // Both variables are always written as null.
    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // The key must match $districts in e(); the value goes through an adapter built from a
        // ResourceHub wrapping EnumCodeAdapter.
        writer.E0("districts");
        EnumCodeAdapter enumCodeAdapter = EnumCodeAdapter.INSTANCE;
        Adapters.a(new ResourceHub(enumCodeAdapter)).a(writer, customScalarAdapters, null);
        // The key must match $underLoyaltyProgram in e(); the value is written through Adapters.i.
        writer.E0("underLoyaltyProgram");
        Adapters.i.a(writer, customScalarAdapters, null);
    }

    @Override
    public final String d() {
        return "cd532cb1d4fa1bac9547969c25f2aeca36fba39f5639bafe54ca0c678f27ad02";
    }

    @Override
    public final String e() {
        // Offset 0 and limit 999 are literals in the text, not variables, and only totalCount is
        // selected, so no search results are read.
        return "query ExploreMallByDistrictCount($districts: [MallDistrict!], $underLoyaltyProgram: Boolean) { eDirectory { exploreMall { search(searchInput: { districts: $districts pageRequest: { offset: 0 limit: 999 }  underLoyaltyProgram: $underLoyaltyProgram } ) { pageInfo { totalCount } } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreMallByDistrictCountQuery)) {
            return false;
        }
        // The condition compares constants only and never instance state, so the outcome for two
        // instances of this class does not depend on how either was built.
        if (Intrinsics.a(null, null) && Intrinsics.a(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant, in line with equals ignoring instance state.
        return 0;
    }

    public final String toString() {
        // The text is fixed and always reports both variables as null, matching what c() writes.
        return "ExploreMallByDistrictCountQuery(districts=null, underLoyaltyProgram=null)";
    }
}
