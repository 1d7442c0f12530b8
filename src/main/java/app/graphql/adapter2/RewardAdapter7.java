/*
 * Converts RewardRedeemSummaryQuery.RewardDetail to and from five fields. Three are strings
 * handled by c_2.a, rewardType is an enum written as its rawValue, and validRedeemEndDateTime is
 * an optional Long handled by c_2.a(c_2.d). Writing emits the fields in RESPONSE_NAMES order.
 * Reading dispatches on each returned index, turns the rewardType string into a RewardType2 by a
 * linear search over its constants, and builds the RewardDetail once an index outside 0 to 4 comes
 * back. validRedeemEndDateTime is the only collected value that skips l_2.c before construction,
 * so it may be null.
 */
package app.graphql.adapter2;

import app.gql.input.RewardType2;
import app.graphql.RewardRedeemSummaryQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RewardAdapter7 implements a_2 {
    public static final RewardAdapter7 INSTANCE = new RewardAdapter7();
    public static final List<String> RESPONSE_NAMES;

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RewardRedeemSummaryQuery.RewardDetail rewardDetail = (RewardRedeemSummaryQuery.RewardDetail) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(rewardDetail, "value");
        writer.E0("rewardImgUrl");
        a_2 nullableStringAdapter = c_2.a;
        nullableStringAdapter.a(writer, customScalarAdapters, rewardDetail.rewardImgUrl);
        writer.E0("rewardName");
        nullableStringAdapter.a(writer, customScalarAdapters, rewardDetail.rewardName);
        writer.E0("rewardType");
        // rewardType is written as its rawValue string, the same string the read side compares
        // against each RewardType2 constant, so writing and reading round-trip through it.
        writer.a0(rewardDetail.rewardType.rawValue);
        writer.E0("detailId");
        nullableStringAdapter.a(writer, customScalarAdapters, rewardDetail.detailId);
        writer.E0("validRedeemEndDateTime");
        // The timestamp goes through c_2.a wrapping c_2.d, the same pair the read side uses for
        // index 4.
        c_2.a(c_2.d).a(writer, customScalarAdapters, rewardDetail.validRedeemEndDateTime);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Stays null when the input has no validRedeemEndDateTime field; unlike the other four
        // values it gets no check before construction.
        Long validRedeemEndDateTime = null;
        String rewardImgUrl = null;
        String rewardName = null;
        RewardType2 rewardType = null;
        String detailId = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // After index 2 has been read, rewardType is never null here
                                // because the search falls back to UNKNOWN__; it is null only if
                                // the field never arrived.
                                l_2.c(rewardImgUrl);
                                l_2.c(rewardName);
                                l_2.c(rewardType);
                                l_2.c(detailId);
                                return new RewardRedeemSummaryQuery.RewardDetail(rewardImgUrl, rewardName, rewardType, detailId, validRedeemEndDateTime);
                            } else {
                                validRedeemEndDateTime = (Long) c_2.a(c_2.d).b(jsonReader, customScalarAdapters);
                            }
                        } else {
                            detailId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                        }
                    } else {
                        // The raw string read here is compared with each constant's rawValue in
                        // declaration order, and the first match wins.
                        String nextString = jsonReader.nextString();
                        l_2.c(nextString);
                        RewardType2.Companion.getClass();
                        RewardType2[] values = RewardType2.values();
                        int length = values.length;
                        int i = 0;
                        // Example: if nextString equals the rawValue of the third constant, the
                        // loop stops at i = 2 holding that constant; if nothing matches, i reaches
                        // length and rewardType is left null for the check below.
                        while (true) {
                            if (i >= length) {
                                rewardType = null;
                                break;
                            }
                            rewardType = values[i];
                            if (rewardType.rawValue.equals(nextString)) {
                                break;
                            }
                            i++;
                        }
                        // raw values without a matching constant map to UNKNOWN__
                        if (rewardType == null) {
                            rewardType = RewardType2.UNKNOWN__;
                        }
                    }
                } else {
                    rewardName = (String) c_2.a.b(jsonReader, customScalarAdapters);
                }
            } else {
                rewardImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }

    static {
        // The order fixes the branch indices in b: rewardImgUrl 0, rewardName 1, rewardType 2,
        // detailId 3, validRedeemEndDateTime 4.
        List<String> listOf = n_2.m(new String[]{"rewardImgUrl", "rewardName", "rewardType", "detailId", "validRedeemEndDateTime"});
        RESPONSE_NAMES = listOf;
    }
}
