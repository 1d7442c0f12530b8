/*
 * Maps PaymentWeChatMutation.WeChatPayParams, which has seven fields. They are written in
 * fieldNames order and may be read in any order. Six are strings carried through i4.c_2.a.
 * timestamp is a primitive long, boxed with Long.valueOf for i4.c_2.d on write and unboxed with
 * longValue() after reading. Method b returns once p0 yields an index outside 0 to 6.
 */
package app.graphql.adapter2;

import app.graphql.PaymentWeChatMutation;
import java.io.IOException;
import java.util.List;

public final class WechatPayParamsAdapter implements i4.a_2
{
    public static final WechatPayParamsAdapter instance = new WechatPayParamsAdapter();
    /**
     * Case labels 0 to 6 in b are positions in this list. "timestamp", at index 6, is the only
     * name not read as a String.
     */
    public static final List<String> fieldNames = df.n_2.m(new String[]{"appid", "noncestr", "partnerid", "pkg", "prepayid", "sign", "timestamp"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        PaymentWeChatMutation.WeChatPayParams weChatPayParams = (PaymentWeChatMutation.WeChatPayParams) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(weChatPayParams, "value");

        writer.E0("appid");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.appid);

        writer.E0("noncestr");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.noncestr);

        writer.E0("partnerid");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.partnerid);

        writer.E0("pkg");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.pkg);

        writer.E0("prepayid");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.prepayid);

        writer.E0("sign");
        i4.c_2.a.a(writer, customScalarAdapters, weChatPayParams.sign);

        writer.E0("timestamp");
        // timestamp is the only field not sent through i4.c_2.a. The read side must use i4.c_2.d
        // and a Long cast to match.
        i4.c_2.d.a(writer, customScalarAdapters, Long.valueOf(weChatPayParams.timestamp));
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        String appid = null;
        String noncestr = null;
        String partnerid = null;
        String pkg = null;
        String prepayid = null;
        String sign = null;
        // timestamp is held as a boxed Long, so it can stay null when the key never appears. All
        // seven locals reach sf.l_2.c in the default branch.
        Long timestamp = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and the
            // first index outside 0 to 6 ends the loop.
            switch (reader.p0(fieldNames)) 
            {
                case 0:
                    appid = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 1:
                    noncestr = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 2:
                    partnerid = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 3:
                    pkg = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 4:
                    prepayid = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 5:
                    sign = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                
                case 6:
                    timestamp = (Long) i4.c_2.d.b(reader, customScalarAdapters);
                    break;
                
                default:
                    sf.l_2.c(appid);
                    sf.l_2.c(noncestr);
                    sf.l_2.c(partnerid);
                    sf.l_2.c(pkg);
                    sf.l_2.c(prepayid);
                    sf.l_2.c(sign);
                    sf.l_2.c(timestamp);

                    // longValue() unboxes timestamp for the primitive constructor parameter, while
                    // the string fields pass through unchanged.
                    return new PaymentWeChatMutation.WeChatPayParams(appid, noncestr, partnerid, pkg, prepayid, sign, timestamp.longValue());

            }
        }
    }
}
