/*
 * Converts NearestParkingLotQuery.Vacancy to and from a JSON object of three integers,
 * "selreRoVacancy", "parkingLotVacancy" and "teslaVacancy", all handled by Adapters.NULLABLE_INT.
 * Reading performs no null check, so a missing key simply leaves the matching count null.
 */
package app.graphql.adapter2;

import app.graphql.NearestParkingLotQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.Lists;
import java.io.IOException;
import java.util.List;

public final class VacancyAdapter implements ResponseAdapter {

    public static final VacancyAdapter INSTANCE = new VacancyAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("selreRoVacancy", "parkingLotVacancy", "teslaVacancy");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast requires a Vacancy; any of its three counts may be null, since fromJson builds
        // instances that way.
        NearestParkingLotQuery.Vacancy vacancy = (NearestParkingLotQuery.Vacancy) value;

        ResponseAdapter adapter;
        writer.name("selreRoVacancy");
        // NULLABLE_INT is picked once and reused for all three fields, which are written in
        // RESPONSE_NAMES order.
        adapter = Adapters.NULLABLE_INT;
        adapter.toJson(writer, customScalarAdapters, vacancy.selreRoVacancy);
        writer.name("parkingLotVacancy");
        adapter.toJson(writer, customScalarAdapters, vacancy.parkingLotVacancy);
        writer.name("teslaVacancy");
        adapter.toJson(writer, customScalarAdapters, vacancy.teslaVacancy);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer selreRoVacancy;
        Integer parkingLotVacancy;
        Integer teslaVacancy;
        // Each selectName call overwrites index before it is tested, so its initial 0 is never
        // acted on.
        int index;
        parse:
        {
            selreRoVacancy = null;
            parkingLotVacancy = null;
            teslaVacancy = null;
            index = 0;
            while (true) {
                // Index 0, 1 and 2 select selreRoVacancy, parkingLotVacancy and teslaVacancy.
                // Any other value leaves the labelled block.
                index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break parse;
                        }

                        teslaVacancy = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    } else {
                        parkingLotVacancy = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    selreRoVacancy = Adapters.NULLABLE_INT.fromJson(reader, customScalarAdapters);
                }
            }
        }

        // No key is required. For input {"teslaVacancy":3}, the loop fills only teslaVacancy, and
        // this returns a Vacancy with two null counts and 3. A repeated key keeps its last value.
        return new NearestParkingLotQuery.Vacancy(selreRoVacancy, parkingLotVacancy, teslaVacancy);
    }

}
