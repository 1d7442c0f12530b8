/*
 * One Function1 class serving two callbacks chosen by type. Type 0 takes a route string and
 * launches HomeSecondaryRouteCoroutine for it through Df.g_2.c, using Cf.c_2.e on the owning
 * HomeFragment. Any other type takes a SocialLink and dispatches a SocialMediaAction to the owner
 * as a QuabeMexDetailViewModelImpl. Both return Unit.
 */
package app.home.ui2;

import quabemex.detail.ObveNexDataSource;
import quabemex.detail.QuabeMexDetailViewModelImpl;
import app.mall.model.SocialLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteOrSocialHandler implements Function1 {
    public final int type;
    public final Fg.a_2 owner;

    /**
     * Parameters come as owner then type, the reverse of the field order; HomeFragment passes
     * (this, 0).
     */
    public RouteOrSocialHandler(
        Fg.a_2 koinComponent,
        int type
    ) {
        this.type = type;
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of owner depends on type. Type 0 needs a HomeFragment, other types need a
        // QuabeMexDetailViewModelImpl, and a mismatch throws ClassCastException.
        switch (this.type) {
            case 0: {
                String route = (String) obj;
                // A null route throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(route, "route");
                Df.g_2.c(
                    Cf.c_2.e((HomeFragment) this.owner),
                    null,
                    null,
                    new HomeSecondaryRouteCoroutine(route, null),
                    3
                );
                return Unit.INSTANCE;
            }
            default: {
                SocialLink socialMedia = (SocialLink) obj;
                // A null SocialLink throws here, before any action is built.
                Intrinsics.checkNotNullParameter(socialMedia, "socialMedia");
                ObveNexDataSource.ContactAction.SocialMediaAction action =
                    new ObveNexDataSource.ContactAction.SocialMediaAction(socialMedia);
                ((QuabeMexDetailViewModelImpl) ((ObveNexDataSource) this.owner))
                    .dispatchAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
