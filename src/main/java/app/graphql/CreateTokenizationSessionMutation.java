/*
 * Describes a GraphQL mutation that starts a card tokenization session. The caller supplies a
 * GqlCreateTokenizationSessionV2Input, and c() writes it as the $input variable. The reply is read
 * through PaymentAdapter into Data, Payment and CreateTokenizationSessionV2, nested in the same
 * order as the selection set in e(). Two mutations are equal when their inputs are, so the input
 * alone decides equality and hashing.
 */
package app.graphql;

import java.io.IOException;

import hash.HashUtils;
import app.gql.input.GqlCreateTokenizationSessionV2Input;
import app.graphql.adapter.CardTypeInputAdapter;
import app.graphql.adapter2.PaymentAdapter;
import string.StringUtils;

public final class CreateTokenizationSessionMutation implements i4.n_2<CreateTokenizationSessionMutation.Data> {
    /**
     * Sole variable of the mutation; equals, hashCode and toString all go through it, and hashCode
     * calls its hashCode directly.
     */
    public final GqlCreateTokenizationSessionV2Input input;

    public CreateTokenizationSessionMutation(GqlCreateTokenizationSessionV2Input input) {
        this.input = input;
    }

    // Operation name.
    @Override
    public String a() {
        return "CreateTokenizationSessionMutation";
    }

    // Adapter for the response data.
    @Override
    public i4.p_2 b() {
        return i4.c_2.b(PaymentAdapter.INSTANCE, false);
    }

    // Writes the mutation variables.
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name "input" must match $input in the document from e(); the value written right
        // after it comes from CardTypeInputAdapter.
        writer.E0("input");
        // The input adapter is wrapped with the flag false, in the same way as the response
        // adapter in b().
        i4.c_2.b(CardTypeInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Hash identifying the operation.
    @Override
    public String d() {
        return "213d1e6c2f14804fa7ba1e5e2e90e639f569ceb882a3a71a4fb9d8a702eca031";
    }

    // GraphQL document of the operation.
    @Override
    public String e() {
        // The requested fields cardType, result, sessionId and successIndicator correspond one to
        // one to the fields of CreateTokenizationSessionV2.
        return "mutation CreateTokenizationSessionMutation($input: GqlCreateTokenizationSessionV2Input!) { payment { createTokenizationSessionV2(input: $input) { cardType result sessionId successIndicator } } }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CreateTokenizationSessionMutation) && sf.l_2.a(this.input, ((CreateTokenizationSessionMutation) other).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    public String toString() {
        return "CreateTokenizationSessionMutation(input=" + this.input + ")";
    }

    /**
     * Innermost level of the reply; cardType and result are primitives and always hold a value,
     * while sessionId and successIndicator are references.
     */
    public static final class CreateTokenizationSessionV2 {
        public final int cardType;
        public final boolean result;
        public final String sessionId;
        public final String successIndicator;

        /**
         * Parameters arrive as cardType, sessionId, successIndicator, result, which differs from
         * the field order, so callers must pass the boolean last.
         */
        public CreateTokenizationSessionV2(int cardType, String sessionId, String successIndicator, boolean result) {
            this.cardType = cardType;
            this.result = result;
            this.sessionId = sessionId;
            this.successIndicator = successIndicator;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateTokenizationSessionV2)) {
                return false;
            }
            CreateTokenizationSessionV2 createTokenizationSessionV2 = (CreateTokenizationSessionV2) other;
            // The two primitives are compared with == first, then the two strings through
            // sf.l_2.a.
            return this.cardType == createTokenizationSessionV2.cardType && this.result == createTokenizationSessionV2.result && sf.l_2.a(this.sessionId, createTokenizationSessionV2.sessionId) && sf.l_2.a(this.successIndicator, createTokenizationSessionV2.successIndicator);
        }

        public int hashCode() {
            // Seeds with 1231 for true or 1237 for false, plus cardType times 31, and multiplies
            // by 31. It then feeds that with sessionId into HashUtils.combineHash and adds
            // successIndicator's hash. For cardType 2 and result true, the seed is (1231 + 62) *
            // 31 = 40083.
            return this.successIndicator.hashCode() + HashUtils.combineHash((((this.result ? 1231 : 1237) + (this.cardType * 31)) * 31), this.sessionId, 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("CreateTokenizationSessionV2(cardType=");
            builder.append(this.cardType);
            builder.append(", result=");
            builder.append(this.result);
            builder.append(", sessionId=");
            builder.append(this.sessionId);
            builder.append(", successIndicator=");
            // StringUtils.appendAndBuild adds successIndicator and the closing parenthesis and
            // returns the resulting String.
            return StringUtils.appendAndBuild(builder, this.successIndicator, ")");
        }
    }

    /**
     * Top level of the decoded reply, holding only the payment branch.
     */
    public static final class Data implements i4.n_2.a_2 {
        public final Payment payment;

        public Data(Payment payment) {
            this.payment = payment;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return sf.l_2.a(this.payment, data.payment);
        }

        public int hashCode() {
            return this.payment.hashCode();
        }

        public String toString() {
            return "Data(payment=" + this.payment + ")";
        }
    }

    /**
     * Middle level, matching the payment field of the document and holding the session result.
     */
    public static final class Payment {
        public final CreateTokenizationSessionV2 createTokenizationSessionV2;

        public Payment(CreateTokenizationSessionV2 createTokenizationSessionV2) {
            this.createTokenizationSessionV2 = createTokenizationSessionV2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Payment)) {
                return false;
            }
            Payment payment = (Payment) other;
            return sf.l_2.a(this.createTokenizationSessionV2, payment.createTokenizationSessionV2);
        }

        public int hashCode() {
            return this.createTokenizationSessionV2.hashCode();
        }

        public String toString() {
            return "Payment(createTokenizationSessionV2=" + this.createTokenizationSessionV2 + ")";
        }
    }
}
