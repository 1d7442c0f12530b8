/*
 * Three one-argument callbacks by kind. One adds three fixed items to a lazy column, one only
 * checks a string for null, and the last sets up a Ktor client auth plugin. That setup takes the
 * configured providers list and stores it in the client's attributes. It then builds a map-typed
 * attribute key and registers a request hook and a response hook. Both hooks share that providers
 * list, one new SafeMap and that key, so per install they work on the same state.
 */
package app.parking.contactless;

import collections.ListUtils;
import concurrency.SafeMap;
import core.Unit;
import functions.Function1;
import graphics.ListStringUtils;
import intrinsics.ClassReference;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import intrinsics.ReflectionFactory;
import intrinsics.TypeReference;
import lazylist.ListBuilderScope;
import plugins.PluginBuilder;
import plugins.RequestHook;
import plugins.ResponseHook;
import reflect.Classifier;
import reflect.TypeProjection;
import typeinfo.TypeInfo;
import util.AttributeKey;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PluginFunction1 implements Function1 {
    public final int kind;

    public PluginFunction1(int i) {
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListBuilderScope LazyColumn = (ListBuilderScope) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Items are added in this order: first, second, then third.
                ListStringUtils.item(LazyColumn, null, LazyItemComposables.firstItem, 3);
                ListStringUtils.item(LazyColumn, null, LazyItemComposables.secondItem, 3);
                ListStringUtils.item(LazyColumn, null, LazyItemComposables.thirdItem, 3);
                return Unit.INSTANCE;
            case 1:
                // This case throws on a null string and otherwise does nothing.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            default:
                PluginBuilder createClientPlugin = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                // The same list object goes into the client attributes and into both hooks below.
                List providers = ListUtils.toList(((io.ktor.client.plugins.auth.b_2) createClientPlugin.config).a);
                createClientPlugin.client.attributes.put(io.ktor.client.plugins.auth.c_2.d, providers);
                // Exactly one map is created per install and shared by both hooks.
                SafeMap<io.ktor.client.plugins.auth.f_2, io.ktor.client.plugins.auth.a_2> attributeSet = new SafeMap<>(0);
                ClassReference mapClass = Reflection.getOrCreateKotlinClass(Map.class);
                TypeReference mapType = null;
                try {
                    TypeProjection star = TypeProjection.STAR;
                    // The type is described as Map with invariant key and Int value arguments,
                    // matching the key's declared Map type.
                    TypeProjection keyProjection = TypeProjection.Companion.invariant(Reflection.typeOf(io.ktor.client.plugins.auth.f_2.class));
                    TypeProjection valueProjection = TypeProjection.Companion.invariant(Reflection.typeOf(int.class));
                    ClassReference rawMapClass = Reflection.getOrCreateKotlinClass(Map.class);
                    List projections = Arrays.asList(new TypeProjection[]{keyProjection, valueProjection});
                    ReflectionFactory factory = Reflection.factory;
                    factory.getClass();
                    // The type is rebuilt with the same classifier and arguments, only OR-ing 2
                    // into its flag bits.
                    TypeReference rawType = ReflectionFactory.typeOf(rawMapClass, projections, false);
                    factory.getClass();
                    int typeFlags = 2 | rawType.flags;
                    Classifier classifier = rawType.classifier;
                    List<TypeProjection> arguments = rawType.arguments;
                    mapType = new TypeReference(classifier, arguments, typeFlags);
                } catch (Throwable e) {
                    // the map type stays null when it cannot be built
                }
                // If building the type threw, mapType is null and the TypeInfo carries only the
                // Map class.
                AttributeKey<Map<io.ktor.client.plugins.auth.f_2, Integer>> key = new AttributeKey<>("ProviderVersionAttributeKey", new TypeInfo(mapClass, mapType));
                io.ktor.client.plugins.auth.c_2$b handler = new io.ktor.client.plugins.auth.c_2$b(providers, attributeSet, key, null);
                // The request hook is registered before the response hook, and both get the same
                // providers, map and key.
                createClientPlugin.on(RequestHook.INSTANCE, handler);
                createClientPlugin.on(ResponseHook.INSTANCE, new io.ktor.client.plugins.auth.c_2$c(createClientPlugin, providers, attributeSet, key, null));
                return Unit.INSTANCE;
        }
    }
}
