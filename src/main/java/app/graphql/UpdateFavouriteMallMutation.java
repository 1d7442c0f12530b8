/*
 * Defines a GraphQL mutation that sends a list of mall ids for the member's favourite malls and
 * reads back one boolean. The constructor rejects a null list. c() writes the list element by
 * element under "mallIds". The adapter from b() builds UpdateFavouriteMallData, which holds
 * MemberProfile and its boolean updateFavouriteMall.
 */
package app.graphql;

import java.io.IOException;
import java.util.List;

import app.graphql.adapter2.MemberProfileAdapter3;
import app.text.ListStringUtils;
import app.builder.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFavouriteMallMutation implements i4.n_2<UpdateFavouriteMallMutation.UpdateFavouriteMallData> {
    /**
     * Stored as passed and not copied, so later changes to the caller's list show up in the
     * written variables, in equals and in hashCode.
     */
    public final List<Integer> mallIds;

    public UpdateFavouriteMallMutation(List<Integer> mallIds) {
        // A null list is rejected when the mutation is built, not later when it is written.
        Intrinsics.checkNotNullParameter(mallIds, "mallIds");
        this.mallIds = mallIds;
    }

    // Operation name
    @Override
    public final String a() {
        // The operation name differs from the class name but matches the name declared in the
        // document from e().
        return "UpdateFavouriteMall";
    }

    // Response adapter
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(MemberProfileAdapter3.INSTANCE, false);
    }

    // Writes the operation variables
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.E0("mallIds");
        // The adapter in the field c_2.b is the one FloorPlanByShopQuery uses for its shopId, here
        // applied to each list element.
        i4.a_2 intAdapter = i4.c_2.b;
        List<Integer> values = mallIds;
        Intrinsics.checkNotNullParameter(values, "value");
        // Each id is passed to the adapter in list order between the writer's u() and s() calls.
        // For an empty list both calls still run, with no adapter calls between them.
        writer.u();
        for (Object obj : values) {
            intAdapter.a(writer, customScalarAdapters, obj);
        }
        writer.s();
    }

    // Operation id
    @Override
    public final String d() {
        return "cac68c0e17f2575420567b7b01da0ec03f7a96d2c890fc52d87af0a5f5f9296c";
    }

    // Operation document
    @Override
    public final String e() {
        // The result is a scalar directly under memberProfile, with no sub-selection, which is why
        // MemberProfile holds a plain boolean.
        return "mutation UpdateFavouriteMall($mallIds: [Int!]!) { memberProfile { updateFavouriteMall(mallIds: $mallIds) } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFavouriteMallMutation)) {
            return false;
        }
        UpdateFavouriteMallMutation updateFavouriteMallMutation = (UpdateFavouriteMallMutation) obj;
        return Intrinsics.areEqual(this.mallIds, updateFavouriteMallMutation.mallIds);
    }

    public final int hashCode() {
        return this.mallIds.hashCode();
    }

    public final String toString() {
        // The list is passed to the helper with the prefix and the closing parenthesis, and not
        // appended inline.
        return ListStringUtils.appendList(new StringBuilder("UpdateFavouriteMallMutation(mallIds="), this.mallIds, ")");
    }

    public static final class UpdateFavouriteMallData implements i4.n_2.a_2 {
        public final MemberProfile memberProfile;

        public UpdateFavouriteMallData(MemberProfile memberProfile) {
            this.memberProfile = memberProfile;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateFavouriteMallData)) {
                return false;
            }
            UpdateFavouriteMallData updateFavouriteMallData = (UpdateFavouriteMallData) obj;
            return Intrinsics.areEqual(this.memberProfile, updateFavouriteMallData.memberProfile);
        }

        public final int hashCode() {
            return this.memberProfile.hashCode();
        }

        public final String toString() {
            return "Data(memberProfile=" + this.memberProfile + ")";
        }
    }

    public static final class MemberProfile {
        public final boolean updateFavouriteMall;

        public MemberProfile(boolean updateFavouriteMall) {
            this.updateFavouriteMall = updateFavouriteMall;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MemberProfile)) {
                return false;
            }
            return this.updateFavouriteMall == ((MemberProfile) obj).updateFavouriteMall;
        }

        public final int hashCode() {
            // Uses Boolean.hashCode's values: 1231 for true and 1237 for false.
            return this.updateFavouriteMall ? 1231 : 1237;
        }

        public final String toString() {
            return StringBuilderHelper.appendValue(new StringBuilder("MemberProfile(updateFavouriteMall="), this.updateFavouriteMall, ")");
        }
    }
}
