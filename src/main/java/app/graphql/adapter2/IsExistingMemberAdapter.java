/*
 * Converts MyProfileBindingGoRoyalMutation.BindingGoRoyal to and from two keys: isExistingMember,
 * a Boolean handled by c_2.e, and memberToken, a String handled by c_2.a. a handles
 * isExistingMember and then memberToken. b reads the keys in any order until p0 returns an index
 * other than 0 or 1, then requires both.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileBindingGoRoyalMutation;
import app.graphql.json.FieldWriter;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class IsExistingMemberAdapter implements a_2 {
    public static final IsExistingMemberAdapter INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        IsExistingMemberAdapter isExistingMemberAdapter = new IsExistingMemberAdapter();
        INSTANCE = isExistingMemberAdapter;
        FIELD_NAMES = Lists.listOf("isExistingMember", "memberToken");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        MyProfileBindingGoRoyalMutation.BindingGoRoyal bindingGoRoyal = (MyProfileBindingGoRoyalMutation.BindingGoRoyal)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(bindingGoRoyal, "value");
        writer.E0("isExistingMember");
        a_2 booleanAdapter = c_2.e;

        // FieldWriter.writeField receives the flag, booleanAdapter and the following key
        // "memberToken". The token value is written right after it, with no separate key call in
        // this method.
        FieldWriter.writeField(bindingGoRoyal.isExistingMember, booleanAdapter, writer, customScalarAdapters, "memberToken");
        c_2.a.a(writer, customScalarAdapters, bindingGoRoyal.memberToken);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean isExistingMember = null;
        String memberToken = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            // Index 0 reads isExistingMember and index 1 reads memberToken; any other value ends
            // reading.
            if (index != 0) {
                if (index != 1) {
                    // A missing key fails here, and so does a value read as null. The flag is
                    // unboxed to a primitive boolean for the constructor only after passing this
                    // check.
                    Intrinsics.checkNotNull(isExistingMember);
                    boolean booleanValue = isExistingMember.booleanValue();
                    Intrinsics.checkNotNull(memberToken);
                    return new MyProfileBindingGoRoyalMutation.BindingGoRoyal(booleanValue, memberToken);
                }
                memberToken = (String)c_2.a.b(reader, customScalarAdapters);
                continue;
            }
            isExistingMember = (Boolean)c_2.e.b(reader, customScalarAdapters);
        }
    }
}
