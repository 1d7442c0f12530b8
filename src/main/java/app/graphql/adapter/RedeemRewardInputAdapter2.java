/*
 * Writes a WechatPayRewardRedeemInput as seven required fields in name order, from credential to
 * rewardId. Scalars go through c_2.a or c_2.b, deviceType is written as its rawValue string, and
 * redeemOption is delegated to PointRedeemInputAdapter. Reading throws, so only request input can
 * use this adapter.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.WechatPayRewardRedeemInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RedeemRewardInputAdapter2 implements a_2 {
    public static final RedeemRewardInputAdapter2 INSTANCE;

    static {
        RedeemRewardInputAdapter2 instance = new RedeemRewardInputAdapter2();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        WechatPayRewardRedeemInput value = (WechatPayRewardRedeemInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("credential");
        c_2.a.a(writer, customScalarAdapters, value.credential);
        writer.E0("deviceId");
        c_2.a.a(writer, customScalarAdapters, value.deviceId);
        writer.E0("deviceType");
        writer.a0(value.deviceType.rawValue);
        writer.E0("mallId");
        c_2.b.a(writer, customScalarAdapters, value.mallId);
        writer.E0("qty");
        // mallId and qty share c_2.b, while credential, deviceId and rewardId use c_2.a.
        c_2.b.a(writer, customScalarAdapters, value.qty);
        writer.E0("redeemOption");
        // c_2.b wraps PointRedeemInputAdapter.INSTANCE with false, and the whole redeemOption is
        // handed to that wrapper, which writes its nested fields.
        c_2.b(PointRedeemInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.redeemOption);
        writer.E0("rewardId");
        c_2.a.a(writer, customScalarAdapters, value.rewardId);
    }
}
