/*
 * Describes a GraphQL mutation whose selection returns an SSO session token for a one-click
 * submission input. The operation holds that input, writes it under the "input" key with
 * BrandIdInputAdapter, and supplies the query text, name and a constant id, with adapter() built
 * over SsoFieldAdapter. The response classes Data → Sso → GainSsoOneClickSession follow the
 * selection sso → gainSsoOneClickSession → ssoSessionToken, so a result carries a single string.
 * Equality of the operation compares the whole input, while its hash reads only the input's
 * brandId.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.SsoGainSessionForOneClickSubmissionInput;
import app.graphql.adapter.BrandIdInputAdapter;
import app.graphql.adapter2.SsoFieldAdapter;
import api.Adapter;
import api.Adapters;
import api.ApiResult;
import api.CustomScalarAdapters;
import json.JsonWriter;
import runtime.Intrinsics;
import text.StringUtils;

public final class GainSessionMutation implements ApiResult<GainSessionMutation.Data> {

    /**
     * Only variable of the mutation; equals compares the whole object, while hashCode reads just
     * its brandId field.
     */
    public final SsoGainSessionForOneClickSubmissionInput input;

    public GainSessionMutation(SsoGainSessionForOneClickSubmissionInput input) {
        this.input = input;
    }

    @Override
    public final String operationName() {
        return "GainSession";
    }

    @Override
    public final Adapter adapter() {
        return Adapters.objectAdapter(SsoFieldAdapter.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The key must be written before the value the next line writes, and it must match $input
        // in document().
        jsonWriter.name("input");
        // BrandIdInputAdapter, wrapped by Adapters.objectAdapter, writes the input object's fields
        // as the value of "input".
        Adapters.objectAdapter(BrandIdInputAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String operationId() {
        // Constant identifier for the operation; it is not computed from document(), so changing
        // the query text does not change it.
        return "6af69d6bffcabb5fe1b2a30c78945c4a2907acee5599f10ffa6ef24009d25e5d";
    }

    @Override
    public final String document() {
        // The variable type named in this text is GqlSsoGainSessionForOneClickSubmissionInput and
        // is declared non-null; changing the selection means changing Sso and
        // GainSsoOneClickSession as well.
        return "mutation GainSession($input: GqlSsoGainSessionForOneClickSubmissionInput!) { sso { gainSsoOneClickSession(input: $input) { ssoSessionToken } } }";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GainSessionMutation)) {
            return false;
        }
        GainSessionMutation gainSessionMutation = (GainSessionMutation) other;
        if (!Intrinsics.areEqual(this.input, gainSessionMutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the input's brandId int alone, so inputs that differ only in other fields
        // hash the same; it throws if input is null.
        return this.input.brandId;
    }

    @Override
    public final String toString() {
        return "GainSessionMutation(input=" + this.input + ")";
    }

    public static final class Data implements ApiResult.ApiResultValue {
        public final Sso sso;

        public Data(Sso sso) {
            this.sso = sso;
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
            if (!Intrinsics.areEqual(this.sso, data.sso)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to Sso.hashCode, which reads the token string, so a null sso,
            // gainSsoOneClickSession or token throws here.
            return this.sso.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(sso=" + this.sso + ")";
        }
    }

    /**
     * Innermost response level; ssoSessionToken is the only value the mutation selects.
     */
    public static final class GainSsoOneClickSession {
        public final String ssoSessionToken;

        public GainSsoOneClickSession(String ssoSessionToken) {
            this.ssoSessionToken = ssoSessionToken;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GainSsoOneClickSession)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ssoSessionToken, ((GainSsoOneClickSession) other).ssoSessionToken)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException if ssoSessionToken is null.
            return this.ssoSessionToken.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.appendString(new StringBuilder("GainSsoOneClickSession(ssoSessionToken="), this.ssoSessionToken, ")");
        }
    }

    /**
     * Middle level of the response, wrapping the gainSsoOneClickSession selection.
     */
    public static final class Sso {
        public final GainSsoOneClickSession gainSsoOneClickSession;

        public Sso(GainSsoOneClickSession gainSsoOneClickSession) {
            this.gainSsoOneClickSession = gainSsoOneClickSession;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sso)) {
                return false;
            }
            Sso sso = (Sso) other;
            if (!Intrinsics.areEqual(this.gainSsoOneClickSession, sso.gainSsoOneClickSession)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the token directly instead of calling GainSsoOneClickSession.hashCode; the
            // value is the same, since that method returns the token's hash.
            return this.gainSsoOneClickSession.ssoSessionToken.hashCode();
        }

        @Override
        public final String toString() {
            return "Sso(gainSsoOneClickSession=" + this.gainSsoOneClickSession + ")";
        }
    }
}
