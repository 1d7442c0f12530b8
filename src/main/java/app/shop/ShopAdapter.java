/*
 * Converts the whole GqlShopFragment to and from JSON. A shop has nineteen fields, covering text
 * details, flags, two category lists, a nested floor and mall, a ticket type and optional external
 * ids. The static read and write do the work, and the instance methods fromJson and toJson only
 * forward to them. read gathers values key by key into locals and builds the fragment once
 * selectName gives an index outside the list, while write emits every key in list order. Nested
 * floor and mall objects go through FloorAdapter and MallAdapter.
 */
package app.shop;

import app.fonts.ResourceHub;

import app.gql.input.CategoryDto;

import app.graphql.adapter.TypeEnumAdapter;

import df.n_2;

import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

import l4.JsonReader;
import l4.JsonWriter;

import serialization.BooleanWriteHelper;

import sf.Intrinsics;

import util.HashUtils;

public final class ShopAdapter implements Adapter<GqlShopFragment> {
    /**
     * Each name's position is its case number in read, from id at 0 to jdShopId at 18, so the list
     * and the switch must change together.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name", "location", "openingHours", "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories", "shopSubCategories", "eatEasyRestaurantId", "priorityFoodQueue", "floor", "mall", "ticketType", "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId"});

    /**
     * Reads one shop object from the reader's current position and returns it, or throws if a
     * required key never appeared.
     */
    public static GqlShopFragment read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(jsonReader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Every field stays null until its key is seen, and required ones are checked only at the
        // end, so keys may arrive in any order.
        Integer id = null;
        String name = null;
        String location = null;
        String openingHours = null;
        String logoImgUrl = null;
        String megaImgUrl = null;
        String contactNumber = null;
        String shopNo = null;
        Boolean isFeatured = null;
        List shopMainCategories = null;
        List shopSubCategories = null;
        Integer eatEasyRestaurantId = null;
        Boolean priorityFoodQueue = null;
        GqlShopFragment.Floor floor = null;
        GqlShopFragment.Mall mall = null;
        CategoryDto categoryDto = null;
        Boolean isAbleToEarnPoint = null;
        Boolean isJoinWelmeVo = null;
        String jdShopId = null;
        while (true) {
            // Every case stores a value and continues the loop, so a repeated key simply replaces
            // the earlier value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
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
                case 9:
                    // The category lists are not null-checked at the end, so a payload without
                    // this key yields a fragment whose list is null.
                    shopMainCategories = (List) Adapters.a(new ResourceHub(Adapters.StringAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 10:
                    shopSubCategories = (List) Adapters.a(new ResourceHub(Adapters.StringAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    // The restaurant id may be absent or null, and it is passed on as a nullable
                    // Integer without unboxing.
                    eatEasyRestaurantId = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 12:
                    priorityFoodQueue = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    // Floor and mall are decoded by their own adapters, so their required fields
                    // are enforced there before this loop continues.
                    floor = (GqlShopFragment.Floor) Adapters.b(FloorAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 14:
                    mall = (GqlShopFragment.Mall) Adapters.b(MallAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 15:
                    // The ticketType key is stored in categoryDto and handed to the constructor in
                    // the ticketType position. It is never null-checked.
                    categoryDto = (CategoryDto) Adapters.a(TypeEnumAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 16:
                    isAbleToEarnPoint = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 17:
                    isJoinWelmeVo = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 18:
                    jdShopId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 18 ends reading. For example, a payload with every key
                // except floor leaves floor null, so checkNotNull(floor) throws and no fragment is
                // built.
                default:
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
                    // Boolean flags are unboxed only after their null check, since the constructor
                    // takes primitive booleans.
                    boolean isFeaturedValue = isFeatured.booleanValue();
                    Intrinsics.checkNotNull(priorityFoodQueue);
                    boolean priorityFoodQueueValue = priorityFoodQueue.booleanValue();
                    Intrinsics.checkNotNull(floor);
                    Intrinsics.checkNotNull(mall);
                    Intrinsics.checkNotNull(isAbleToEarnPoint);
                    boolean isAbleToEarnPointValue = isAbleToEarnPoint.booleanValue();
                    Intrinsics.checkNotNull(isJoinWelmeVo);
                    // isJoinWelmeVo is unboxed here rather than into a local, only after its
                    // null check above.
                    return new GqlShopFragment(idValue, name, location, openingHours, logoImgUrl, megaImgUrl, contactNumber, shopNo, isFeaturedValue, shopMainCategories, shopSubCategories, eatEasyRestaurantId, priorityFoodQueueValue, floor, mall, categoryDto, isAbleToEarnPointValue, isJoinWelmeVo.booleanValue(), jdShopId);
            }
        }
    }

    /**
     * Writes all nineteen keys in RESPONSE_NAMES order, the optional ones included, matching the
     * keys read consumes.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GqlShopFragment gqlShopFragment) throws IOException {
        Intrinsics.f(jsonWriter, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(gqlShopFragment, "value");
        jsonWriter.E0("id");
        // Writes the id value and then the "name" key, so the next line writes only the name's
        // value.
        HashUtils.writeIntAndName(gqlShopFragment.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        // One string adapter is reused for the seven text fields and as the element adapter for
        // both category lists.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.name);
        jsonWriter.E0("location");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.location);
        jsonWriter.E0("openingHours");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.openingHours);
        jsonWriter.E0("logoImgUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.logoImgUrl);
        jsonWriter.E0("megaImgUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.megaImgUrl);
        jsonWriter.E0("contactNumber");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.contactNumber);
        jsonWriter.E0("shopNo");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.shopNo);
        jsonWriter.E0("isFeatured");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        booleanAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.isFeatured);
        jsonWriter.E0("shopMainCategories");
        // The list adapter is built the same way read builds it for this key.
        Adapters.a(new ResourceHub(stringAdapter)).toJson(jsonWriter, customScalarAdapters, gqlShopFragment.shopMainCategories);
        jsonWriter.E0("shopSubCategories");
        Adapters.a(new ResourceHub(stringAdapter)).toJson(jsonWriter, customScalarAdapters, gqlShopFragment.shopSubCategories);
        jsonWriter.E0("eatEasyRestaurantId");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.eatEasyRestaurantId);
        jsonWriter.E0("priorityFoodQueue");
        // Writes priorityFoodQueue and then the "floor" key, so the next line writes only the
        // floor object.
        BooleanWriteHelper.writeBooleanAndName(gqlShopFragment.priorityFoodQueue, booleanAdapter, jsonWriter, customScalarAdapters, "floor");
        Adapters.b(FloorAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, gqlShopFragment.floor);
        jsonWriter.E0("mall");
        Adapters.b(MallAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, gqlShopFragment.mall);
        jsonWriter.E0("ticketType");
        // The ticket type goes through the same TypeEnumAdapter wrapping that read uses for this
        // key.
        Adapters.a(TypeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, gqlShopFragment.ticketType);
        jsonWriter.E0("isAbleToEarnPoint");
        // Writes isAbleToEarnPoint and then the "isJoinWelmeVo" key, so the next line writes
        // only that value.
        BooleanWriteHelper.writeBooleanAndName(gqlShopFragment.isAbleToEarnPoint, booleanAdapter, jsonWriter, customScalarAdapters, "isJoinWelmeVo");
        booleanAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.isJoinWelmeVo);
        jsonWriter.E0("jdShopId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, gqlShopFragment.jdShopId);
    }

    /**
     * Forwards to read, which is public and static and can therefore also be called without an
     * instance.
     */
    @Override
    public GqlShopFragment fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        return read(jsonReader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GqlShopFragment gqlShopFragment) throws IOException {
        // Forwards to the static write, which emits the keys in the order that read indexes them.
        write(jsonWriter, customScalarAdapters, gqlShopFragment);
    }
}
