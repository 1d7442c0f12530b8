/*
 * Function1 whose classId picks one of two plugin bodies. Id 0 passes JsonDefaultsConfigurer
 * through ag.q_2.a into Qe.d_2.a for a ye.b_2 receiver. Any other id treats the argument as a Ktor
 * ClientPluginBuilder and calls ve.r_2.a().d().
 */
package app.di3;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ve.a0_2;

public final class ClientPluginModule implements Function1 {
    public final int classId;

    public ClientPluginModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
            ye.b_2 install = (ye.b_2) obj;
            Intrinsics.checkNotNullParameter(install, "$this$install");
            Qe.d_2.a(install, ag.q_2.a(new JsonDefaultsConfigurer()));
            return Unit.INSTANCE;
            // Every classId other than 0 lands here, so the argument must then be a
            // ClientPluginBuilder or the cast throws ClassCastException.
            default:
            ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
            Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
            ((a0_2) createClientPlugin.b).getClass();
            ve.r_2.a().d();
            return Unit.INSTANCE;
        }
    }
}
