/*
 * Defines a GraphQL query with no variables that fetches the list of reward categories, each with
 * an id, a name, a logo image URL and an integer status. The outer class returns the operation
 * name "RewardCategoryList", which differs from the class name. It also supplies a response
 * adapter built from RewardWrapperAdapter2.instance, a constant identifier and the query text, and
 * its variable writer c writes nothing. Results nest as RewardCategoryListData holding
 * RewardCategoryListReward, which holds a raw ArrayList whose entries carry the fields of
 * RewardCategoryListItem.
 */
package app.graphql;

import i4.c_2;
import i4.g_2;
import i4.p_2;
import i4.q_2;
import i4.s_2;
import l4.e_2;
import sf.A_2;
import sf.l_2;
import hashing.HashUtils;
import lists.ListToStringHelper;
import events.EventTypeNames;
import app.graphql.adapter2.RewardWrapperAdapter2;

import java.util.ArrayList;

public final class RewardCategoryListQuery implements s_2<RewardCategoryListQuery.RewardCategoryListData> {
    @Override
    public final String a() {
        return "RewardCategoryList";
    }

    @Override
    public final p_2 b() {
        return c_2.b(RewardWrapperAdapter2.instance, false);
    }

    @Override
    public final void c(e_2 jsonWriter, g_2 customScalarAdapters) {
        l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "3f526942ceee0b053a343b72c235f33ae7d01b2afbab7271cbcde543d1f51494";
    }

    @Override
    public final String e() {
        return "query RewardCategoryList { reward { rewardCategoryList { categoryId name logoImgUrl status } } }";
    }

    /**
     * The query holds no state, so all instances of this exact class are equal and share a hash
     * derived only from the class.
     */
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass() == RewardCategoryListQuery.class;
    }

    public final int hashCode() {
        return A_2.a(RewardCategoryListQuery.class).hashCode();
    }

    public static final class RewardCategoryListData implements q_2.a_2 {
        public final RewardCategoryListReward reward;

        public RewardCategoryListData(RewardCategoryListReward rewardCategoryListReward) {
            this.reward = rewardCategoryListReward;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardCategoryListData)) {
                return false;
            }
            RewardCategoryListData rewardCategoryListData = (RewardCategoryListData) obj;
            if (!l_2.a(this.reward, rewardCategoryListData.reward)) {
                return false;
            }
            return true;
        }

        /**
         * Reads the list's hash directly. RewardCategoryListReward.hashCode returns the same
         * value, so this stays consistent with equals on reward. Both reward and its list must be
         * non-null.
         */
        public final int hashCode() {
            return this.reward.rewardCategoryList.hashCode();
        }

        public final String toString() {
            return "Data(reward=" + this.reward + ")";
        }
    }

    public static final class RewardCategoryListReward {
        /**
         * Raw ArrayList compared with ArrayList.equals, which is element-wise and order-sensitive.
         * The same categories in another order make results unequal.
         */
        public final ArrayList rewardCategoryList;

        public RewardCategoryListReward(ArrayList list) {
            this.rewardCategoryList = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardCategoryListReward)) {
                return false;
            }
            RewardCategoryListReward rewardCategoryListReward = (RewardCategoryListReward) obj;
            if (!this.rewardCategoryList.equals(rewardCategoryListReward.rewardCategoryList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.rewardCategoryList.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Reward(rewardCategoryList=");
            return ListToStringHelper.appendListAndBuild(")", sb, this.rewardCategoryList);
        }
    }

    public static final class RewardCategoryListItem {
        public final String categoryId;
        public final String logoImgUrl;
        public final String name;
        public final int status;

        /**
         * Takes status first, although status is the last field assigned, compared, hashed and
         * printed.
         */
        public RewardCategoryListItem(int status, String categoryId, String name, String logoImgUrl) {
            this.categoryId = categoryId;
            this.name = name;
            this.logoImgUrl = logoImgUrl;
            this.status = status;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RewardCategoryListItem)) {
                return false;
            }
            RewardCategoryListItem rewardCategoryListItem = (RewardCategoryListItem) obj;
            if (!l_2.a(this.categoryId, rewardCategoryListItem.categoryId)) {
                return false;
            }
            if (!l_2.a(this.name, rewardCategoryListItem.name)) {
                return false;
            }
            if (!l_2.a(this.logoImgUrl, rewardCategoryListItem.logoImgUrl)) {
                return false;
            }
            if (this.status == rewardCategoryListItem.status) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // categoryId * 31 feeds two HashUtils.combine steps, for name and then logoImgUrl.
            // status is added last without a multiply. categoryId is dereferenced, so it must be
            // non-null.
            return HashUtils.combine(HashUtils.combine(this.categoryId.hashCode() * 31, this.name, 31), this.logoImgUrl, 31) + this.status;
        }

        public final String toString() {
            // The printed label is RewardCategoryList, matching the query field rather than this
            // class name.
            StringBuilder sb = new StringBuilder("RewardCategoryList(categoryId=");
            sb.append(this.categoryId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", logoImgUrl=");
            sb.append(this.logoImgUrl);
            sb.append(", status=");
            return EventTypeNames.appendIntAndBuild(sb, this.status, ")");
        }
    }
}
