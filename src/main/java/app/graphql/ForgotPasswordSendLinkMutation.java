/*
 * Describes one GraphQL mutation whose selection sends a forgot-password link and reports a
 * boolean. The operation carries a single input object, writes it as the "input" variable, and
 * supplies the query text, the operation name and a constant id; adapter() is built over
 * ForgotPasswordSendLinkSelections. The nested Data, Registration and KsForgotPassword classes
 * mirror the selection registration → ksForgotPassword → sendLink, one class per nesting level.
 * Equality and hashing of the operation depend only on input, while each response class compares
 * its one field.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlSendForgotPasswordLinkInput;
import app.graphql.adapter.ChannelTokenInputAdapter;
import app.graphql.adapter2.ForgotPasswordSendLinkSelections;
import api.Adapter;
import api.Adapters;
import api.ApiResult;
import api.CustomScalarAdapters;
import json.JsonWriter;
import runtime.Intrinsics;
import formatting.StringBuilderHelper;

public final class ForgotPasswordSendLinkMutation implements ApiResult<ForgotPasswordSendLinkMutation.Data> {

    /**
     * Sole variable of the operation; serializeVariables, equals, hashCode and toString all read
     * it, and hashCode dereferences it without a null check.
     */
    public final GqlSendForgotPasswordLinkInput input;

    public ForgotPasswordSendLinkMutation(GqlSendForgotPasswordLinkInput input) {
        this.input = input;
    }

    @Override
    public final String operationName() {
        return "ForgotPasswordSendLink";
    }

    @Override
    public final Adapter adapter() {
        return Adapters.objectAdapter(ForgotPasswordSendLinkSelections.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The key is written before the adapter on the next line writes the object value, so the
        // pair comes out as "input": {...}; the name must match $input in document().
        jsonWriter.name("input");
        // The input object is written field by field by ChannelTokenInputAdapter, wrapped through
        // Adapters.objectAdapter.
        Adapters.objectAdapter(ChannelTokenInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String operationId() {
        // Constant identifier for this operation; nothing here derives it from document(), so
        // editing the query text leaves it unchanged.
        return "ee1531e88ac14d7023774d46f11068315c0405a4cefe148586d1d52861a10757";
    }

    @Override
    public final String document() {
        // The variable is declared non-null (!), and a change to the selected fields needs the
        // matching change in the nested response classes below.
        return "mutation ForgotPasswordSendLink($input: GqlSendForgotPasswordLinkInput!) { registration { ksForgotPassword { sendLink(input: $input) } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordSendLinkMutation)) {
            return false;
        }
        ForgotPasswordSendLinkMutation forgotPasswordSendLinkMutation = (ForgotPasswordSendLinkMutation) other;
        if (!Intrinsics.areEqual(this.input, forgotPasswordSendLinkMutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "ForgotPasswordSendLinkMutation(input=" + this.input + ")";
    }

    /**
     * Top of the response tree; its single field holds the registration level of the selection.
     */
    public static final class Data implements ApiResult.ApiResultValue {
        public final Registration registration;

        public Data(Registration registration) {
            this.registration = registration;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            if (!Intrinsics.areEqual(this.registration, data.registration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Reaches through registration to ksForgotPassword; Registration.hashCode returns that
            // same value, so the result equals registration.hashCode(), and it throws if
            // registration or ksForgotPassword is null.
            return this.registration.ksForgotPassword.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    /**
     * Innermost response level: sendLink is the only scalar this mutation selects.
     */
    public static final class KsForgotPassword {
        public final boolean sendLink;

        public KsForgotPassword(boolean sendLink) {
            this.sendLink = sendLink;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KsForgotPassword)) {
                return false;
            }
            if (this.sendLink != ((KsForgotPassword) other).sendLink) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so this
            // matches Boolean.valueOf(sendLink).hashCode().
            return this.sendLink ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.appendBoolean(new StringBuilder("KsForgotPassword(sendLink="), this.sendLink, ")");
        }
    }

    public static final class Registration {
        public final KsForgotPassword ksForgotPassword;

        public Registration(KsForgotPassword ksForgotPassword) {
            this.ksForgotPassword = ksForgotPassword;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Registration)) {
                return false;
            }
            Registration registration = (Registration) other;
            if (!Intrinsics.areEqual(this.ksForgotPassword, registration.ksForgotPassword)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws if ksForgotPassword is null; for a non-null value the hash is 1231 or 1237
            // depending on sendLink.
            return this.ksForgotPassword.hashCode();
        }

        @Override
        public final String toString() {
            return "Registration(ksForgotPassword=" + this.ksForgotPassword + ")";
        }
    }
}
