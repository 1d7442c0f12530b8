/*
 * Converts RedeemRewardByPointMutation.RedeemRewardByBonusPoint to and from seven fields: two
 * Strings via c_2.g, two Integers via c_2.h, two Longs via c_2.a(c_2.d) and a list of transaction
 * ids. Writing emits each name, then its value, and encloses the id list between writer.u() and
 * writer.s(). Reading fills locals by p0 index and collects the list with JsonListReader and
 * reader.hasNext(). On any other index it passes only the id list to l_2.c, so the other six
 * values reach the constructor as they are, null included.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByPointMutation;
import app.jsonlist.JsonListReader;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RewardRedemptionAdapter4 implements a_2 {
    public static final RewardRedemptionAdapter4 INSTANCE = new RewardRedemptionAdapter4();
    /**
     * The switch in b treats index 6 as "rewardRedemptionTransactionId". The name is singular
     * here, while the model field is rewardRedemptionTransactionIds. Reordering this list shifts
     * every case.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"eventImage", "eventName", "redeemBonusPoints",
            "redeemDateTime", "remainingBonusPoints", "rewardExpiryDate", "rewardRedemptionTransactionId"});

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RedeemRewardByPointMutation.RedeemRewardByBonusPoint redeemRewardByBonusPoint = (RedeemRewardByPointMutation.RedeemRewardByBonusPoint) value;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(redeemRewardByBonusPoint, "value");
        writer.E0("eventImage");
        c_2.g.a(writer, customScalarAdapters, redeemRewardByBonusPoint.eventImage);
        writer.E0("eventName");
        c_2.g.a(writer, customScalarAdapters, redeemRewardByBonusPoint.eventName);
        writer.E0("redeemBonusPoints");
        c_2.h.a(writer, customScalarAdapters, redeemRewardByBonusPoint.redeemBonusPoints);
        writer.E0("redeemDateTime");
        // redeemDateTime and rewardExpiryDate are written through c_2.a applied to c_2.d, and b
        // reads them back through the same wrapper.
        c_2.a(c_2.d).a(writer, customScalarAdapters, redeemRewardByBonusPoint.redeemDateTime);
        writer.E0("remainingBonusPoints");
        c_2.h.a(writer, customScalarAdapters, redeemRewardByBonusPoint.remainingBonusPoints);
        writer.E0("rewardExpiryDate");
        c_2.a(c_2.d).a(writer, customScalarAdapters, redeemRewardByBonusPoint.rewardExpiryDate);
        writer.E0("rewardRedemptionTransactionId");
        a_2 stringAdapter = c_2.a;
        Iterable transactionIds = redeemRewardByBonusPoint.rewardRedemptionTransactionIds;
        // writer.u() before the loop and writer.s() after it enclose the elements. Every id is
        // written with c_2.a in iteration order, and an empty collection still gets both calls.
        writer.u();
        for (Object transactionId : transactionIds) {
            stringAdapter.a(writer, customScalarAdapters, transactionId);
        }
        writer.s();
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String eventImage = null;
        String eventName = null;
        Integer redeemBonusPoints = null;
        Long redeemDateTime = null;
        Integer remainingBonusPoints = null;
        Long rewardExpiryDate = null;
        // Only this local is passed to l_2.c in default. The other six may reach the constructor
        // as null when their fields are absent.
        ArrayList transactionIds = null;
        while (true) {
            switch (reader.p0(FIELD_NAMES)) {
                case 0:
                    eventImage = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 1:
                    eventName = c_2.g.b(reader, customScalarAdapters);
                    break;
                case 2:
                    redeemBonusPoints = c_2.h.b(reader, customScalarAdapters);
                    break;
                case 3:
                    redeemDateTime = (Long) c_2.a(c_2.d).b(reader, customScalarAdapters);
                    break;
                case 4:
                    remainingBonusPoints = c_2.h.b(reader, customScalarAdapters);
                    break;
                case 5:
                    rewardExpiryDate = (Long) c_2.a(c_2.d).b(reader, customScalarAdapters);
                    break;
                case 6:
                    a_2 stringAdapter = c_2.a;
                    // JsonListReader.readList supplies the list, and the hasNext loop fills it.
                    // reader.s() runs once the elements are consumed, before control returns to
                    // p0.
                    ArrayList items = JsonListReader.readList(reader);
                    while (reader.hasNext()) {
                        // Each element is read through c_2.a, so a stream of three ids yields a
                        // three-element ArrayList in stream order.
                        items.add(stringAdapter.b(reader, customScalarAdapters));
                    }
                    reader.s();
                    transactionIds = items;
                    break;
                default:
                    // Any index other than 0 to 6 ends reading, and transactionIds is the one
                    // value checked before construction.
                    l_2.c(transactionIds);
                    return new RedeemRewardByPointMutation.RedeemRewardByBonusPoint(eventImage, eventName, redeemBonusPoints, redeemDateTime, remainingBonusPoints, rewardExpiryDate, transactionIds);
            }
        }
    }
}
