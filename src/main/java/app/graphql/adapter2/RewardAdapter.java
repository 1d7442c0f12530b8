/*
 * Converts a six-key reward object to and from RewardInQueueQuery.Reward. b reads three strings, a
 * start timestamp, an optional end timestamp and a rewardType string. It matches that string
 * against RewardType2 raw values and then checks the required values. a writes the six keys back
 * in FIELD_NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.RewardInQueueQuery;
import app.gql.input.RewardType2;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RewardAdapter implements a_2 {
    public static final RewardAdapter INSTANCE = new RewardAdapter();
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"rewardId", "rewardName", "rewardImgUrl", "startDate", "endDate", "rewardType"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        String rewardId = null;
        String rewardName = null;
        String rewardImgUrl = null;
        Long startDate = null;
        Long endDate = null;
        RewardType2 rewardType = null;
        while (true) {
            // The indices follow FIELD_NAMES: 0 rewardId, 1 rewardName, 2 rewardImgUrl, 3
            // startDate, 4 endDate, 5 rewardType.
            int p0 = jsonReader.p0(FIELD_NAMES);
            if (p0 == 0) {
                rewardId = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                rewardName = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                rewardImgUrl = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 == 3) {
                startDate = (Long) c_2.d.b(jsonReader, customScalarAdapters);
            } else if (p0 == 4) {
                // endDate is read through c_2.a wrapped around c_2.d, the member that reads
                // startDate directly. It is not checked later, so it may stay null.
                endDate = (Long) c_2.a(c_2.d).b(jsonReader, customScalarAdapters);
            } else if (p0 != 5) {
                // Five values are checked: the three strings, startDate and rewardType. Only
                // startDate is unboxed, to a long.
                l_2.c(rewardId);
                l_2.c(rewardName);
                l_2.c(rewardImgUrl);
                l_2.c(startDate);
                long longValue = startDate.longValue();
                l_2.c(rewardType);
                return new RewardInQueueQuery.Reward(rewardId, rewardName, rewardImgUrl, longValue, endDate, rewardType);
            } else {
                // The raw string goes through l_2.c before it is compared with the enum constants.
                String nextString = jsonReader.nextString();
                l_2.c(nextString);
                RewardType2[] values = RewardType2.values();
                int length = values.length;
                int i = 0;
                // Scans RewardType2 constants in declaration order, and the first one whose raw
                // value equals the string wins. If none match, the scan sets rewardType to null.
                while (true) {
                    if (i >= length) {
                        rewardType = null;
                        break;
                    }
                    rewardType = values[i];
                    if (rewardType.getRawValue().equals(nextString)) {
                        break;
                    }
                    i++;
                }
                // An unmatched string becomes UNKNOWN__, so rewardType is never null at the check
                // in the final branch when the key was present.
                if (rewardType == null) {
                    rewardType = RewardType2.UNKNOWN__;
                }
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RewardInQueueQuery.Reward reward = (RewardInQueueQuery.Reward) value;
        jsonWriter.E0("rewardId");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, reward.getRewardId());
        jsonWriter.E0("rewardName");
        stringAdapter.a(jsonWriter, customScalarAdapters, reward.getRewardName());
        jsonWriter.E0("rewardImgUrl");
        stringAdapter.a(jsonWriter, customScalarAdapters, reward.getRewardImgUrl());
        jsonWriter.E0("startDate");
        a_2 longAdapter = c_2.d;
        longAdapter.a(jsonWriter, customScalarAdapters, Long.valueOf(reward.getStartDate()));
        jsonWriter.E0("endDate");
        // endDate is written through the same c_2.a wrapper around longAdapter that read it, so a
        // null end date goes to that wrapper.
        c_2.a(longAdapter).a(jsonWriter, customScalarAdapters, reward.getEndDate());
        jsonWriter.E0("rewardType");
        // The raw value of the enum is written directly. A type read as UNKNOWN__ goes out as
        // UNKNOWN__'s raw value, not the string that was received.
        jsonWriter.a0(reward.getRewardType().getRawValue());
    }
}
