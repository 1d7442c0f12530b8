/*
 * Converts SpendingReceiptListQuery.Pending to and from a nine-key response object. a writes each
 * field under its key in RESPONSE_NAMES order, using a per-field adapter and writing status as its
 * rawValue. b reads keys into locals, runs l_2.c on amount, mallId, pointEarned,
 * receiptUploadDateTime and status, unboxes the numeric ones and builds a Pending.
 */
package app.graphql.adapter2;

import app.gql.input.ReceiptStatus;
import app.graphql.SpendingReceiptListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ReceiptAdapter4 implements a_2 {

    public static final ReceiptAdapter4 INSTANCE = new ReceiptAdapter4();

    /**
     * Case labels in b follow these positions; for example, index 7 is status and index 8 is
     * approvalDateTime.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"amount", "mallId", "mallLogoImgUrl", "pointEarned", "receiptUploadDateTime", "shopId", "shopName", "status", "approvalDateTime"});
    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        SpendingReceiptListQuery.Pending pending=(SpendingReceiptListQuery.Pending)obj;
        writer.E0("amount");
        c_2.c.a(writer,customScalarAdapters,pending.amount);
        writer.E0("mallId");
        c_2.b.a(writer,customScalarAdapters,pending.mallId);
        writer.E0("mallLogoImgUrl");
        c_2.g.a(writer,customScalarAdapters,pending.mallLogoImgUrl);
        writer.E0("pointEarned");
        c_2.b.a(writer,customScalarAdapters,pending.pointEarned);
        writer.E0("receiptUploadDateTime");
        c_2.d.a(writer,customScalarAdapters,pending.receiptUploadDateTime);
        writer.E0("shopId");
        c_2.h.a(writer,customScalarAdapters,pending.shopId);
        writer.E0("shopName");
        c_2.g.a(writer,customScalarAdapters,pending.shopName);
        writer.E0("status");
        // status is dereferenced directly, so a Pending with a null status cannot be written.
        writer.a0(pending.status.rawValue);
        writer.E0("approvalDateTime");
        c_2.a(c_2.d).a(writer,customScalarAdapters,pending.approvalDateTime);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        Double amount= null;
        Integer mallId= null;
        Integer pointEarned= null;
        Long receiptUploadDateTime= null;
        String mallLogoImgUrl= null;
        Integer shopId= null;
        String shopName= null;
        Long approvalDateTime= null;
        ReceiptStatus status= null;
    // The default case breaks out through this label, which ends the while loop rather than just
    // the switch.
    label:{
        while (true){
            switch (reader.p0(RESPONSE_NAMES)){
                case 0:
                    amount=(Double)c_2.c.b(reader,customScalarAdapters);
                    break;
                case 1:
                    mallId=(Integer)c_2.b.b(reader,customScalarAdapters);
                    break;
                case 2:
                    mallLogoImgUrl=(String)c_2.g.b(reader,customScalarAdapters);
                    break;
                case 3:
                    pointEarned=(Integer)c_2.b.b(reader,customScalarAdapters);
                    break;
                case 4:
                    receiptUploadDateTime=(Long)c_2.d.b(reader,customScalarAdapters);
                    break;
                case 5:
                    shopId=(Integer)c_2.h.b(reader,customScalarAdapters);
                    break;
                case 6:
                    shopName=(String)c_2.g.b(reader,customScalarAdapters);
                    break;
                case 7:
                    String nextString=reader.nextString();
                    l_2.c(nextString);
                    // Status strings are compared with each ReceiptStatus rawValue in turn; no
                    // match yields UNKNOWN__.
                    int length = ReceiptStatus.values().length;
                    ReceiptStatus receiptStatus= null;
                    int i=0;
                    while (i<length){
                        ReceiptStatus receiptStatus1=ReceiptStatus.values()[i];
                        if(receiptStatus1.rawValue.equals(nextString)){
                            receiptStatus=receiptStatus1;
                            break;
                        }
                        i++;
                    }
                    status = receiptStatus == null ? ReceiptStatus.UNKNOWN__ : receiptStatus;
                    // continue has the same effect as break in the other cases: control returns to
                    // the top of the while loop for the next key.
                    continue;
                case 8:
                    approvalDateTime=(Long)c_2.a(c_2.d).b(reader,customScalarAdapters);
                    break;
                default:
                    break label;
            }
        }
    }
        // If amount, mallId, pointEarned or receiptUploadDateTime never arrived, the read ends in
        // an exception at l_2.c or at the unboxing that follows.
        l_2.c(amount);
        double amountd=amount.doubleValue();
        l_2.c(mallId);
        int m=mallId.intValue();
        l_2.c(pointEarned);
        int p=pointEarned.intValue();
        l_2.c(receiptUploadDateTime);
        long re=receiptUploadDateTime.longValue();
        l_2.c(status);
        // mallLogoImgUrl, shopId, shopName and approvalDateTime skip l_2.c and may be null in the
        // result; shopId is passed as a boxed Integer.
        return new SpendingReceiptListQuery.Pending(amountd,m,mallLogoImgUrl,p,re,shopId,shopName,status,approvalDateTime);
     }
}
