/*
 * Converts one reward entry of the available-reward list, MyRewardAvailableListQuery.RewardItem,
 * between JSON and its model. fromJson switches on the index that selectName gives for each key in
 * RESPONSE_NAMES and stores each of the twelve fields in a local. Once an unlisted index arrives,
 * it checks the required fields and builds the item. toJson writes the same twelve keys in list
 * order, with FieldWriter.writeField covering ableToUse and the following eventQRCode key.
 */
package app.graphql.adapter2;

import app.fonts.ResourceHub;
import app.gql.input.DescriptionType;
import app.graphql.MyRewardAvailableListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import jsonwrite.FieldWriter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardRedemptionAdapter2 implements Adapter {

    public static final RewardRedemptionAdapter2 INSTANCE = new RewardRedemptionAdapter2();

    /**
     * The position of each name is the case number in fromJson, so reordering or inserting a name
     * here shifts every case after it. For example, type is index 9 and must stay matched to the
     * enum branch.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("ableToUse", "eventQRCode", "imgUrl", "name", "redeemLocation", "refId", "rewardRedemptionTransactionId", "rewardTypeTxt", "rewardUseExpiredDate", "type", "eventSessionStartTime", "eventSessionEndTime");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts null so that the required-field checks at the end can tell which keys
        // never arrived.
        Boolean ableToUse = null;
        Long rewardUseExpiredDate = null;
        List eventQRCode = null;
        String imgUrl = null;
        String name = null;
        MyRewardAvailableListQuery.RedeemLocation redeemLocation = null;
        String refId = null;
        String rewardRedemptionTransactionId = null;
        String rewardTypeTxt = null;
        DescriptionType descriptionType = null;
        Long eventSessionStartTime = null;
        Long eventSessionEndTime = null;
        while (true) {
            // Each case reads one value and continues the loop. A repeated key overwrites the
            // earlier value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    ableToUse = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1: {
                    ObjectAdapter objectAdapter = Adapters.obj(EventAttendanceAdapter.INSTANCE, false);
                    // eventQRCode is optional: the nullable wrapper turns JSON null into a null
                    // value. Otherwise the list is read through ResourceHub, built on the wrapped
                    // EventAttendanceAdapter.
                    eventQRCode = (List) Adapters.nullable(new ResourceHub(objectAdapter)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 2:
                    imgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    // redeemLocation is optional and is read as a nested object by IdNameAdapter3.
                    // A JSON null stays null.
                    redeemLocation = (MyRewardAvailableListQuery.RedeemLocation) Adapters.nullable(Adapters.obj(IdNameAdapter3.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    refId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    rewardRedemptionTransactionId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    rewardTypeTxt = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    // rewardUseExpiredDate uses the non-null LongAdapter and is required, unlike
                    // the two session times read below through nullable wrappers.
                    rewardUseExpiredDate = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 9: {
                    // The type key holds a string that is matched against DescriptionType raw
                    // values. The string itself must be non-null.
                    String string = jsonReader.nextString();
                    Intrinsics.checkNotNull(string);
                    // Raw values without a matching constant map to UNKNOWN__
                    DescriptionType[] descriptionTypeValues = DescriptionType.values();
                    int length = descriptionTypeValues.length;
                    int i = 0;
                    // Scans the constants in declaration order and stops at the first rawValue
                    // equal to the string. Running past the last one leaves descriptionType null,
                    // which the next step replaces.
                    while (true) {
                        if (i >= length) {
                            descriptionType = null;
                            break;
                        }
                        descriptionType = descriptionTypeValues[i];
                        if (descriptionType.rawValue.equals(string)) {
                            break;
                        }
                        i++;
                    }
                    if (descriptionType == null) {
                        descriptionType = DescriptionType.UNKNOWN__;
                    }
                    continue;
                }
                case 10:
                    eventSessionStartTime = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 11:
                    eventSessionEndTime = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                // Reached when selectName returns an index outside 0 to 11, which ends the object.
                default:
                    // The required fields are ableToUse, imgUrl, name, refId,
                    // rewardRedemptionTransactionId, rewardTypeTxt, rewardUseExpiredDate and type,
                    // and any one that is missing or null throws. eventQRCode, redeemLocation and
                    // both session times may stay null.
                    Intrinsics.checkNotNull(ableToUse);
                    // The Boolean and the Long are unboxed to primitives only after their checks,
                    // so unboxing cannot hit null.
                    boolean ableToUseValue = ableToUse;
                    Intrinsics.checkNotNull(imgUrl);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(refId);
                    Intrinsics.checkNotNull(rewardRedemptionTransactionId);
                    Intrinsics.checkNotNull(rewardTypeTxt);
                    Intrinsics.checkNotNull(rewardUseExpiredDate);
                    long rewardUseExpiredDateValue = rewardUseExpiredDate;
                    Intrinsics.checkNotNull(descriptionType);
                    return new MyRewardAvailableListQuery.RewardItem(ableToUseValue, eventQRCode, imgUrl, name, redeemLocation, refId, rewardRedemptionTransactionId, rewardTypeTxt, rewardUseExpiredDateValue, descriptionType, eventSessionStartTime, eventSessionEndTime);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardAvailableListQuery.RewardItem rewardItem = (MyRewardAvailableListQuery.RewardItem) obj;
        jsonWriter.name("ableToUse");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        // Writes the value, then the next field name
        FieldWriter.writeField(rewardItem.ableToUse, booleanAdapter, jsonWriter, customScalarAdapters, "eventQRCode");
        ObjectAdapter objectAdapter = Adapters.obj(EventAttendanceAdapter.INSTANCE, false);
        Adapters.nullable(new ResourceHub(objectAdapter)).toJson(jsonWriter, customScalarAdapters, rewardItem.eventQRCode);
        jsonWriter.name("imgUrl");
        // One StringAdapter reference serves all five required string fields.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardItem.imgUrl);
        jsonWriter.name("name");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardItem.name);
        jsonWriter.name("redeemLocation");
        Adapters.nullable(Adapters.obj(IdNameAdapter3.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, rewardItem.redeemLocation);
        jsonWriter.name("refId");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardItem.refId);
        jsonWriter.name("rewardRedemptionTransactionId");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardItem.rewardRedemptionTransactionId);
        jsonWriter.name("rewardTypeTxt");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, rewardItem.rewardTypeTxt);
        jsonWriter.name("rewardUseExpiredDate");
        Adapter responseAdapter2 = Adapters.LongAdapter;
        responseAdapter2.toJson(jsonWriter, customScalarAdapters, rewardItem.rewardUseExpiredDate);
        jsonWriter.name("type");
        // type is written as its rawValue, so an item read with an unrecognised type writes
        // UNKNOWN__'s raw value here.
        jsonWriter.value(rewardItem.type.rawValue);
        jsonWriter.name("eventSessionStartTime");
        // The session times reuse the LongAdapter wrapped in nullable, so a null time is written
        // as JSON null.
        Adapters.nullable(responseAdapter2).toJson(jsonWriter, customScalarAdapters, rewardItem.eventSessionStartTime);
        jsonWriter.name("eventSessionEndTime");
        Adapters.nullable(responseAdapter2).toJson(jsonWriter, customScalarAdapters, rewardItem.eventSessionEndTime);
    }
}
