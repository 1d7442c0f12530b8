/*
 * Wraps a GraphQL query that asks only for the total number of reward brands matching a
 * GqlRewardBrandSearchInput. The nested result classes mirror the response path eDirectory,
 * exploreBrand, rewardBrandList, pageInfo, totalCount, and each holds one final field. The query
 * object carries its single input. c() pairs that input with the variable name "input" and
 * CategoryInputAdapter, while b() supplies EDirectoryDataAdapter for the response. Every result
 * class builds equals, hashCode and toString from its one field, so each level defers to the level
 * below it.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlRewardBrandSearchInput;
import app.graphql.adapter.CategoryInputAdapter;
import app.graphql.adapter2.EDirectoryDataAdapter;

/**
 * The type argument ties this query to BrandListCountData, which is the root of the result tree
 * declared further down.
 */
public final class BrandListCountQuery implements i4.s_2<BrandListCountQuery.BrandListCountData> {
    /**
     * This is the only variable sent with the query. It is final, so a query object keeps the same
     * filter for its whole life, and hashCode dereferences it.
     */
    public final GqlRewardBrandSearchInput input;

    public BrandListCountQuery(GqlRewardBrandSearchInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        // The name returned here is the same one that follows the keyword query in the text
        // returned by e().
        return "BrandListCountQuery";
    }

    @Override
    public String d() {
        return "1713aa28a49a70fa61e3dbef9bef9a289630884330f2dc590ed9987c81a4fa56";
    }

    @Override
    public String e() {
        // No brand rows are selected, only pageInfo.totalCount, so the whole result tree ends in
        // the single Integer held by BrandPageInfo.
        return "query BrandListCountQuery($input: GqlRewardBrandSearchInput!) { eDirectory { exploreBrand { rewardBrandList(searchInput: $input) { pageInfo { totalCount } } } } }";
    }

    @Override
    public i4.p_2 b() {
        // The response side uses EDirectoryDataAdapter, with the same false flag that c() passes
        // for the input adapter.
        return i4.c_2.b(EDirectoryDataAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the $input variable declared in e(), which the text marks as
        // required with !.
        writer.E0("input");
        // The input value is written through CategoryInputAdapter, which receives the same
        // customScalarAdapters that were passed into c().
        i4.c_2.b(CategoryInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BrandListCountQuery)) {
            return false;
        } else {
            BrandListCountQuery other = (BrandListCountQuery) o;
            if (!sf.l_2.a(input, other.input)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Only input is hashed, so two queries with equal inputs land in the same bucket; a null
        // input throws NullPointerException here.
        return input.hashCode();
    }

    public String toString() {
        return "BrandListCountQuery(input=" + this.input + ')';
    }

    public static final class BrandListCountData implements i4.q_2.a_2 {
        public final EDirectory eDirectory;

        public BrandListCountData(EDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BrandListCountData)) {
                return false;
            } else {
                BrandListCountData other = (BrandListCountData) o;
                if (!sf.l_2.a(eDirectory, other.eDirectory)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This hashes exploreBrand directly, which gives the same value as
            // eDirectory.hashCode() because EDirectory.hashCode returns exploreBrand.hashCode(); a
            // null eDirectory throws NullPointerException.
            return eDirectory.exploreBrand.hashCode();
        }

        public String toString() {
            // The label is Data rather than the class name.
            return "Data(eDirectory=" + this.eDirectory + ')';
        }
    }

    public static final class EDirectory {
        public final ExploreBrand exploreBrand;

        public EDirectory(ExploreBrand exploreBrand) {
            this.exploreBrand = exploreBrand;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EDirectory)) {
                return false;
            } else {
                EDirectory other = (EDirectory) o;
                if (!sf.l_2.a(exploreBrand, other.exploreBrand)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return exploreBrand.hashCode();
        }

        public String toString() {
            return "EDirectory(exploreBrand=" + this.exploreBrand + ')';
        }
    }

    public static final class ExploreBrand {
        public final RewardBrandList rewardBrandList;

        public ExploreBrand(RewardBrandList rewardBrandList) {
            this.rewardBrandList = rewardBrandList;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ExploreBrand)) {
                return false;
            } else {
                ExploreBrand other = (ExploreBrand) o;
                if (!sf.l_2.a(rewardBrandList, other.rewardBrandList)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This gives the same value as rewardBrandList.hashCode(), because RewardBrandList
            // hashes only its pageInfo.
            return rewardBrandList.pageInfo.hashCode();
        }

        public String toString() {
            return "ExploreBrand(rewardBrandList=" + this.rewardBrandList + ')';
        }
    }

    public static final class RewardBrandList {
        public final BrandPageInfo pageInfo;

        public RewardBrandList(BrandPageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof RewardBrandList)) {
                return false;
            } else {
                RewardBrandList other = (RewardBrandList) o;
                if (!sf.l_2.a(pageInfo, other.pageInfo)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return pageInfo.hashCode();
        }

        public String toString() {
            return "RewardBrandList(pageInfo=" + this.pageInfo + ')';
        }
    }

    public static final class BrandPageInfo {
        /**
         * The type is Integer rather than int, so the count may be absent; hashCode and toString
         * both accept null.
         */
        public final Integer totalCount;

        public BrandPageInfo(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BrandPageInfo)) {
                return false;
            } else {
                BrandPageInfo other = (BrandPageInfo) o;
                if (!sf.l_2.a(totalCount, other.totalCount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // For example, a totalCount of 42 hashes to 42, because Integer.hashCode is the value
            // itself, and a null count hashes to 0.
            return (totalCount == null ? 0 : totalCount.hashCode());
        }

        public String toString() {
            // The label is PageInfo, the response field name, not the class name BrandPageInfo.
            return "PageInfo(totalCount=" + this.totalCount + ')';
        }
    }
}
