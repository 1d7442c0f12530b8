/*
 * Converts between the top-level data of RegistrationFormPickListQuery, an object with one
 * "pickList" member, and RegistrationFormPickListData. The inner pick list is handled by
 * DistrictTitleAdapter.INSTANCE through i4.c_2.b(..., false). b unwraps the member and wraps the
 * result, and a writes it back under the same name.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickListAdapter implements i4.a_2 {
    public static final PickListAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new PickListAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("pickList");
    }
    
    public PickListAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RegistrationFormPickListQuery.PickList pickList = null;
        // The loop continues while p0 gives 0, the only position in RESPONSE_NAMES; a repeated
        // "pickList" replaces the earlier one.
        while (jsonReader.p0(PickListAdapter.RESPONSE_NAMES) == 0) {
            pickList = (RegistrationFormPickListQuery.PickList) i4.c_2.b(DistrictTitleAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A body with no "pickList" leaves the local null, and this check fails.
        Intrinsics.checkNotNull(pickList);
        return new RegistrationFormPickListQuery.RegistrationFormPickListData(pickList);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        // Casting happens before the checks, so a wrong-type value fails with ClassCastException
        // first.
        final RegistrationFormPickListQuery.RegistrationFormPickListData registrationFormPickListData = (RegistrationFormPickListQuery.RegistrationFormPickListData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(registrationFormPickListData, "value");
        jsonWriter.E0("pickList");
        i4.c_2.b(DistrictTitleAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, registrationFormPickListData.pickList);
    }
}
