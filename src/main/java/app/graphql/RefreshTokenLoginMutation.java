/*
 * Describes a GraphQL mutation that trades a refresh token for a new set of tokens, and models the
 * reply. An instance holds only the GqlRefreshAccessTokenInput. c() writes it as $input through
 * the adapter built from RefreshTokenInputAdapter.INSTANCE, and b() hands back the adapter built
 * from AuthenticationAdapter8.INSTANCE. The reply nests RefreshTokenData, then Authentication,
 * then RefreshAccessTokenV2, which carries accessToken, refreshToken and ksAccessToken.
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
import hashing.HashUtils;
import app.graphql.adapter2.AuthenticationAdapter8;
import app.graphql.adapter.RefreshTokenInputAdapter;
import app.gql.input.GqlRefreshAccessTokenInput;

public final class RefreshTokenLoginMutation implements n_2<RefreshTokenLoginMutation.RefreshTokenData> {

    /**
     * The only state. equals compares it whole, while hashCode reads just its refreshToken field.
     */
    public final GqlRefreshAccessTokenInput input;

public RefreshTokenLoginMutation(GqlRefreshAccessTokenInput input) {
        this.input = input;
    }
    
    @Override
    public String a() {
        // Returns RefreshTokenLogin, the name used in the operation text of e(). This differs from
        // the class name RefreshTokenLoginMutation that toString prints.
        return "RefreshTokenLogin";
    }

    @Override
    public p_2 b() {
        return c_2.b(AuthenticationAdapter8.INSTANCE, false);
    }

    @Override
    public void c(e_2 writer, g_2 customScalarAdapters) throws IOException {
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // The name written here is the $input variable declared in e().
        writer.E0("input");
        c_2.b(RefreshTokenInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public String d() {
        return "230bfed65bb18eb9d8fa5d7dfff52f0cbcb0cb3b52efd0c9049541b48f8e83bd";
    }

    @Override
    public String e() {
        return "mutation RefreshTokenLogin($input: GqlRefreshAccessTokenInput!) { authentication { refreshAccessTokenV2(input: $input) { accessToken refreshToken ksAccessToken } } }";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenLoginMutation)) {
            return false;
        }
        RefreshTokenLoginMutation mutation = (RefreshTokenLoginMutation) other;
        if (!l_2.a(this.input, mutation.input)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only input.refreshToken. Throws NullPointerException when input or its
        // refreshToken is null.
        return this.input.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "RefreshTokenLoginMutation(input=" + this.input + ")";
    }

public final static  class RefreshTokenData implements n_2.a_2 {
public final  Authentication authentication;

public RefreshTokenData(Authentication authentication) {
        this.authentication = authentication;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenData)) {
            return false;
        }
        RefreshTokenData refreshTokenData = (RefreshTokenData) other;
        if (!l_2.a(this.authentication, refreshTokenData.authentication)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Same value as authentication.hashCode(), since Authentication.hashCode returns
// refreshAccessTokenV2.hashCode(). Throws NullPointerException if either link is null.
return this.authentication.refreshAccessTokenV2.hashCode();
    }

    @Override
    public  String toString() {
return "Data(authentication=" + this.authentication + ")";
    }
}

public final static  class Authentication {
public final  RefreshAccessTokenV2 refreshAccessTokenV2;

public Authentication(RefreshAccessTokenV2 refreshAccessTokenV2) {
        this.refreshAccessTokenV2 = refreshAccessTokenV2;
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
        if (!l_2.a(this.refreshAccessTokenV2, authentication.refreshAccessTokenV2)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
return this.refreshAccessTokenV2.hashCode();
    }

    @Override
    public  String toString() {
return "Authentication(refreshAccessTokenV2=" + this.refreshAccessTokenV2 + ")";
    }
}

/**
 * Leaf of the reply. equals compares all three tokens through l_2.a.
 */
public final static  class RefreshAccessTokenV2 {
public final  String accessToken;
public final  String refreshToken;
public final  String ksAccessToken;

public RefreshAccessTokenV2(String accessToken, String refreshToken, String ksAccessToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.ksAccessToken = ksAccessToken;
    }

    @Override
    public  boolean equals(Object other) {
if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshAccessTokenV2)) {
            return false;
        }
        RefreshAccessTokenV2 refreshAccessTokenV2 = (RefreshAccessTokenV2) other;
        if (!l_2.a(this.accessToken, refreshAccessTokenV2.accessToken)) {
            return false;
        }
        if (!l_2.a(this.refreshToken, refreshAccessTokenV2.refreshToken)) {
            return false;
        }
        if (!l_2.a(this.ksAccessToken, refreshAccessTokenV2.ksAccessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
// Takes accessToken.hashCode() * 31, folds in refreshToken through HashUtils.combine, then adds
// ksAccessToken.hashCode(). A null accessToken or ksAccessToken throws NullPointerException.
return this.ksAccessToken.hashCode() + HashUtils.combine(this.accessToken.hashCode() * 31, this.refreshToken, 31);
    }

    @Override
    public  String toString() {
StringBuilder sb2 = new StringBuilder("RefreshAccessTokenV2(accessToken=");
        sb2.append(this.accessToken);
        sb2.append(", refreshToken=");
        sb2.append(this.refreshToken);
        sb2.append(", ksAccessToken=");
        // Prints all three tokens in clear text, ending with ksAccessToken and the closing
        // parenthesis.
        return StringUtils.appendAndClose(sb2, this.ksAccessToken, ")");
    }
}
}
