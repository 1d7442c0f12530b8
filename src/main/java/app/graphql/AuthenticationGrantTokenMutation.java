/*
 * Represents one GraphQL mutation that sends an external-access grant input and gets back an
 * access token. An instance holds only its input. a() gives the operation name, e() the operation
 * text, d() a fixed identifier string, c() writes the input variable, and b() hands back the
 * adapter object built from AuthenticationAdapter5.INSTANCE. The nested classes follow the
 * selection set in e(): AuthenticationData holds Authentication, which holds GrantExternalAccess,
 * which holds the single accessToken string.
 */
package app.graphql;

import java.io.IOException;

import i4.n_2;
import i4.p_2;
import i4.c_2;
import i4.g_2;
import l4.e_2;
import sf.l_2;
import strings.StringUtils;
import app.graphql.adapter2.AuthenticationAdapter5;
import app.graphql.adapter.ActionOrPinInputAdapter;
import app.gql.input.AuthenticationGrantExternalAccessInput;

public final class AuthenticationGrantTokenMutation implements n_2<AuthenticationGrantTokenMutation.AuthenticationData> {

    /**
     * This is the only state. equals, hashCode and toString all read it, and c() writes it out as
     * the $input variable.
     */
    public final AuthenticationGrantExternalAccessInput input;

public AuthenticationGrantTokenMutation(AuthenticationGrantExternalAccessInput input) {
        this.input = input;
    }
    
    @Override
    public String a() {
        // Same text as the operation name that follows the mutation keyword in e().
        return "AuthenticationGrantTokenMutation";
    }

    @Override
    public p_2 b() {
        return c_2.b(AuthenticationAdapter5.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name given here is the $input variable declared in e(). The value is written right
        // after it, through the adapter built from ActionOrPinInputAdapter.ACTION.
        writer.E0("input");
        c_2.b(ActionOrPinInputAdapter.ACTION, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public String d() {
        // Fixed string, the same for every instance whatever the input.
        return "ed132cffde881a8641314c22e98fcfdf576d24d12c3e62201c1d7cff82566256";
    }

    @Override
    public String e() {
        return "mutation AuthenticationGrantTokenMutation($input: GqlAuthenticationGrantExternalAccessInput!) { authentication { grantExternalAccess(input: $input) { accessToken } } }";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationGrantTokenMutation)) {
            return false;
        }
        AuthenticationGrantTokenMutation mutation = (AuthenticationGrantTokenMutation) other;
        if (!l_2.a(this.input, mutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the input's value field, and throws NullPointerException when input is null.
        return this.input.value.hashCode();
    }

    @Override
    public String toString() {
        return "AuthenticationGrantTokenMutation(input=" + this.input + ")";
    }

/**
 * Top of the response tree, matching the authentication field selected in e().
 */
public final static  class AuthenticationData implements n_2.a_2 {
public final  Authentication authentication;

public AuthenticationData(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationData)) {
            return false;
        }
        AuthenticationData authenticationData = (AuthenticationData) other;
        if (!l_2.a(this.authentication, authenticationData.authentication)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
return this.authentication.hashCode();
    }

    @Override
    public  String toString() {
return "Data(authentication=" + this.authentication + ")";
    }
}

public final static  class Authentication {
public final  GrantExternalAccess grantExternalAccess;

public Authentication(GrantExternalAccess grantExternalAccess) {
        this.grantExternalAccess = grantExternalAccess;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof Authentication)) {
            return false;
        }
        Authentication authentication = (Authentication) other;
        if (!l_2.a(this.grantExternalAccess, authentication.grantExternalAccess)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Gives the same number as grantExternalAccess.hashCode(), because that method returns
// accessToken.hashCode(). A null grantExternalAccess or accessToken throws NullPointerException.
return this.grantExternalAccess.accessToken.hashCode();
    }

    @Override
    public  String toString() {
return "Authentication(grantExternalAccess=" + this.grantExternalAccess + ")";
    }
}

public final static  class GrantExternalAccess {
public final  String accessToken;

public GrantExternalAccess(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof GrantExternalAccess)) {
            return false;
        }
        GrantExternalAccess grantExternalAccess = (GrantExternalAccess) other;
        if (!l_2.a(this.accessToken, grantExternalAccess.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Throws NullPointerException when accessToken is null.
return this.accessToken.hashCode();
    }

    @Override
    public  String toString() {
// Text takes the form GrantExternalAccess(accessToken=...), with the token itself printed in
// place.
return StringUtils.appendAndClose(new StringBuilder("GrantExternalAccess(accessToken="), this.accessToken, ")");
    }
}
}
