/*
 * Holds an immutable search input: mall and tag id lists in r_2 wrappers, an offset-based page
 * request, a MallSortType and a DescriptionType. The constructor passes each id-list wrapper to
 * l_2.f and then assigns it unchecked to an r_2<List<Integer>> field. equals compares the wrappers
 * via l_2.a, pageRequest with its own equals, and sort and type with ==.
 */
package app.gql.input;

import java.util.List;
import i4.r_2;
import sf.l_2;

public final class GqlMyRewardAvailableSearchV2Input {
    public final r_2<List<Integer>> mallIds;
    public final GqlOffsetPageRequestInput pageRequest;
    public final MallSortType sort;
    public final r_2<List<Integer>> tagIds;
    public final DescriptionType type;

    /**
     * mallIds and tagIds come in as raw r_2.
     */
    public GqlMyRewardAvailableSearchV2Input(r_2 mallIds, GqlOffsetPageRequestInput pageRequest, MallSortType sort, r_2 tagIds, DescriptionType type) {
        l_2.f(mallIds, "mallIds");
        l_2.f(tagIds, "tagIds");
        // The raw-to-generic assignment compiles with only an unchecked warning, so the element
        // type of the wrapped list is not checked here.
        this.mallIds = mallIds;
        this.pageRequest = pageRequest;
        this.sort = sort;
        this.tagIds = tagIds;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GqlMyRewardAvailableSearchV2Input)) {
            return false;
        }
        GqlMyRewardAvailableSearchV2Input gqlMyRewardAvailableSearchV2Input = (GqlMyRewardAvailableSearchV2Input) other;
        // pageRequest.equals is called on this instance's field, so that field must be non-null
        // for the comparison to complete.
        return l_2.a(this.mallIds, gqlMyRewardAvailableSearchV2Input.mallIds) && this.pageRequest.equals(gqlMyRewardAvailableSearchV2Input.pageRequest) && this.sort == gqlMyRewardAvailableSearchV2Input.sort && l_2.a(this.tagIds, gqlMyRewardAvailableSearchV2Input.tagIds) && this.type == gqlMyRewardAvailableSearchV2Input.type;
    }

    @Override
    public int hashCode() {
        // For example, field hashes 1, 2, 3, 4 and 5 fold to (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        return (((((((this.mallIds.hashCode() * 31) + this.pageRequest.hashCode()) * 31) + this.sort.hashCode()) * 31) + this.tagIds.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "GqlMyRewardAvailableSearchV2Input(mallIds=" + this.mallIds + ", pageRequest=" + this.pageRequest + ", sort=" + this.sort + ", tagIds=" + this.tagIds + ", type=" + this.type + ")";
    }
}
