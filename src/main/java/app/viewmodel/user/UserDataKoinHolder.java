/*
 * Keeps one static, synchronized lazy UserDataViewModel built by KoinLazyInitializer. The first
 * call to getFetchUserDataViewModel resolves it, and later calls return that same instance.
 */
package app.viewmodel.user;

import cf.Lazy;
import cf.LazyThreadSafetyMode;

import Eg.Koin;

import Fg.KoinComponent;

public final class UserDataKoinHolder implements KoinComponent {

    public static final Object viewModelLazy = C3.g_2.k(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinLazyInitializer(new UserDataKoinHolder())
    );

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }

    public static UserDataViewModel getFetchUserDataViewModel(){
        return ((UserDataViewModel) ((Lazy) viewModelLazy).getValue());
    }
}
