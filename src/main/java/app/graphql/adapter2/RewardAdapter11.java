/*
 * Maps a RewardThemeListQuery.RewardItem to and from JSON over nine fields. b switches on the
 * index p0 returns: rewardType is matched from its raw string to a RewardType2 constant, provider
 * goes through MerchantAdapter, and the three list fields use nested adapters. Any index outside 0
 * to 8 ends reading. Seven values are passed to Intrinsics.c and bookmarked is unboxed, while
 * priority and redeemLocations go to the constructor as read. a writes all nine fields back in
 * list order.
 */
package app.graphql.adapter2;

import app.gql.input.RewardType2;
import app.graphql.RewardThemeListQuery.Provider;
import app.graphql.RewardThemeListQuery.RewardItem;
import app.fonts.ResourceHub;
import app.json.JsonLists;
import app.util.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import sf.Intrinsics;

public final class RewardAdapter11 implements i4.Adapter {
   public static final RewardAdapter11 INSTANCE = new RewardAdapter11();
   /**
    * Case numbers in b are positions in this list, from priority at 0 to redeemLocations at 8, so
    * reordering names changes which local each value fills.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"priority", "rewardId", "rewardName", "rewardType", "provider", "bookmarked", "rewardImgUrl", "redeemOptions", "redeemLocations"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      // priority and redeemLocations are the two locals not passed to Intrinsics.c before
      // construction, so they reach RewardItem as null when absent from the input.
      List priority = null;
      String rewardId = null;
      String rewardName = null;
      RewardType2 rewardType = null;
      Provider provider = null;
      Boolean bookmarked = null;
      String rewardImgUrl = null;
      ArrayList redeemOptions = null;
      List redeemLocations = null;

      while(true) {
         switch(reader.p0(RESPONSE_NAMES)) {
         case 0:
            // KeyValueAdapter5 is wrapped by i4.Adapters.b, then a ResourceHub, then
            // i4.Adapters.a; method a builds the same chain for writing.
            priority = (List)i4.Adapters.a(new ResourceHub(i4.Adapters.b(KeyValueAdapter5.INSTANCE, false))).b(reader, customScalarAdapters);
            break;
         case 1:
            rewardId = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 2:
            rewardName = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 3:
            // Read as a raw string and matched against each constant's rawValue, in the same way
            // PaymentParamsAdapter reads its result field.
            String rawValue = reader.nextString();
            Intrinsics.c(rawValue);
            RewardType2.Companion.getClass();
            RewardType2[] values = RewardType2.values();
            int length = values.length;
            int index = 0;

            // Look the enum up by its raw value; unmatched values become UNKNOWN__
            while(true) {
               if(index >= length) {
                  rewardType = null;
                  break;
               }

               rewardType = values[index];
               if(rewardType.rawValue.equals(rawValue)) {
                  break;
               }

               ++index;
            }

            // Input matching no constant leaves rewardType null: with four constants, index
            // reaches 4 and the loop exits with null, which becomes UNKNOWN__ here.
            if(rewardType == null) {
               rewardType = RewardType2.UNKNOWN__;
            }
            break;
         case 4:
            provider = (Provider)i4.Adapters.b(MerchantAdapter.instance, false).b(reader, customScalarAdapters);
            break;
         case 5:
            bookmarked = (Boolean)i4.Adapters.e.b(reader, customScalarAdapters);
            break;
         case 6:
            rewardImgUrl = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 7:
            // Unlike priority and redeemLocations, this list is built directly into the ArrayList
            // from JsonLists.beginList, with optionAdapter adding one element per hasNext pass.
            i4.Adapter optionAdapter = i4.Adapters.b(RedeemOptionAdapter.INSTANCE, false);
            // Read the array element by element, then close it
            redeemOptions = JsonLists.beginList(reader);

            while(reader.hasNext()) {
               redeemOptions.add(optionAdapter.b(reader, customScalarAdapters));
            }

            // Called once after the last element, pairing with beginList, before the next p0 call.
            reader.s();
            break;
         case 8:
            redeemLocations = (List)i4.Adapters.a(new ResourceHub(i4.Adapters.b(RewardStockAdapter.INSTANCE, false))).b(reader, customScalarAdapters);
            break;
         default:
            Intrinsics.c(rewardId);
            Intrinsics.c(rewardName);
            Intrinsics.c(rewardType);
            Intrinsics.c(provider);
            Intrinsics.c(bookmarked);
            // bookmarked is unboxed to the primitive boolean the constructor takes, so a null
            // would throw NullPointerException at booleanValue.
            boolean bookmarkedValue = bookmarked.booleanValue();
            Intrinsics.c(rewardImgUrl);
            Intrinsics.c(redeemOptions);
            return new RewardItem(priority, rewardId, rewardName, rewardType, provider, bookmarkedValue, rewardImgUrl, redeemOptions, redeemLocations);
         }
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      RewardItem rewardItem = (RewardItem)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(rewardItem, "value");
      writer.E0("priority");
      i4.Adapters.a(new ResourceHub(i4.Adapters.b(KeyValueAdapter5.INSTANCE, false))).a(writer, customScalarAdapters, rewardItem.priority);
      writer.E0("rewardId");
      i4.Adapter stringAdapter = i4.Adapters.a;
      stringAdapter.a(writer, customScalarAdapters, rewardItem.rewardId);
      writer.E0("rewardName");
      stringAdapter.a(writer, customScalarAdapters, rewardItem.rewardName);
      writer.E0("rewardType");
      // Only rawValue is written, so a type read as UNKNOWN__ is written as UNKNOWN__'s raw value
      // rather than the string that was received.
      writer.a0(rewardItem.rewardType.rawValue);
      writer.E0("provider");
      i4.Adapters.b(MerchantAdapter.instance, false).a(writer, customScalarAdapters, rewardItem.provider);
      writer.E0("bookmarked");
      i4.Adapter booleanAdapter = i4.Adapters.e;
      booleanAdapter.a(writer, customScalarAdapters, rewardItem.bookmarked);
      writer.E0("rewardImgUrl");
      stringAdapter.a(writer, customScalarAdapters, rewardItem.rewardImgUrl);
      writer.E0("redeemOptions");
      i4.Adapter optionAdapter = i4.Adapters.b(RedeemOptionAdapter.INSTANCE, false);
      Iterable options = rewardItem.redeemOptions;
      // writer.u() and writer.s() surround the options loop, mirroring beginList and reader.s() in
      // b; with an empty list the loop body never runs and only those two calls are made.
      writer.u();
      for(Object option : options) {
         optionAdapter.a(writer, customScalarAdapters, option);
      }
      writer.s();
      writer.E0("redeemLocations");
      i4.Adapters.a(new ResourceHub(i4.Adapters.b(RewardStockAdapter.INSTANCE, false))).a(writer, customScalarAdapters, rewardItem.redeemLocations);
   }
}
