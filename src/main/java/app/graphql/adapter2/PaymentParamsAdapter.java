/*
 * Turns a nine-field JSON payment response into a RedeemRewardByWechatPay and writes one back.
 * Eight fields are strings that go through i4.Adapters.a in both directions. result is an
 * EnquiryResult, read from its raw string and written back with a0 as the constant's rawValue.
 * Reading switches on the index p0 returns for RESPONSE_NAMES, so the list order decides which
 * case fills which local. Any index outside 0 to 8 builds the object.
 */
package app.graphql.adapter2;

import app.gql.input.EnquiryResult;
import app.graphql.RedeemRewardByWeChatMutation.RedeemRewardByWechatPay;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class PaymentParamsAdapter implements i4.Adapter {
   public static final PaymentParamsAdapter INSTANCE = new PaymentParamsAdapter();
   /**
    * Case numbers in b are positions here, 0 for noncestr through 8 for timestamp with result at
    * 5, so inserting a name anywhere but the end moves every later case.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"noncestr", "orderReferenceNo", "package", "partnerId", "prepayId", "result", "rtnMsg", "sign", "timestamp"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      String noncestr = null;
      String orderReferenceNo = null;
      // Called packageValue because package is a reserved word in Java; it holds the JSON field
      // package.
      String packageValue = null;
      String partnerId = null;
      String prepayId = null;
      EnquiryResult result = null;
      String rtnMsg = null;
      String sign = null;
      String timestamp = null;

      while(true) {
         switch(reader.p0(RESPONSE_NAMES)) {
         case 0:
            noncestr = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 1:
            orderReferenceNo = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 2:
            packageValue = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 3:
            partnerId = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 4:
            prepayId = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 5:
            // result is read as a plain string with nextString rather than through an adapter,
            // then matched against each constant's rawValue below.
            String rawValue = reader.nextString();
            Intrinsics.c(rawValue);
            EnquiryResult.Companion.getClass();
            EnquiryResult[] values = EnquiryResult.values();
            int index = 0;
            int length = values.length;

            // Look the enum up by its raw value; unmatched values become UNKNOWN__
            EnquiryResult found;
            // A linear scan in declaration order: for input matching the third constant the loop
            // stops with index 2, and for input matching none, index reaches length and found
            // becomes null.
            while(true) {
               if(index >= length) {
                  found = null;
                  break;
               }

               found = values[index];
               if(found.rawValue.equals(rawValue)) {
                  break;
               }

               ++index;
            }

            result = found;
            if(found == null) {
               result = EnquiryResult.UNKNOWN__;
            }
            break;
         case 6:
            rtnMsg = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 7:
            sign = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 8:
            timestamp = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         default:
            // Reached for any index outside 0 to 8; all nine values, result included, go to the
            // constructor in RESPONSE_NAMES order.
            Intrinsics.c(noncestr);
            Intrinsics.c(orderReferenceNo);
            Intrinsics.c(packageValue);
            Intrinsics.c(partnerId);
            Intrinsics.c(prepayId);
            Intrinsics.c(result);
            Intrinsics.c(rtnMsg);
            Intrinsics.c(sign);
            Intrinsics.c(timestamp);
            return new RedeemRewardByWechatPay(noncestr, orderReferenceNo, packageValue, partnerId, prepayId, result, rtnMsg, sign, timestamp);
         }
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      RedeemRewardByWechatPay payParams = (RedeemRewardByWechatPay)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(payParams, "value");
      writer.E0("noncestr");
      i4.Adapter stringAdapter = i4.Adapters.a;
      stringAdapter.a(writer, customScalarAdapters, payParams.noncestr);
      writer.E0("orderReferenceNo");
      stringAdapter.a(writer, customScalarAdapters, payParams.orderReferenceNo);
      writer.E0("package");
      // packageName on the object is written under the JSON name package, the name b reads into
      // packageValue.
      stringAdapter.a(writer, customScalarAdapters, payParams.packageName);
      writer.E0("partnerId");
      stringAdapter.a(writer, customScalarAdapters, payParams.partnerId);
      writer.E0("prepayId");
      stringAdapter.a(writer, customScalarAdapters, payParams.prepayId);
      writer.E0("result");
      // Only the enum's rawValue is written, so a response read as UNKNOWN__ writes UNKNOWN__'s
      // raw value, not the string the server sent.
      writer.a0(payParams.result.rawValue);
      writer.E0("rtnMsg");
      stringAdapter.a(writer, customScalarAdapters, payParams.rtnMsg);
      writer.E0("sign");
      stringAdapter.a(writer, customScalarAdapters, payParams.sign);
      writer.E0("timestamp");
      stringAdapter.a(writer, customScalarAdapters, payParams.timestamp);
   }
}
