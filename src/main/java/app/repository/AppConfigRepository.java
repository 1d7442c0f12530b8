/*
 * Builds the general app-config GraphQL query for the current device platform and a fixed version
 * string. It then runs the query through runPreLogonFlow inherited from PreLogonProvider. The
 * suspend result is passed back through the supplied continuation.
 */
package app.repository;

import app.config3.BuildConfig;
import app.gql.input.AppConfigInput;
import app.gql.input.AppPlatform;
import app.graphql.GeneralAppConfigQuery;
import app.logon.PreLogonProvider;
import app.network.ApiResponse;
import app.settings.DevicePlatform;

import gf.Continuation;

import sf.Intrinsics;
import sf.Reflection;

public final class AppConfigRepository extends PreLogonProvider {
    public AppConfigRepository(){
        super();
    }

    public final Object fetchAppConfig(
            final Continuation<? super ApiResponse<GeneralAppConfigQuery.Data>> continuation
    ) {
        // BuildConfig comes from this object's a() when it is an Fg.b_2, otherwise from
        // Fg.a_2.a_3.a().c.d; either way only deviceConfig.deviceName is used.
        final DevicePlatform devicePlatform = ((BuildConfig) ((Object) this instanceof Fg.b_2 ? ((Fg.b_2) (Object) this).a() : Fg.a_2.a_3.a().c.d)
                .c(null, null, Reflection.getOrCreateKotlinClass(BuildConfig.class))).deviceConfig.deviceName;
        Intrinsics.checkNotNullParameter(devicePlatform, "<this>");
        // Ordinals 0, 1 and 2 map to ANDROID, IOS and HUAWEI; any other ordinal throws cf.l_2, so
        // a new DevicePlatform constant needs a branch here.
        int ordinal = devicePlatform.ordinal();
        final AppPlatform platform;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                platform = AppPlatform.HUAWEI;
            } else {
                platform = AppPlatform.IOS;
            }
        } else {
            platform = AppPlatform.ANDROID;
        }
        // The version sent to the server is this literal, not a value read from BuildConfig.
        final String versionName = "6.0.2";
        i4.r_2.b_2 version = new i4.r_2.b_2<>(versionName);
        AppConfigInput appConfigInput = new AppConfigInput(platform, version);
        final GeneralAppConfigQuery query = new GeneralAppConfigQuery(appConfigInput);

        return runPreLogonFlow(query, continuation);
    }
}
