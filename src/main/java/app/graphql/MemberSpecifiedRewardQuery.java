/*
 * Defines a GraphQL query that takes one MemberSpecifiedRewardInfoInput and reads back a tagId,
 * with value classes for the result. The input field is both the query's state and its only
 * variable: c() passes it to the writer under the name input through RewardTypeInputAdapter, and
 * equals compares it. The result chain MemberSpecifiedRewardData, Reward,
 * MemberSpecifiedRewardInfo follows the selection in e(). b() hands RewardWrapperAdapter to
 * i4.c_2.b for that result.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.MemberSpecifiedRewardInfoInput;
import app.gql.input.RewardType3;
import app.graphql.adapter.RewardTypeInputAdapter;
import app.graphql.adapter2.RewardWrapperAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MemberSpecifiedRewardQuery implements i4.s_2<MemberSpecifiedRewardQuery.MemberSpecifiedRewardData> {
    /**
     * Stored as passed; the query's equals relies on this object's own equals.
     */
    public final MemberSpecifiedRewardInfoInput input;

    /**
     * hashCode dereferences reward, so it must be non-null before hashing, while equals tolerates
     * null.
     */
    public static final class MemberSpecifiedRewardData implements i4.q_2.a_2 {
        public final Reward reward;

        public MemberSpecifiedRewardData(Reward reward) {
            this.reward = reward;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MemberSpecifiedRewardData)) {
                return false;
            }
            return Intrinsics.areEqual(this.reward, ((MemberSpecifiedRewardData) other).reward);
        }

        @Override
        public final int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(reward=");
            sb.append(this.reward);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class MemberSpecifiedRewardInfo {
        /**
         * This is a boxed Integer, so a missing tagId is null. equals accepts that, and hashCode
         * turns it into 0.
         */
        public final Integer tagId;

        public MemberSpecifiedRewardInfo(Integer tagId) {
            this.tagId = tagId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MemberSpecifiedRewardInfo)) {
                return false;
            }
            return Intrinsics.areEqual(this.tagId, ((MemberSpecifiedRewardInfo) other).tagId);
        }

        @Override
        public final int hashCode() {
            Integer num = this.tagId;
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MemberSpecifiedRewardInfo(tagId=");
            sb.append(this.tagId);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Reward {
        public final MemberSpecifiedRewardInfo memberSpecifiedRewardInfo;

        public Reward(MemberSpecifiedRewardInfo memberSpecifiedRewardInfo) {
            this.memberSpecifiedRewardInfo = memberSpecifiedRewardInfo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reward)) {
                return false;
            }
            return Intrinsics.areEqual(this.memberSpecifiedRewardInfo, ((Reward) other).memberSpecifiedRewardInfo);
        }

        @Override
        public final int hashCode() {
            // Dereferences memberSpecifiedRewardInfo, unlike equals, which accepts null.
            return this.memberSpecifiedRewardInfo.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Reward(memberSpecifiedRewardInfo=");
            sb.append(this.memberSpecifiedRewardInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    public MemberSpecifiedRewardQuery(MemberSpecifiedRewardInfoInput input) {
        this.input = input;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberSpecifiedRewardQuery)) {
            return false;
        }
        // Equality rests on input's own equals; if that type does not override it, only the same
        // input object matches.
        return Intrinsics.areEqual(this.input, ((MemberSpecifiedRewardQuery) other).input);
    }

    // Query document.
    @Override
    public final String e() {
        // $input is declared non-null (!) with type GqlMemberSpecifiedRewardInfoInput, and only
        // tagId is selected.
        return "query MemberSpecifiedRewardQuery($input: GqlMemberSpecifiedRewardInfoInput!) { reward { memberSpecifiedRewardInfo(input: $input) { tagId } } }";
    }

    // Operation name.
    @Override
    public final String a() {
        return "MemberSpecifiedRewardQuery";
    }

    // Response data adapter.
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RewardWrapperAdapter.INSTANCE, false);
    }

    // Operation id.
    @Override
    public final String d() {
        // Returns the same fixed constant on every call.
        return "34263b4fd3feafd476734c7a9c98d1b3f736b631545de5bf2c1fe4e16fc550bf";
    }

    // The hash does not depend on the input; equals still compares it.
    @Override
    public final int hashCode() {
        // Every instance returns this one value, which keeps equal queries on equal hashes. An
        // enum constant's hash is its identity hash, so the number can differ between runs.
        return RewardType3.MEMBER_TIER.hashCode();
    }

    // Writes the input variable.
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Throws when customScalarAdapters is null, before the writer is used.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.E0("input");
        // Builds a new wrapper around RewardTypeInputAdapter on each call and gives it input after
        // the name has gone to the writer.
        i4.c_2.b(RewardTypeInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberSpecifiedRewardQuery(input=");
        sb.append(this.input);
        sb.append(")");
        return sb.toString();
    }
}
