/*
 * Describes one GraphQL query that sends an EnquiryPaymentRecordInput and reads back a payment
 * enquiry result with its message. The query object returns its operation name from a(), its
 * document text from e() and a fixed identifier from d(). c() writes the single input variable
 * through OrderReferenceListInputAdapter, and b() returns an adapter built from PaymentAdapter4.
 * The response is modelled by nested value classes: Data holds a Payment, which holds a
 * KsEnquiryPaymentRecord. These follow the selection path payment, then ksEnquiryPaymentRecord,
 * then result and rtnMsg.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.EnquiryPaymentRecordInput;
import app.gql.input.EnquiryResult;
import app.graphql.adapter.OrderReferenceListInputAdapter;
import app.graphql.adapter2.PaymentAdapter4;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import K.StringUtils;
import sf.Intrinsics;

public final class EnquiryPaymentRecordQuery implements i4.s_2<EnquiryPaymentRecordQuery.Data> {
    /**
     * The only query variable; c() serializes it, and the query's equals and hashCode are both
     * based on it.
     */
    public final EnquiryPaymentRecordInput input;

    public static final class Data implements i4.q_2.a_2 {
        public final Payment payment;

        public Data(Payment payment) {
            this.payment = payment;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (Intrinsics.a(this.payment, data.payment)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Reaches straight into the record, which gives the same value as payment.hashCode()
            // because Payment hashes its record, so the hash agrees with equals comparing payment.
            return this.payment.ksEnquiryPaymentRecord.hashCode();
        }

        public final String toString() {
            return "Data(payment=" + this.payment + ")";
        }
    }

    public static final class KsEnquiryPaymentRecord {
        public final EnquiryResult result;
        public final String rtnMsg;

        public KsEnquiryPaymentRecord(EnquiryResult result, String rtnMsg) {
            this.result = result;
            this.rtnMsg = rtnMsg;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KsEnquiryPaymentRecord)) {
                return false;
            }
            KsEnquiryPaymentRecord ksEnquiryPaymentRecord = (KsEnquiryPaymentRecord) obj;
            // result is compared by reference with != while rtnMsg goes through Intrinsics.a; both
            // must match for the records to be equal.
            if (this.result != ksEnquiryPaymentRecord.result || !Intrinsics.a(this.rtnMsg, ksEnquiryPaymentRecord.rtnMsg)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Uses the 31-multiplier pattern, result hash times 31 plus rtnMsg hash; neither field
            // is null-checked, so both must be non-null for this to return.
            return this.rtnMsg.hashCode() + ((this.result.hashCode() + 0) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("KsEnquiryPaymentRecord(result=");
            sb.append(this.result);
            sb.append(", rtnMsg=");
            return StringUtils.g(sb, this.rtnMsg, ")");
        }
    }

    public static final class Payment {
        public final KsEnquiryPaymentRecord ksEnquiryPaymentRecord;

        public Payment(KsEnquiryPaymentRecord ksEnquiryPaymentRecord) {
            this.ksEnquiryPaymentRecord = ksEnquiryPaymentRecord;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) {
                return false;
            }
            Payment payment = (Payment) obj;
            if (Intrinsics.a(this.ksEnquiryPaymentRecord, payment.ksEnquiryPaymentRecord)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.ksEnquiryPaymentRecord.hashCode();
        }

        public final String toString() {
            return "Payment(ksEnquiryPaymentRecord=" + this.ksEnquiryPaymentRecord + ")";
        }
    }

    public EnquiryPaymentRecordQuery(EnquiryPaymentRecordInput input) {
        this.input = input;
    }

    @Override
    public final String a() {
        return "EnquiryPaymentRecordQuery";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(PaymentAdapter4.INSTANCE, false);
    }

    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // The key must match $input in the document from e(); if only one side is renamed, the
        // variable no longer lines up with the declared parameter.
        writer.E0("input");
        Adapters.b(OrderReferenceListInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        // A literal hex string that is not computed from e() at run time, so editing the document
        // text leaves this value unchanged.
        return "413b261bff2abee0c5a8da64282e9d3332409387061a581db06c011c81a6387b";
    }

    @Override
    public final String e() {
        // The selection set mirrors Data, Payment and KsEnquiryPaymentRecord level by level, so
        // adding a field here needs a matching field in those classes.
        return "query EnquiryPaymentRecordQuery($input: GqlEnquiryPaymentRecordInput!) { payment { ksEnquiryPaymentRecord(input: $input) { result rtnMsg } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnquiryPaymentRecordQuery)) {
            return false;
        }
        EnquiryPaymentRecordQuery enquiryPaymentRecordQuery = (EnquiryPaymentRecordQuery) obj;
        if (Intrinsics.a(this.input, enquiryPaymentRecordQuery.input)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the orderReferenceList field of input rather than from the input
        // object itself.
        return this.input.orderReferenceList.hashCode();
    }

    public final String toString() {
        return "EnquiryPaymentRecordQuery(input=" + this.input + ")";
    }
}
