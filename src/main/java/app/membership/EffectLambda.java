/*
 * One Function1 that runs one of three bodies chosen by $r8$classId, casting its two Object fields
 * to whatever that body needs. Ids 0 and 1 act as DisposableEffect bodies that return an object
 * built from both fields. Any other id installs a bearer-token auth provider on an AuthConfig. A
 * caller must pair the id with matching field types, or the casts throw ClassCastException.
 */
package app.membership;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavController;

import app.di2.BaseActivity;
import app.di3.RefreshTokenSuspend;
import app.di3.TokenProviderSuspend;
import app.home.ui2.NavListenerRemover;
import app.ipe.IpeState;

import auth.bearer.BearerAuthProvider;
import auth.bearer.BearerTokenConfig;

import functions.Function1;

import internal.Intrinsics;

import io.ktor.client.plugins.auth.AuthConfig;

import navhost.HostNavController;

import stdlib.Lazy;
import stdlib.Unit;

public final class EffectLambda implements Function1 {
    public final int $r8$classId;
    /**
     * Both fields hold whatever the chosen body casts them to: IpeState and BaseActivity for 0,
     * HostNavController and a destination listener for 1, and two Lazy values for any other id.
     */
    public final Object $var$membershipCardImageLoader;
    public final Object $var$authOAuth;

    public EffectLambda(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.$var$membershipCardImageLoader = obj;
        this.$var$authOAuth = obj2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeEffect((IpeState) this.$var$membershipCardImageLoader, (BaseActivity) this.$var$authOAuth);
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new NavListenerRemover((HostNavController) this.$var$membershipCardImageLoader, (NavController.OnDestinationChangedListener) this.$var$authOAuth);
            default:
                // In the auth case the first field's Lazy feeds the token loader, and the refresh
                // step gets the second field's Lazy followed by the first. The provider is
                // appended to the config's provider list. It is built from the refresh step, the
                // stored loader and the new BearerTokenConfig's shouldRetry.
                AuthConfig authConfig = (AuthConfig) obj;
                Intrinsics.checkNotNullParameter(authConfig, "$this$install");
                BearerTokenConfig bearerTokenConfig = new BearerTokenConfig();
                bearerTokenConfig.loadTokensAction = new TokenProviderSuspend((Lazy) this.$var$membershipCardImageLoader, null);
                RefreshTokenSuspend refreshTokenSuspend = new RefreshTokenSuspend((Lazy) this.$var$authOAuth, (Lazy) this.$var$membershipCardImageLoader, null);
                Unit unit = Unit.INSTANCE;
                authConfig.getProviders().add(new BearerAuthProvider(refreshTokenSuspend, (Function1) bearerTokenConfig.loadTokensAction, bearerTokenConfig.shouldRetry));
                return Unit.INSTANCE;
        }
    }
}
