/*
 * Wraps a single GqlOffsetPageRequestInput. Equality, hash and text form depend only on that page
 * request.
 */
package app.gql.input;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalizedRewardRecommendedListInput {
    public final GqlOffsetPageRequestInput pageRequest;

    /**
     * The page request is stored as given, with no null check; equals copes with a null on either
     * side through areEqual.
     */
    public PersonalizedRewardRecommendedListInput(GqlOffsetPageRequestInput pageRequest) {
        this.pageRequest = pageRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalizedRewardRecommendedListInput)) {
            return false;
        }
        PersonalizedRewardRecommendedListInput otherInput = (PersonalizedRewardRecommendedListInput) other;
        if (!Intrinsics.areEqual(this.pageRequest, otherInput.pageRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pageRequest.hashCode();
    }

    public final String toString() {
        return "GqlPersonalizedRewardRecommendedListInput(pageRequest=" + this.pageRequest + ')';
    }
}
