/*
 * Keeps the stored device token in step with the one passed in, then asks DeviceTokenLogic to
 * register the device. Both fields are Lazy holders built in the constructor with SYNCHRONIZED
 * mode. Each provider looks up its service by Kotlin class, through Fg.b_2.a() when this instance
 * is one and otherwise through Fg.a_2.a_3.a().c.d. registerDeviceToken uses only the
 * DeviceTokenLogic holder.
 */
package app.links;

import app.config3.NotificationDataStore;
import app.logic.DeviceTokenLogic;
import app.preferences.PreferenceManager;
import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DeviceTokenRegistrar implements Fg.a_2 {

    public final Object deviceSession;

    public final Object secondService;

    public DeviceTokenRegistrar() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.deviceSession = LazyFactory.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DeviceTokenRegistrar deviceTokenRegistrar = DeviceTokenRegistrar.this;
                return ((Object) deviceTokenRegistrar instanceof Fg.b_2 ? ((Fg.b_2) (Object) deviceTokenRegistrar).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(DeviceTokenLogic.class));
            }
        });
        this.secondService = LazyFactory.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                DeviceTokenRegistrar deviceTokenRegistrar = DeviceTokenRegistrar.this;
                return ((Object) deviceTokenRegistrar instanceof Fg.b_2 ? ((Fg.b_2) (Object) deviceTokenRegistrar).a() : Fg.a_2.a_3.a().c.d)
                        .c(null, null, Reflection.getOrCreateKotlinClass(NotificationDataStore.class));
            }
        });
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    /**
     * Follows the Kotlin suspend convention: it returns COROUTINE_SUSPENDED when
     * registerDeviceWithUserInfo suspended, so the caller resumes through continuation, and
     * returns Unit otherwise.
     */
    public final Object registerDeviceToken(String deviceToken, if_.i_2 continuation) {
        DeviceTokenLogic value = (DeviceTokenLogic) ((Lazy) this.deviceSession).getValue();
        // The token is written only when it differs from the one in device info. Registration
        // below runs in both cases, so an unchanged token still leads to a
        // registerDeviceWithUserInfo call.
        if (!value.getDeviceInfo().getDeviceToken().equals(deviceToken)) {
            value.getDeviceInfo();
            // persist the new device token
            PreferenceManager.Key.DeviceToken key = PreferenceManager.Key.DeviceToken.INSTANCE;
            PreferenceManager.Key.Editor.putString(key, deviceToken);
        }
        Object objRegisterDeviceWithUserInfo = value.registerDeviceWithUserInfo(continuation);
        return objRegisterDeviceWithUserInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? objRegisterDeviceWithUserInfo : Unit.INSTANCE;
    }
}
