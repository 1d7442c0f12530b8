/*
 * Converts CampaignProcessQuery.CumulativeSpendingStatus to and from a flag, an integer, a tier
 * string and a list of integer steps. Writing passes each following key name into
 * BooleanFieldWriter.write and HashUtils.hash instead of calling E0, so the call order is fixed by
 * fieldNames. Reading gathers fields in any order, passes all four through sf.l_2.c and unboxes
 * the flag and the integer.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import collections.Lists;
import helper.HashUtils;
import input.ListReadHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import output.BooleanFieldWriter;

public final class SpendingProgressAdapter implements i4.a_2 {
    public static final SpendingProgressAdapter instance = new SpendingProgressAdapter();
    public static final List<String> fieldNames = Lists.listOf("completed", "currentSpending", "currentTierLevel", "spendingSteps");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        CampaignProcessQuery.CumulativeSpendingStatus value = (CampaignProcessQuery.CumulativeSpendingStatus) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("completed");
        // This call carries the key "currentSpending". The value for that key is written by the
        // HashUtils.hash call two lines down, which in turn carries "currentTierLevel".
        BooleanFieldWriter.write(value.completed, i4.c_2.e, writer, customScalarAdapters, "currentSpending");
        // The adapter held here serves currentSpending and each spendingSteps element, matching
        // the i4.c_2.b reads in cases 1 and 3.
        i4.a_2 intAdapter = i4.c_2.b;
        HashUtils.hash(value.currentSpending, intAdapter, writer, customScalarAdapters, "currentTierLevel");
        i4.c_2.a.a(writer, customScalarAdapters, value.currentTierLevel);
        writer.E0("spendingSteps");
        // An empty spendingSteps writes the u()/s() pair with no elements between.
        writer.u();
        for (Object step : value.spendingSteps) {
            intAdapter.a(writer, customScalarAdapters, step);
        }
        writer.s();

    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Boolean completed = null;
        Integer currentSpending = null;
        String currentTierLevel = null;
        ArrayList<Integer> spendingSteps = null;
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    completed = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    break;
                case 1:
                    currentSpending = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 2:
                    currentTierLevel = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    // An empty array leaves the loop body unrun, so spendingSteps keeps whatever
                    // beginList returned. The list ends with reader.s() once hasNext is false.
                    spendingSteps = ListReadHelper.beginList(reader);
                    while (reader.hasNext()) {
                        spendingSteps.add((Integer) i4.c_2.b.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    break;
                default:
                    sf.l_2.c(completed);
                    boolean completedValue = completed;
                    sf.l_2.c(currentSpending);
                    // Unboxing throws NullPointerException if currentSpending, or completed above,
                    // never arrived.
                    int currentSpendingValue = currentSpending;
                    sf.l_2.c(currentTierLevel);
                    sf.l_2.c(spendingSteps);
                    return new CampaignProcessQuery.CumulativeSpendingStatus(completedValue, currentSpendingValue, currentTierLevel, spendingSteps);
            }
        }

    }
}
