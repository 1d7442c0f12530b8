/*
 * Models a single GraphQL mutation that enrolls in a campaign. It holds one input object and
 * provides the operation name, the document text and an id string. It writes that input under the
 * variable name "input" and returns an adapter built from CampaignAdapter6 to read the reply. The
 * reply is modelled as three nested value classes, CampaignEnrollData, then CampaignEnroll, then
 * EnrollResult, which follow the selection campaign { enroll { success } }. Each of them compares
 * its one wrapped field in equals.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlCampaignEnrollMutationInput;
import app.graphql.adapter.CampaignIdInputAdapter;
import app.graphql.adapter2.CampaignAdapter6;
import text.StringBuilderHelper;

/**
 * The type argument ties this operation's response data to the nested CampaignEnrollData class
 * below.
 */
public final class CampaignEnrollMutation implements i4.n_2<CampaignEnrollMutation.CampaignEnrollData> {
    public final GqlCampaignEnrollMutationInput input;

    public CampaignEnrollMutation(GqlCampaignEnrollMutationInput gqlCampaignEnrollMutationInput) {
        this.input = gqlCampaignEnrollMutationInput;
    }

    @Override
    public final String a() {
        // This name matches the operation name inside the document text from e(), so renaming one
        // means renaming the other.
        return "CampaignEnrollMutation";
    }

    // Adapter that reads the response data.
    @Override
    public final i4.p_2 b() {
        // Each call builds a new value from the CampaignAdapter6 singleton with the flag false.
        // Nothing is cached on the instance.
        return i4.c_2.b(CampaignAdapter6.INSTANCE, false);
    }

    // Writes the operation variables.
    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The key "input" must match the $input variable declared in the document from e(), or the
        // server will not bind the value.
        jsonWriter.E0("input");
        // CampaignIdInputAdapter turns this.input into the variable value. The caller's
        // customScalarAdapters are passed straight through to it.
        i4.c_2.b(CampaignIdInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // GraphQL document of the operation.
    @Override
    public final String e() {
        // The selection asks only for campaign.enroll.success, which is why the response classes
        // below carry a single boolean and nothing else.
        return "mutation CampaignEnrollMutation($input: GqlCampaignEnrollMutationInput!) { campaign { enroll(input: $input) { success } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The result is true only when obj is a CampaignEnrollMutation and sf.l_2.a returns true
        // for the two input fields. Any other type gives false.
        return !(obj instanceof CampaignEnrollMutation) || ! sf.l_2.a(this.input, ((CampaignEnrollMutation) obj).input) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.input.campaignId.hashCode();
    }

    // Operation id.
    @Override
    public final String d() {
        // This id is a constant and does not depend on input, so every instance reports the same
        // value.
        return "f104d3cea1169815393bb80b3478e33aa511a3807e61eaec22916650e6350b27";
    }

    public String toString() {
        return "CampaignEnrollMutation(input=" + this.input + ")";
    }

    /**
     * Wraps the enroll selection of the campaign field. Its toString prints the label
     * Campaign(...) rather than the class name.
     */
    public static final class CampaignEnroll {
        public final EnrollResult enroll;

        public CampaignEnroll(EnrollResult enrollResult) {
            this.enroll = enrollResult;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof CampaignEnroll) || ! sf.l_2.a(this.enroll, ((CampaignEnroll) obj).enroll) ? false : true;
        }

        public int hashCode() {
            return this.enroll.hashCode();
        }

        public String toString() {
            return "Campaign(enroll=" + this.enroll + ")";
        }
    }

    /**
     * Root of the response data. The operation's type argument names this class, and the response
     * adapter produces it.
     */
    public static final class CampaignEnrollData implements i4.n_2.a_2 {
        public final CampaignEnroll campaign;

        public CampaignEnrollData(CampaignEnroll campaignEnroll) {
            this.campaign = campaignEnroll;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof CampaignEnrollData) || ! sf.l_2.a(this.campaign, ((CampaignEnrollData) obj).campaign) ? false : true;
        }

        public int hashCode() {
            // The hash reaches through campaign to its enroll field. It gives the same value as
            // campaign.hashCode(), because CampaignEnroll hashes that same field.
            return this.campaign.enroll.hashCode();
        }

        public String toString() {
            return "Data(campaign=" + this.campaign + ")";
        }
    }

    public static final class EnrollResult {
        public final boolean success;

        public EnrollResult(boolean success) {
            this.success = success;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EnrollResult) ? this.success == ((EnrollResult) obj).success : false;
        }

        public int hashCode() {
            // The values 1231 and 1237 are what Boolean.hashCode returns for true and false, so
            // this equals Boolean.hashCode(success).
            return this.success ? 1231 : 1237;
        }

        public String toString() {
            return StringBuilderHelper.appendAndBuild(new StringBuilder("Enroll(success="), this.success, ")");
        }
    }
}
