/*
 * Maps a car park offer for spending between JSON and CarParkOfferForSpendingQuery.ParkingOffer;
 * the offer holds a weekday flag, three strings and four lists of offer entries. write emits the
 * keys in RESPONSE_NAMES order and writes each list as a JSON array. Each array's elements pass
 * through an element adapter wrapped by Adapters.nullable; the four lists use RedeemRateAdapter,
 * ConversionRateAdapter, SpendingThresholdAdapter and SpendingThresholdDataAdapter, in that order.
 * read mirrors this: a switch on each key's index fills one local per field, and the first index
 * outside 0 to 7 builds the object. Each list key must use the same element adapter on both sides,
 * or a round trip would decode entries into the wrong shape.
 */
package app.graphql.adapter2;

import adapters.Adapters;
import adapters.CustomScalarAdapters;
import adapters.ResponseAdapter;
import app.graphql.CarParkOfferForSpendingQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import output.OutputSteps;
import runtime.Intrinsics;

public final class ParkingOfferAdapter2 implements ResponseAdapter {
  public static final ParkingOfferAdapter2 INSTANCE = new ParkingOfferAdapter2();

  /**
   * The switch cases 0 to 7 in read follow this order exactly, so inserting a name here shifts
   * every later case.
   */
  public static final List<String> RESPONSE_NAMES = collections.Lists.listOf(new String[]{"isWeekday",
      "carParkOfferUrl", "nonWeekdayParkingOfferDesc", "weekdayParkingOfferDesc",
      "redeemByPointOfferNonWeekDay", "redeemByPointOfferWeekDay", "redeemBySpendOfferNonWeekDay",
      "redeemBySpendOfferWeekDay"});

  @Override
  public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object obj) throws IOException {
    CarParkOfferForSpendingQuery.ParkingOffer parkingOffer = (CarParkOfferForSpendingQuery.ParkingOffer) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(parkingOffer, "value");
    writer.name("isWeekday");
    // The helper writes isWeekday and then the "carParkOfferUrl" key, so the next line writes only
    // the URL value.
    OutputSteps.writeValueThenName(parkingOffer.isWeekday, Adapters.BOOLEAN_ADAPTER, writer, customScalarAdapters, "carParkOfferUrl");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, parkingOffer.carParkOfferUrl);
    writer.name("nonWeekdayParkingOfferDesc");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, parkingOffer.nonWeekdayParkingOfferDesc);
    writer.name("weekdayParkingOfferDesc");
    Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, parkingOffer.weekdayParkingOfferDesc);
    writer.name("redeemByPointOfferNonWeekDay");
    // The wrapper is built once before the loop and reused for every element of this list.
    ResponseAdapter redeemRateAdapter = Adapters.nullable(RedeemRateAdapter.INSTANCE, false);
    Iterable<? extends Object> iterable = parkingOffer.redeemByPointOfferNonWeekDay;
    // Elements are written one by one between beginArray and endArray. An empty list yields an
    // empty array, which read turns back into an empty list.
    writer.beginArray();
    for (Object item : iterable) {
      redeemRateAdapter.write(writer, customScalarAdapters, item);
    }
    writer.endArray();
    writer.name("redeemByPointOfferWeekDay");
    Iterable<? extends Object> iterable2 = parkingOffer.redeemByPointOfferWeekDay;
    ResponseAdapter conversionRateAdapter = Adapters.nullable(ConversionRateAdapter.INSTANCE, false);
    writer.beginArray();
    for (Object item : iterable2) {
      conversionRateAdapter.write(writer, customScalarAdapters, item);
    }
    writer.endArray();
    writer.name("redeemBySpendOfferNonWeekDay");
    Iterable<? extends Object> iterable3 = parkingOffer.redeemBySpendOfferNonWeekDay;
    ResponseAdapter spendingThresholdAdapter = Adapters.nullable(
        SpendingThresholdAdapter.INSTANCE, false);
    writer.beginArray();
    for (Object item : iterable3) {
      spendingThresholdAdapter.write(writer, customScalarAdapters, item);
    }
    writer.endArray();
    writer.name("redeemBySpendOfferWeekDay");
    Iterable<? extends Object> iterable4 = parkingOffer.redeemBySpendOfferWeekDay;
    ResponseAdapter spendingThresholdDataAdapter = Adapters.nullable(
        SpendingThresholdDataAdapter.INSTANCE, false);
    writer.beginArray();
    for (Object item : iterable4) {
      spendingThresholdDataAdapter.write(writer, customScalarAdapters, item);
    }
    writer.endArray();
  }

  @Override
  public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Boolean bool = null;
    String str = null;
    String str2 = null;
    String str3 = null;
    ArrayList list = null;
    ArrayList arrayList = null;
    ArrayList arrayList2 = null;
    ArrayList arrayList3 = null;
    while (true) {
      // Keys may arrive in any order. A repeated key replaces the earlier value, and for a list
      // key the whole list is rebuilt from the new array.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          bool = (Boolean) Adapters.BOOLEAN_ADAPTER.read(reader, customScalarAdapters);
          break;
        case 1:
          str = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
          break;
        case 2:
          str2 = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
          break;
        case 3:
          str3 = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
          break;
        case 4:
          ResponseAdapter redeemRateAdapter = Adapters.nullable(
              RedeemRateAdapter.INSTANCE, false);
          // readList supplies the list to fill. Elements are read with the same adapter that write
          // used until hasNext reports no more, and endArray closes the array before the next key
          // is selected.
          list = jsonutil.JsonListReader.readList(reader);
          while (reader.hasNext()) {
            list.add(redeemRateAdapter.read(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        case 5:
          ResponseAdapter conversionRateAdapter = Adapters.nullable(
              ConversionRateAdapter.INSTANCE, false);
          // Index 5 pairs with ConversionRateAdapter, matching the redeemByPointOfferWeekDay array
          // on the write side.
          arrayList = jsonutil.JsonListReader.readList(reader);
          while (reader.hasNext()) {
            arrayList.add(conversionRateAdapter.read(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        case 6:
          ResponseAdapter spendingThresholdAdapter = Adapters.nullable(
              SpendingThresholdAdapter.INSTANCE, false);
          // Index 6 reads redeemBySpendOfferNonWeekDay with SpendingThresholdAdapter.
          arrayList2 = jsonutil.JsonListReader.readList(reader);
          while (reader.hasNext()) {
            arrayList2.add(spendingThresholdAdapter.read(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        case 7:
          ResponseAdapter spendingThresholdDataAdapter = Adapters.nullable(
              SpendingThresholdDataAdapter.INSTANCE, false);
          // Index 7 reads redeemBySpendOfferWeekDay with SpendingThresholdDataAdapter.
          arrayList3 = jsonutil.JsonListReader.readList(reader);
          while (reader.hasNext()) {
            arrayList3.add(spendingThresholdDataAdapter.read(reader, customScalarAdapters));
          }
          reader.endArray();
          break;
        // This branch is reached for any index outside 0 to 7. Every field, including all four
        // lists, must have been read by now, so an absent list key fails a check instead of
        // becoming an empty list.
        default:
          Intrinsics.checkNotNull(bool);
          // The flag is unboxed only after the check above has shown it is non-null.
          boolean booleanValue = bool.booleanValue();
          Intrinsics.checkNotNull(str);
          Intrinsics.checkNotNull(str2);
          Intrinsics.checkNotNull(str3);
          Intrinsics.checkNotNull(list);
          Intrinsics.checkNotNull(arrayList);
          Intrinsics.checkNotNull(arrayList2);
          Intrinsics.checkNotNull(arrayList3);
          return new CarParkOfferForSpendingQuery.ParkingOffer(booleanValue, str,
              str2, str3, list,
              arrayList, arrayList2,
              arrayList3);
      }
    }
  }
}
