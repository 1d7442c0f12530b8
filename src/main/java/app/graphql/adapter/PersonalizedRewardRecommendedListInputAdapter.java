/*
 * Serializes a PersonalizedRewardRecommendedListInput the same way PageRequestHolderInputAdapter
 * serializes its input. There is one required "pageRequest" key, and its object value is delegated
 * to PaginationInputAdapter. Method a checks its arguments for null before writing. Method b
 * throws, so the type works only as input.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.PersonalizedRewardRecommendedListInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class PersonalizedRewardRecommendedListInputAdapter implements a_2 {
    public static final PersonalizedRewardRecommendedListInputAdapter INSTANCE = new PersonalizedRewardRecommendedListInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PersonalizedRewardRecommendedListInput personalizedRewardRecommendedListInput = (PersonalizedRewardRecommendedListInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(personalizedRewardRecommendedListInput, "value");
        writer.E0("pageRequest");
        // No presence check: pageRequest is always passed on to the wrapped
        // PaginationInputAdapter, whatever it holds.
        c_2.b(PaginationInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, personalizedRewardRecommendedListInput.pageRequest);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
