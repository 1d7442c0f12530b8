/*
 * Wraps the single "updateProfileV2" field of
 * MyProfileUpdateMemberProfileV2Mutation.MemberProfile, and MemberInfoAdapter2 converts the nested
 * object in both directions. toJson writes the key and delegates the value. fromJson loops while
 * selectName returns 0, keeps the last value, and then requires it.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileUpdateMemberProfileV2Mutation;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class UpdateProfileV2Adapter implements ResponseAdapter {


    public static final UpdateProfileV2Adapter INSTANCE = new UpdateProfileV2Adapter();

    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("updateProfileV2");

    @Override
    public void toJson(JsonWriter writer,  CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // The cast runs before the null check, so null throws NullPointerException "value" and a
        // value of another type throws ClassCastException.
        MyProfileUpdateMemberProfileV2Mutation.MemberProfile memberProfile = Objects.requireNonNull((MyProfileUpdateMemberProfileV2Mutation.MemberProfile) value, "value");
        writer.name("updateProfileV2");
        Adapters.adapterOf(MemberInfoAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, memberProfile._UpdateProfileV2);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2  memberInfo = null;


            while (true) {
                int m = reader.selectName(RESPONSE_KEYS);
                // Any index other than 0, the only key, ends the loop. A repeated key overwrites
                // the earlier value.
                if (m != 0) break;
                memberInfo  = (MyProfileUpdateMemberProfileV2Mutation.UpdateProfileV2) Adapters.adapterOf(MemberInfoAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }


        // A response without "updateProfileV2" throws NullPointerException here.
        return new MyProfileUpdateMemberProfileV2Mutation.MemberProfile(Objects.requireNonNull(memberInfo));
    }
}
