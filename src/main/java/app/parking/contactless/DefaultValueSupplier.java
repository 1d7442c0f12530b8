/*
 * Supplies default values by case number, with no captured object. The kinds give the result of
 * l1_2.g on an empty string, Unit, a new AppModule, a new LinkedHashMap, or, for any other kind, a
 * list of strings read from the key-value store. That last path reads the raw string stored under
 * a fixed key and decodes it as a nullable JSON list of strings. It falls back to an empty list
 * when the key is missing, blank, unreadable or not valid JSON. Errors in reading and decoding are
 * printed, not rethrown, and the resulting list is wrapped in an Actions object.
 */
package app.parking.contactless;

import androidx.compose.runtime.l1_2;

import com.dalnenia.shkmalls.App;

import appcore.AppModule;
import builtins.BuiltinSerializers;
import collections.ArrayConversions;
import collections.EmptyList;
import core.Unit;
import errors.ExceptionMessages;
import format.JsonFormat;
import functions.Function0;
import intrinsics.ClassReference;
import intrinsics.Reflection;
import json.JsonProvider;
import params.Actions;
import serialization.Deserializer;
import serializers.ArrayListSerializer;
import serializers.StringSerializer;
import storage.KeyValueStore;
import strings.StringUtils;
import text.StringConcat;

import java.util.LinkedHashMap;
import java.util.List;

public final class DefaultValueSupplier implements Function0<Object> {
    /**
     * Values 0 to 5 pick a case. Every other value runs the stored-list branch.
     */
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l1_2.g("");
            case 1:
                // Kinds 1, 2 and 5 all return Unit and do nothing else.
                Unit unit = Unit.INSTANCE;
                return unit;
            case 2:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 3:
                int i = App.DEFAULT_FLAGS;
                return new AppModule();
            case 4:
                // Each invoke returns a distinct empty map, so callers of this kind never share
                // one.
                return new LinkedHashMap();
            case 5:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            default:
                KeyValueStore store = KeyValueStore.INSTANCE;
                KeyValueStore.Keys.StringListEntry.INSTANCE.getClass();
                String key = KeyValueStore.Keys.StringListEntry.KEY;
                Object decoded = null;
                String value;
                try {
                    ClassReference type = Reflection.getOrCreateKotlinClass(String.class);
                    // The requested type is String, so this test holds and the String branch runs.
                    // The numeric and boolean branches read a value but leave value null.
                    if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
                        value = store.getSettings().getStringOrNull(key);
                        // Anything that is not a String, including null for a missing key, becomes
                        // null.
                        if (!(value instanceof String)) {
                            value = null;
                        }
                    } else {
                        if (type.equals(Reflection.getOrCreateKotlinClass(int.class))) {
                            store.getSettings().getIntOrNull(key);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                            store.getSettings().getLongOrNull(key);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(float.class))) {
                            store.getSettings().getFloatOrNull(key);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(double.class))) {
                            store.getSettings().getDoubleOrNull(key);
                        } else if (type.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
                            store.getSettings().getBooleanOrNull(key);
                        } else {
                            System.out.println((Object) ("Unsupported type: " + Reflection.getOrCreateKotlinClass(String.class).getSimpleName()));
                        }
                        value = null;
                    }
                } catch (Exception e) {
                    System.out.println((Object) StringConcat.join("Error get value<", key, ">:  ", e));
                    value = null;
                }
                List list;
                if (value != null) {
                    JsonProvider jsonProvider = JsonProvider.INSTANCE;
                    // A blank string skips decoding and leaves decoded null, which turns into the
                    // empty list below.
                    if (!StringUtils.isBlank(value)) {
                        try {
                            JsonFormat decodeSuccess = jsonProvider.getJson();
                            decodeSuccess.getClass();
                            // The deserializer is nullable, so the JSON literal null decodes to
                            // null rather than failing. For example, ["a","b"] gives a two-element
                            // list holding a and b.
                            decoded = decodeSuccess.decodeFromString((Deserializer) BuiltinSerializers.nullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)), value);
                        } catch (Exception e2) {
                            // A malformed string is printed with a prefix and leaves decoded null.
                            System.out.println((Object) ExceptionMessages.withPrefix(e2, "[KMM] decode exception: "));
                        }
                    }
                    list = (List) decoded;
                    // Null from a blank string, a failed decode or a JSON null all end up as the
                    // empty list.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                // The list, empty or not, is the only element of the list handed to Actions with
                // 2.
                return new Actions(2, ArrayConversions.toList(new Object[]{list}));
        }
    }
}
