/*
 * Runs one of three one-argument callbacks, chosen by dispatchId. Id 0 rebuilds a ParkingLotState
 * from the list written by ModuleDefinition id 0. Id 1 fills a module with three named singleton
 * definitions and one unnamed factory definition. Any other id returns e.e_2.u.b() after checking
 * its argument.
 */
package app.callbacks;

import java.util.List;

public final class ModuleLambda implements rf.Function1 {
    public final int dispatchId;

    public ModuleLambda(int id) {
        dispatchId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (dispatchId) {
            case 0:
                {
                    List list = (List) obj;
                    sf.Intrinsics.f(list, "it");
                    Object saver = ParkingLotState.saver;
                    Integer savedIndex = (Integer) list.get(0);
                    // The list must hold at least two entries, since list.get(1) throws
                    // IndexOutOfBoundsException otherwise.
                    Integer storedSelectedIndex = (Integer) list.get(1);
                    // A null stored selection becomes -1, while a null savedIndex is passed
                    // through unchanged.
                    int selectedIndex = storedSelectedIndex != null ? storedSelectedIndex.intValue() : -1;
                    return new ParkingLotState(selectedIndex, savedIndex);
                }
            case 1:
                {
                    Lg.a_2 module = (Lg.a_2) obj;
                    sf.Intrinsics.f(module, "$this$module");
                    // Each named definition pairs a qualifier string with a type: "deviceType"
                    // with String, and "encrypted" and "normal" both with KeyValueStorage, so the
                    // two storage entries differ only by qualifier.
                    Og.b_2 deviceType = new Og.b_2("deviceType");
                    app.di2.AppServiceFactories deviceTypeFactory = new app.di2.AppServiceFactories(6);
                    Hg.d_2 singleton = Hg.d_2.Singleton;
                    sf.e_2 stringClass = sf.Reflection.a(String.class);
                    Og.b_2 rootQualifier = Pg.b_2.e;
                    Jg.e_2 deviceTypeInstance = K4.g_2.c(new Hg.b_2<>(rootQualifier, stringClass, deviceType,
                            deviceTypeFactory, singleton), module);
                    // module.a is read once and governs all three singletons: each one is appended
                    // to module.c only when it is true.
                    boolean createdAtStart = module.a;
                    if (createdAtStart) {
                        module.c.add(deviceTypeInstance);
                    }
                    Og.b_2 encrypted = new Og.b_2("encrypted");
                    storage.StorageLambdas encryptedFactory = new storage.StorageLambdas(8);
                    sf.e_2 encryptedClass = sf.Reflection.a(prefs.KeyValueStorage.class);
                    Jg.e_2 encryptedInstance = K4.g_2.c(new Hg.b_2<>(rootQualifier, encryptedClass, encrypted,
                            encryptedFactory, singleton), module);
                    if (createdAtStart) {
                        module.c.add(encryptedInstance);
                    }
                    Og.b_2 normal = new Og.b_2("normal");
                    app.payment.ui.FactoryDispatcher normalFactory = new app.payment.ui.FactoryDispatcher(7);
                    sf.e_2 normalClass = sf.Reflection.a(prefs.KeyValueStorage.class);
                    Jg.e_2 normalInstance = K4.g_2.c(new Hg.b_2<>(rootQualifier, normalClass, normal, normalFactory,
                            singleton), module);
                    if (createdAtStart) {
                        module.c.add(normalInstance);
                    }
                    app.di3.ClockAndFactoryModule clockFactory = new app.di3.ClockAndFactoryModule(6);
                    Hg.d_2 factoryKind = Hg.d_2.Factory;
                    sf.e_2 clockClass = sf.Reflection.a(Pf.k_2.class);
                    // This definition has no qualifier and uses the Factory kind. It is passed to
                    // module.b wrapped in Jg.a_2, so it goes through neither K4.g_2.c nor the
                    // module.a check.
                    Hg.b_2 clockDefinition = new Hg.b_2<>(rootQualifier, clockClass, null, clockFactory, factoryKind);
                    module.b(new Jg.a_2<>(clockDefinition, 0));
                    return cf.Unit.a;
                }
            default:
                sf.Intrinsics.f(obj, "it");
                return e.e_2.u.b();
        }
    }
}
