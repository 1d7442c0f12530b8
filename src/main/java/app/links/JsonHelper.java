/*
 * Converts JSON elements of the ag types into plain Java values, and parses JSON strings into
 * lists or maps of those values. The static block creates a single INSTANCE, and its JsonProvider
 * backs json$delegate, so the c_2 object behind getJson is looked up when the holder's value is
 * first read. parseList and parseMap take the element from getJson().b and check its top-level
 * kind. They then hand it to convertObject or convertElement, which recurse through nested objects
 * and arrays. Any Exception along the way turns into an empty result instead of propagating.
 */
package app.links;

import ag.c_2;
import ag.d_2;
import ag.j_2;
import ag.k_2;
import ag.l_2;
import ag.w_2;
import ag.y_2;

import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonHelper implements Fg.a_2 {

    public static final JsonHelper INSTANCE;

    public static final Object json$delegate;

    public static final class JsonProvider implements Function0 {
        public final JsonHelper helper;

        public JsonProvider(JsonHelper jsonHelper) {
            this.helper = jsonHelper;
        }

        @Override
        public final Object invoke() {
            JsonHelper jsonHelper = this.helper;
            return ((Object) jsonHelper instanceof Fg.b_2 ? ((Fg.b_2) (Object) jsonHelper).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(c_2.class));
        }
    }

    static {
        JsonHelper jsonHelper = new JsonHelper();
        INSTANCE = jsonHelper;
        // INSTANCE is assigned first because JsonProvider captures JsonHelper.INSTANCE, which
        // would still be null at this point otherwise.
        json$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new JsonProvider(JsonHelper.INSTANCE));
    }

    public static LinkedHashMap<String, Object> convertObject(w_2 jsonObject) {
        // Presizes the map from the entry count via mapCapacity. LinkedHashMap keeps keys in the
        // order in which g iterates them, and each value is converted recursively.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(jsonObject.g.size()));
        for (Map.Entry<String, j_2> entry : jsonObject.g.entrySet()) {
            String key = entry.getKey();
            j_2 value = entry.getValue();
            linkedHashMap.put(key, convertElement(value));
        }
        return linkedHashMap;
    }

    // Turns a JSON element into plain values: maps, lists, strings, booleans, ints or doubles.
    public static Object convertElement(j_2 element) {
        Object result;
        if (element instanceof w_2) {
            result = convertObject((w_2) element);
        } else if (element instanceof d_2) {
            Iterable iterable = (Iterable) element;
            // collectionSizeOrDefault gives the size when the iterable is a Collection and 10
            // otherwise; only the initial capacity depends on it.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (j_2 item : (Iterable<j_2>) iterable) {
                list.add(convertElement(item));
            }
            result = list;
        } else {
            // Primitives are tried in this order: when h() is true the text d() is returned
            // unchanged, then true/false ignoring case, then a long within int range, then a
            // double when Af.q_2.n accepts the text. Anything else, including an element that is
            // none of w_2, d_2 or y_2, leaves result null.
            boolean isPrimitive = element instanceof y_2;
            Boolean bool = null;
            if (isPrimitive) {
                y_2 primitive = (y_2) element;
                if (primitive.h()) {
                    return primitive.d();
                }
                Zf.M_2 descriptor = k_2.a;
                String content = primitive.d();
                String[] literals = bg.Q_2.a;
                // Case is ignored, so "TRUE" gives Boolean.TRUE, which reaches result through
                // bool.
                if ((content.equalsIgnoreCase("true") ? Boolean.TRUE : content.equalsIgnoreCase("false") ? Boolean.FALSE : null)
                        != null) {
                    String booleanContent = primitive.d();
                    if (booleanContent.equalsIgnoreCase("true")) {
                        bool = Boolean.TRUE;
                    } else if (booleanContent.equalsIgnoreCase("false")) {
                        bool = Boolean.FALSE;
                    }
                    if (bool == null) {
                        throw new IllegalStateException(primitive + " does not represent a Boolean");
                    }
                } else {
                    Long longValueOrNull = null;
                    try {
                        // A bg.q_2 from k_2.c is swallowed here, so text that k_2.c rejects falls
                        // through to the double check.
                        longValueOrNull = k_2.c(primitive);
                    } catch (bg.q_2 e) {}
                    Integer integer;
                    if (longValueOrNull != null) {
                        long longValue = longValueOrNull;
                        // Only values in int range take the Int path. If k_2.c yields 42, the
                        // result is Integer 42. If it yields 3000000000L, integer stays null and
                        // the text is tried as a double, which gives 3.0E9 when Af.q_2.n accepts
                        // it.
                        if (-2147483648L <= longValue && longValue <= 2147483647L) {
                            integer = (int) longValue;
                        } else {
                            integer = null;
                        }
                    } else {
                        integer = null;
                    }
                    if (integer != null) {
                        long number;
                        try {
                            number = k_2.c(primitive);
                        } catch (bg.q_2 e) {
                            throw new NumberFormatException(e.getMessage());
                        }
                        if (-2147483648L > number || number > 2147483647L) {
                            throw new NumberFormatException(primitive.d() + " is not an Int");
                        }
                        return (int) number;
                    }
                    if (Af.q_2.n(primitive.d()) != null) {
                        return Double.parseDouble(primitive.d());
                    }
                }
            }
            result = bool;
        }
        return result;
    }

    public final c_2 getJson() {
        return (c_2) ((Lazy) json$delegate).getValue();
    }

    /**
     * The top-level element must be a d_2, and k_2.b is called for any other kind; if k_2.b
     * returns, throw null raises a NullPointerException. The catch maps every Exception, parse
     * failures included, to the read-only EmptyList.
     */
    public final List<Object> parseList(String jsonString) {
        List list;
        try {
            j_2 element = getJson().b(l_2.a, jsonString);
            Zf.M_2 descriptor = k_2.a;
            d_2 jsonArray;
            if (element instanceof d_2) {
                jsonArray = (d_2) element;
            } else {
                jsonArray = null;
            }
            if (jsonArray == null) {
                k_2.b(element, "JsonArray");
                throw null;
            }
            ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
            list = converted;
            for (j_2 item : jsonArray.g) {
                converted.add(convertElement(item));
            }
        } catch (Exception e) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Same flow as parseList, but for a w_2 at the top level. A failure gives the read-only
     * EmptyMap, so callers cannot tell bad JSON from an empty object.
     */
    public final Map<String, Object> parseMap(String jsonString) {
        Map map;
        try {
            j_2 element = getJson().b(l_2.a, jsonString);
            Zf.M_2 descriptor = k_2.a;
            w_2 jsonObject;
            if (element instanceof w_2) {
                jsonObject = (w_2) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject == null) {
                k_2.b(element, "JsonObject");
                throw null;
            }
            map = convertObject(jsonObject);
        } catch (Exception e) {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
