/*
 * Describes the OperationRequest GraphQL mutation, which sends a phone number, an AuthFlow purpose
 * and an optional tresp string. It reads back an expiry, a request id, a member status and the
 * OTP's remaining seconds. Callers build it with the three values; c() writes them as $phone,
 * $operationType and $tresp in the order the mutation text declares them, and b() wraps
 * AuthenticationAdapter to read the reply. The reply nests as Data, Authentication,
 * RequestForOperationV2 and RequestOtpResult, each holding only the fields the text selects. Every
 * type compares and hashes by value.
 */
package app.graphql;

import app.gql.input.AuthFlow;
import app.gql.input.OtpErrorCode;
import app.gql.input.PhoneInput;
import app.graphql.adapter.PhoneNumberInputAdapter;
import app.graphql.adapter2.AuthenticationAdapter;
import i4.c_2;
import i4.g_2;
import i4.n_2;
import i4.p_2;
import java.io.IOException;
import l4.e_2;
import sf.l_2;

public final class OperationRequestMutation implements n_2<OperationRequestMutation.Data> {
    /**
     * Sent as $phone, which the text declares GqlPhoneInput!, so a value is expected; hashCode
     * also dereferences it.
     */
    public final PhoneInput phone;
    public final AuthFlow operationType;
    /**
     * Optional: the text declares $tresp as a nullable String, and equals, hashCode and toString
     * all accept null here.
     */
    public final String tresp;

    @Override
    public final String a() {
        return "OperationRequest";
    }

    @Override
    public final String d() {
        return "e73e2b129530f6822b9ed644158f152897d5eba087c6237dff251f02c0314420";
    }

    @Override
    public final String e() {
        // Each $variable here must match a name that c() writes; the input's purpose field
        // receives $operationType.
        return "mutation OperationRequest($phone: GqlPhoneInput!, $operationType: GqlOperationType!, $tresp: String) { authentication { requestForOperationV2(input: { phone: $phone purpose: $operationType tresp: $tresp } ) { operationExpiryDate requestId memberStatus requestOtpResult { remainingValidSeconds } } } }";
    }

    public static final class Authentication {
        public final RequestForOperationV2 requestForOperationV2;

        public Authentication(RequestForOperationV2 requestForOperationV2) {
            this.requestForOperationV2 = requestForOperationV2;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Authentication)) return false;
            return l_2.a(this.requestForOperationV2, ((Authentication) other).requestForOperationV2);
        }

        public final int hashCode() {
            return this.requestForOperationV2.hashCode();
        }

        public final String toString() {
            return "Authentication(requestForOperationV2=" + this.requestForOperationV2 + ")";
        }
    }

    public static final class Data implements n_2.a_2 {
        public final Authentication authentication;

        public Data(Authentication authentication) {
            this.authentication = authentication;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            return l_2.a(this.authentication, ((Data) other).authentication);
        }

        public final int hashCode() {
            // Skips the Authentication layer but yields the same number as
            // authentication.hashCode(), so equal Data objects keep equal hashes.
            return this.authentication.requestForOperationV2.hashCode();
        }

        public final String toString() {
            return "Data(authentication=" + this.authentication + ")";
        }
    }

    public static final class RequestForOperationV2 {
        /**
         * Stored as a long; hashCode folds its two 32-bit halves into one int.
         */
        public final long operationExpiryDate;
        public final String requestId;
        public final OtpErrorCode memberStatus;
        /**
         * May be null, which equals and hashCode allow; in that case hashCode adds 0 for it.
         */
        public final RequestOtpResult requestOtpResult;

        public RequestForOperationV2(long operationExpiryDate, String requestId, OtpErrorCode memberStatus, RequestOtpResult requestOtpResult) {
            this.operationExpiryDate = operationExpiryDate;
            this.requestId = requestId;
            this.memberStatus = memberStatus;
            this.requestOtpResult = requestOtpResult;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RequestForOperationV2)) return false;
            RequestForOperationV2 requestForOperationV2 = (RequestForOperationV2) other;
            return this.operationExpiryDate == requestForOperationV2.operationExpiryDate && l_2.a(this.requestId, requestForOperationV2.requestId) && this.memberStatus == requestForOperationV2.memberStatus && l_2.a(this.requestOtpResult, requestForOperationV2.requestOtpResult);
        }

        public final int hashCode() {
            long expiry = this.operationExpiryDate;
            String str = this.requestId;
            // Folds the long as (int)(expiry ^ (expiry >>> 32)). For expiry = 2^32 + 5 the shift
            // gives 1, the XOR gives 2^32 + 4 and the cast keeps 4; with requestId null this step
            // yields (4 * 31 + 0) * 31 = 3844.
            int hashCode = ((int) (expiry ^ (expiry >>> 32)) * 31 + (str == null ? 0 : str.hashCode())) * 31;
            // memberStatus is dereferenced here, so it must be non-null, unlike requestId and
            // requestOtpResult.
            int hashCode2 = (this.memberStatus.hashCode() + hashCode) * 31;
            RequestOtpResult requestOtpResult = this.requestOtpResult;
            // Adds remainingValidSeconds directly, which is exactly what
            // RequestOtpResult.hashCode() returns, so the result matches hashing the nested
            // object.
            return hashCode2 + (requestOtpResult != null ? requestOtpResult.remainingValidSeconds : 0);
        }

        public final String toString() {
            long expiryDate = this.operationExpiryDate;
            OtpErrorCode otpErrorCode = this.memberStatus;
            RequestOtpResult requestOtpResult = this.requestOtpResult;
            StringBuilder sb = new StringBuilder("RequestForOperationV2(operationExpiryDate=");
            sb.append(expiryDate);
            sb.append(", requestId=");
            sb.append(this.requestId);
            sb.append(", memberStatus=");
            sb.append(otpErrorCode);
            sb.append(", requestOtpResult=");
            sb.append(requestOtpResult);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RequestOtpResult {
        public final int remainingValidSeconds;

        public RequestOtpResult(int remainingValidSeconds) {
            this.remainingValidSeconds = remainingValidSeconds;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RequestOtpResult)) return false;
            return this.remainingValidSeconds == ((RequestOtpResult) other).remainingValidSeconds;
        }

        public final int hashCode() {
            return this.remainingValidSeconds;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RequestOtpResult(remainingValidSeconds=");
            sb.append(this.remainingValidSeconds);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The parameters run (operationType, phone, tresp), not in field order, so positional callers
     * must follow this signature; only operationType goes to l_2.f before being stored.
     */
    public OperationRequestMutation(AuthFlow operationType, PhoneInput phone, String tresp) {
        l_2.f(operationType, "operationType");
        this.phone = phone;
        this.operationType = operationType;
        this.tresp = tresp;
    }

    @Override
    public final p_2 b() {
        return c_2.b(AuthenticationAdapter.INSTANCE, false);
    }

    @Override
    public final void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Variable names and their order follow the $variables of e(); each name is passed to
        // writer.E0 before its value.
        writer.E0("phone");
        c_2.b(PhoneNumberInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.phone);
        writer.E0("operationType");
        AuthFlow authFlow = this.operationType;
        l_2.f(authFlow, "value");
        // The enum goes out as its rawValue field rather than through an adapter.
        writer.a0(authFlow.rawValue);
        writer.E0("tresp");
        // tresp is written even when it is null, through c_2.g, the same path SearchShopQuery uses
        // for its nullable String.
        c_2.g.a(writer, customScalarAdapters, this.tresp);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OperationRequestMutation)) return false;
        OperationRequestMutation operationRequestMutation = (OperationRequestMutation) other;
        return l_2.a(this.phone, operationRequestMutation.phone) && this.operationType == operationRequestMutation.operationType && l_2.a(this.tresp, operationRequestMutation.tresp);
    }

    public final int hashCode() {
        // Example with tresp null: the result is (operationType.hashCode() + phone.hashCode() *
        // 31) * 31 + 0; phone and operationType must be non-null here.
        int hashCode = this.operationType.hashCode() + (this.phone.hashCode() * 31);
        String str = this.tresp;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        PhoneInput phoneInput = this.phone;
        AuthFlow authFlow = this.operationType;
        StringBuilder sb = new StringBuilder("OperationRequestMutation(phone=");
        sb.append(phoneInput);
        sb.append(", operationType=");
        sb.append(authFlow);
        sb.append(", tresp=");
        sb.append(this.tresp);
        sb.append(")");
        return sb.toString();
    }
}
