/*
 * Converts a sixteen-field shop detail object to and from BrandDetailQuery.Item. fromJson loops
 * over the incoming fields in any order. It sends each one, by its position in RESPONSE_NAMES, to
 * a scalar, list or nested-object adapter, and builds the Item once no listed field remains. The
 * nested mall and floor objects go to MallAdapter2 and PhaseAdapter. toJson writes the same
 * sixteen fields in list order, partly through helpers that write a value and then the next
 * field's name.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import app.util.HashUtils;
import app.util.WriterUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopAdapter2 implements Adapter {
    public static final ShopAdapter2 INSTANCE = new ShopAdapter2();
    /**
     * These positions are the switch case numbers below (0 is id, through 15 is jdShopId). Adding
     * or reordering a name means updating the cases and the constructor call in step.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "location", "openingHours", "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories", "shopSubCategories", "mall", "floor", "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null, so the default branch can tell which fields never arrived.
        Integer id = null;
        String name = null;
        Boolean isFeatured = null;
        Boolean isAbleToEarnPoint = null;
        Boolean isJoinWelmeVo = null;
        String location = null;
        String openingHours = null;
        String logoImgUrl = null;
        String megaImgUrl = null;
        String contactNumber = null;
        String shopNo = null;
        List shopMainCategories = null;
        List shopSubCategories = null;
        BrandDetailQuery.Mall mall = null;
        BrandDetailQuery.Floor floor = null;
        String jdShopId = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                // Each case stores its field and continues the loop for the next one. Only the
                // default branch, reached once selectName returns an index outside 0 to 15, leaves
                // the loop.
                case 0:
                    id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    location = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    openingHours = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    logoImgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    megaImgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    contactNumber = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    shopNo = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    isFeatured = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 9: {
                    Adapter<String> stringAdapter = Adapters.StringAdapter;
                    // The category lists are optional as a whole: Adapters.nullable allows a null
                    // list, while each element still goes through the non-nullable StringAdapter.
                    shopMainCategories = (List) Adapters.nullable(new ListAdapter<>(stringAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 10: {
                    Adapter<String> stringAdapter = Adapters.StringAdapter;
                    shopSubCategories = (List) Adapters.nullable(new ListAdapter<>(stringAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 11:
                    // The mall and floor nested objects are read through non-buffered obj
                    // wrappers, which enter and leave each JSON object around the delegate's field
                    // reading.
                    mall = (BrandDetailQuery.Mall) Adapters.obj(MallAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    floor = (BrandDetailQuery.Floor) Adapters.obj(PhaseAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    isAbleToEarnPoint = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 14:
                    isJoinWelmeVo = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 15:
                    // jdShopId is the only optional scalar and may stay null.
                    jdShopId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                default: {
                    // Thirteen fields are required, and each one missing makes checkNotNull throw
                    // NullPointerException. The two category lists and jdShopId are passed on
                    // unchecked. For example, a response lacking only shopSubCategories still
                    // builds an Item with that list null, while one lacking floor fails.
                    Intrinsics.checkNotNull(id);
                    int idValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(location);
                    Intrinsics.checkNotNull(openingHours);
                    Intrinsics.checkNotNull(logoImgUrl);
                    Intrinsics.checkNotNull(megaImgUrl);
                    Intrinsics.checkNotNull(contactNumber);
                    Intrinsics.checkNotNull(shopNo);
                    Intrinsics.checkNotNull(isFeatured);
                    // The Item takes primitive flags, so each Boolean is unboxed only after its
                    // null check.
                    boolean isFeaturedValue = isFeatured.booleanValue();
                    Intrinsics.checkNotNull(mall);
                    Intrinsics.checkNotNull(floor);
                    Intrinsics.checkNotNull(isAbleToEarnPoint);
                    boolean isAbleToEarnPointValue = isAbleToEarnPoint.booleanValue();
                    Intrinsics.checkNotNull(isJoinWelmeVo);
                    boolean isJoinWelmeVoValue = isJoinWelmeVo.booleanValue();
                    return new BrandDetailQuery.Item(idValue, name, location, openingHours, logoImgUrl, megaImgUrl, contactNumber, shopNo, isFeaturedValue, shopMainCategories, shopSubCategories, mall, floor, isAbleToEarnPointValue, isJoinWelmeVoValue, jdShopId);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandDetailQuery.Item item = (BrandDetailQuery.Item) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        // Only name/value pairs are written, so the caller must already have the enclosing object
        // open.
        jsonWriter.name("id");
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        // Writes the id, then the name of the next field
        HashUtils.writeIntAndNextName(item.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        // The helper has already written the "name" key, so only its value follows.
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.name);
        jsonWriter.name("location");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.location);
        jsonWriter.name("openingHours");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.openingHours);
        jsonWriter.name("logoImgUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.logoImgUrl);
        jsonWriter.name("megaImgUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.megaImgUrl);
        jsonWriter.name("contactNumber");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.contactNumber);
        jsonWriter.name("shopNo");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.shopNo);
        jsonWriter.name("isFeatured");
        // One BooleanAdapter is reused for isFeatured and for the two later flags written through
        // WriterUtils.
        Adapter<Boolean> booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(jsonWriter, customScalarAdapters, item.isFeatured);
        jsonWriter.name("shopMainCategories");
        // A null list is written as JSON null by the nullable wrapper; otherwise each element is
        // written as a string.
        Adapters.nullable(new ListAdapter<>(stringAdapter)).toJson(jsonWriter, customScalarAdapters, item.shopMainCategories);
        jsonWriter.name("shopSubCategories");
        Adapters.nullable(new ListAdapter<>(stringAdapter)).toJson(jsonWriter, customScalarAdapters, item.shopSubCategories);
        jsonWriter.name("mall");
        Adapters.obj(MallAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, item.mall);
        jsonWriter.name("floor");
        Adapters.obj(PhaseAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, item.floor);
        jsonWriter.name("isAbleToEarnPoint");
        // Each call writes the flag, then the name of the next field
        WriterUtils.writeBooleanAndNextName(item.isAbleToEarnPoint, booleanAdapter, jsonWriter, customScalarAdapters, "isJoinWelmeVo");
        // After this call the "jdShopId" name is already written, so only its value follows.
        WriterUtils.writeBooleanAndNextName(item.isJoinWelmeVo, booleanAdapter, jsonWriter, customScalarAdapters, "jdShopId");
        // The nullable adapter writes a null jdShopId as JSON null, which matches the read side,
        // where the field may stay null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, item.jdShopId);
    }
}
