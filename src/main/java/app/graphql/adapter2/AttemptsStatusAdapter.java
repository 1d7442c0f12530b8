/*
 * Converts VerifyPinForPaymentMutation.PaymentInit to and from a two-key response object: a writes
 * remainingAttempts and then status, and b reads keys until p0 returns something other than 0 or
 * 1, then builds a PaymentInit. The class holds only static constants, so the single INSTANCE
 * serves every call.
 */
package app.graphql.adapter2;

import app.gql.input.AttemptsStatus;
import app.graphql.VerifyPinForPaymentMutation;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class AttemptsStatusAdapter implements a_2 {

    public static final AttemptsStatusAdapter INSTANCE = new AttemptsStatusAdapter();
    /**
     * Positions in this list drive b: index 0 fills remainingAttempts and index 1 fills status.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"remainingAttempts","status"});
    @Override
    public final void a(e_2 writer,g_2 customScalarAdapters,Object obj) throws IOException {
        // Any other argument type fails here with ClassCastException.
        VerifyPinForPaymentMutation.PaymentInit paymentInit=(VerifyPinForPaymentMutation.PaymentInit)obj;
        writer.E0("remainingAttempts");
        c_2.b.a(writer,customScalarAdapters,paymentInit.remainingAttempts);
        writer.E0("status");
        // The enum goes out as its rawValue string, the same string b matches on when reading.
        writer.a0(paymentInit.status.rawValue);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Integer i= null;
        AttemptsStatus status= null;
        while (true){
            // Any result other than 0 or 1 ends the loop; a repeated key overwrites the value read
            // earlier.
            int selectName=reader.p0(RESPONSE_NAMES);
            if (selectName==0){
                i=(Integer)c_2.b.b(reader,customScalarAdapters);
            }
            else if (selectName==1){
                String nextString=reader.nextString();
                l_2.c(nextString);
                int length = AttemptsStatus.values().length;
                AttemptsStatus attemptsStatus= null;
                int i2=0;
                // Linear scan of the enum values by rawValue; a string matching none of them falls
                // back to UNKNOWN__ instead of failing.
                while (i2<length){
                    AttemptsStatus attemptsStatus1=AttemptsStatus.values()[i2];
                    if(attemptsStatus1.rawValue.equals(nextString)){
                        attemptsStatus=attemptsStatus1;
                        break;
                    }
                    i2++;
                }
                status = attemptsStatus == null ? AttemptsStatus.UNKNOWN__ : attemptsStatus;
            }else
                break;
        }
        // If remainingAttempts never arrived, i is still null, so the read ends in an exception
        // here or at the unboxing on the next line.
        l_2.c(i);
        int i3=i.intValue();
        l_2.c(status);
        return new VerifyPinForPaymentMutation.PaymentInit(i3,status);
    }
}
