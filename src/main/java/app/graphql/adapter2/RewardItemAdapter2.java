/*
 * Maps CampaignProcessQuery.Reward to and from eight entries, from mallId through type. Scalars go
 * through i4.c_2 members, redeemLocations through a ResourceHub around StockAdapter, and type
 * through the RewardType enum's rawValue. Writing emits the entries in RESPONSE_NAMES order.
 * Reading switches on p0's result, with cases 0 to 7 matching those positions, and any other
 * result ends the loop.
 */
package app.graphql.adapter2;

import app.fonts.ResourceHub;
import app.gql.input.RewardType;
import app.graphql.CampaignProcessQuery;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardItemAdapter2 implements i4.a_2 {
  public static final RewardItemAdapter2 INSTANCE = new RewardItemAdapter2();

  /**
   * Each name's position equals its case number in b, for example index 6 is "redeemLocations" and
   * index 7 is "type", so reordering here means renumbering the switch.
   */
  public static final List<String> RESPONSE_NAMES = Lists.listOf("mallId", "rewardId", "rewardName", "rewardImage",
      "qty", "requiredSelectLocation", "redeemLocations", "type");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    CampaignProcessQuery.Reward value = (CampaignProcessQuery.Reward) obj;
    writer.E0("mallId");
    i4.c_2.b.a(writer, customScalarAdapters, value.mallId);
    writer.E0("rewardId");
    i4.c_2.g.a(writer, customScalarAdapters, value.rewardId);
    writer.E0("rewardName");
    i4.c_2.a.a(writer, customScalarAdapters, value.rewardName);
    writer.E0("rewardImage");
    i4.c_2.g.a(writer, customScalarAdapters, value.rewardImage);
    writer.E0("qty");
    i4.c_2.b.a(writer, customScalarAdapters, value.qty);
    writer.E0("requiredSelectLocation");
    i4.c_2.e.a(writer, customScalarAdapters, value.requiredSelectLocation);
    writer.E0("redeemLocations");
    // The same chain of i4.c_2.a around a ResourceHub around StockAdapter is rebuilt in b's case
    // 6, so both directions must change together.
    i4.c_2.a(new ResourceHub(i4.c_2.b(StockAdapter.INSTANCE, false))).a(writer, customScalarAdapters, value.redeemLocations);
    writer.E0("type");
    // type is written as its rawValue string, so a null type would throw a NullPointerException on
    // this field access.
    RewardType value0 = value.type;
    writer.a0(value0.rawValue);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    Integer mallId = null;
    String rewardId = null;
    String rewardName = null;
    String rewardImage = null;
    Integer qty = null;
    Boolean requiredSelectLocation = null;
    List redeemLocations = null;
    RewardType type = null;
    while (true) {
      switch (reader.p0(RESPONSE_NAMES)) {
        case 0 : {
          mallId = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
          continue;
        }
        case 1 : {
          rewardId = i4.c_2.g.b(reader, customScalarAdapters);
          continue;
        }
        case 2 : {
          rewardName = (String) i4.c_2.a.b(reader, customScalarAdapters);
          continue;
        }
        case 3 : {
          rewardImage = i4.c_2.g.b(reader, customScalarAdapters);
          continue;
        }
        case 4 : {
          qty = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
          continue;
        }
        case 5 : {
          requiredSelectLocation = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
          continue;
        }
        case 6 : {
          redeemLocations = (List) i4.c_2.a(new ResourceHub(i4.c_2.b(StockAdapter.INSTANCE, false))).b(reader, customScalarAdapters);
          continue;
        }
        case 7 : {
          // The raw string must be non-null and is compared with each constant's rawValue in
          // values() order, and the first equal one is taken.
          String _rawValue = reader.nextString();
          Intrinsics.checkNotNull(_rawValue);
          type = null;
          for (RewardType candidate : RewardType.values()) {
            if (candidate.rawValue.equals(_rawValue)) {
              type = candidate;
              break;
            }
          }
          // raw values without a matching constant fall back to UNKNOWN__
          if (type == null) {
            type = RewardType.UNKNOWN__;
          }
          continue;
        }
        default : {
          break;
        }
      }
      break;
    }

    // Only mallId, rewardName, qty, requiredSelectLocation and type are checked, and each throws
    // if missing. rewardId, rewardImage and redeemLocations may reach the Reward as null.
    Intrinsics.checkNotNull(mallId);

    Intrinsics.checkNotNull(rewardName);

    Intrinsics.checkNotNull(qty);

    Intrinsics.checkNotNull(requiredSelectLocation);

    Intrinsics.checkNotNull(type);

    return new CampaignProcessQuery.Reward(mallId, rewardId, rewardName, rewardImage, qty, requiredSelectLocation, redeemLocations, type);
  }
}
