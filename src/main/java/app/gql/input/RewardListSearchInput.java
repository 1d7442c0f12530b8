/*
 * Gathers the filters of a reward-list search: nine arguments held in i4.r_2 wrappers, a plain
 * page request and a bookmark-only flag. Objects are built through the single constructor and
 * compared field by field. hashCode and toString walk the fields in declaration order.
 */
package app.gql.input;

import java.util.List;

public final class RewardListSearchInput {
    public final i4.r_2<Integer> brandId;
    public final i4.r_2<String> categoryId;
    public final i4.r_2<String> keyword;
    public final i4.r_2<Integer> mallId;
    public final GqlOffsetPageRequestInput pageRequest;
    public final i4.r_2<RewardFilterInput> rewardFilter;
    public final i4.r_2<List<String>> rewardIds;
    public final i4.r_2<RewardType> rewardType;
    public final boolean showBookmarkOnly;
    public final i4.r_2<RewardSortInput> sort;
    public final i4.r_2<Integer> themeId;

    /**
     * Nine of the eleven parameters pass through sf.l_2.f before being stored; pageRequest and the
     * primitive showBookmarkOnly are assigned without it.
     */
    public RewardListSearchInput(i4.r_2<Integer> brandId, i4.r_2<String> categoryId, i4.r_2<String> keyword, i4.r_2<Integer> mallId, GqlOffsetPageRequestInput pageRequest, i4.r_2<RewardFilterInput> rewardFilter, i4.r_2<? extends List<String>> rewardIds, i4.r_2<? extends RewardType> rewardType, boolean showBookmarkOnly, i4.r_2<? extends RewardSortInput> sort, i4.r_2<Integer> themeId) {
        sf.l_2.f(brandId, "brandId");
        sf.l_2.f(categoryId, "categoryId");
        sf.l_2.f(keyword, "keyword");
        sf.l_2.f(mallId, "mallId");
        sf.l_2.f(rewardFilter, "rewardFilter");
        sf.l_2.f(rewardIds, "rewardIds");
        sf.l_2.f(rewardType, "rewardType");
        sf.l_2.f(sort, "sort");
        sf.l_2.f(themeId, "themeId");
        this.brandId = brandId;
        this.categoryId = categoryId;
        this.keyword = keyword;
        this.mallId = mallId;
        this.pageRequest = pageRequest;
        this.rewardFilter = rewardFilter;
        // This cast through raw i4.r_2 and the two casts below are unchecked conversions from
        // wildcard types to the exact field types, with no runtime check of the contents.
        this.rewardIds = (i4.r_2<List<String>>) (i4.r_2) rewardIds;
        this.rewardType = (i4.r_2<RewardType>) rewardType;
        this.showBookmarkOnly = showBookmarkOnly;
        this.sort = (i4.r_2<RewardSortInput>) sort;
        this.themeId = themeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardListSearchInput)) {
            return false;
        }
        RewardListSearchInput rewardListSearchInput = (RewardListSearchInput) obj;
        // Calls pageRequest.equals directly rather than sf.l_2.a, and compares the boolean with
        // ==. Every other field goes through sf.l_2.a in declaration order.
        return sf.l_2.a(this.brandId, rewardListSearchInput.brandId) && sf.l_2.a(this.categoryId, rewardListSearchInput.categoryId) && sf.l_2.a(this.keyword, rewardListSearchInput.keyword) && sf.l_2.a(this.mallId, rewardListSearchInput.mallId) && this.pageRequest.equals(rewardListSearchInput.pageRequest) && sf.l_2.a(this.rewardFilter, rewardListSearchInput.rewardFilter) && sf.l_2.a(this.rewardIds, rewardListSearchInput.rewardIds) && sf.l_2.a(this.rewardType, rewardListSearchInput.rewardType) && this.showBookmarkOnly == rewardListSearchInput.showBookmarkOnly && sf.l_2.a(this.sort, rewardListSearchInput.sort) && sf.l_2.a(this.themeId, rewardListSearchInput.themeId);
    }

    public final int hashCode() {
        // Starts from brandId.hashCode()*31 and nests A1.m_2.h calls with multiplier 31 through
        // the fields in declaration order. pageRequest's hash is added in directly,
        // showBookmarkOnly adds 1231 or 1237 as Boolean.hashCode does, and themeId's hash is added
        // last with no further multiply.
        return this.themeId.hashCode() + A1.m_2.h(this.sort, (A1.m_2.h(this.rewardType, A1.m_2.h(this.rewardIds, A1.m_2.h(this.rewardFilter, (this.pageRequest.hashCode() + A1.m_2.h(this.mallId, A1.m_2.h(this.keyword, A1.m_2.h(this.categoryId, this.brandId.hashCode() * 31, 31), 31), 31)) * 31, 31), 31), 31) + (this.showBookmarkOnly ? 1231 : 1237)) * 31, 31);
    }

    public final String toString() {
        return "GqlRewardListSearchInput(brandId=" + this.brandId + ", categoryId=" + this.categoryId + ", keyword=" + this.keyword + ", mallId=" + this.mallId + ", pageRequest=" + this.pageRequest + ", rewardFilter=" + this.rewardFilter + ", rewardIds=" + this.rewardIds + ", rewardType=" + this.rewardType + ", showBookmarkOnly=" + this.showBookmarkOnly + ", sort=" + this.sort + ", themeId=" + this.themeId + ")";
    }
}
