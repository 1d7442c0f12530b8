/*
 * Converts MyRewardHistoryListQuery.Item to and from a sixteen-key response object. a writes the
 * keys in RESPONSE_NAMES order, writing the type and status enums as their rawValue strings and
 * passing the nested redeemLocation through IdNameAdapter5. b collects keys into locals, maps the
 * two enum strings with a fallback to UNKNOWN__, runs l_2.c on eleven of the fields, unboxes the
 * primitive ones and builds the Item with its arguments in key order.
 */
package app.graphql.adapter2;

import app.gql.input.DescriptionType;
import app.gql.input.RewardStatus;
import app.graphql.MyRewardHistoryListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RedeemableRewardAdapter implements a_2 {

    public static final RedeemableRewardAdapter INSTANCE = new RedeemableRewardAdapter();

    /**
     * The index in this list equals the case label in b; "rewardTypeTxt" at 12 lands in re and
     * "rewardRedemptionTransactionId" at 13 lands in reward.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"ableToUse", "imgUrl", "name", "promoCode", "redeemLocation", "refId", "refCode", "uniqueCode", "rewardUseExpiredDate", "type", "status", "underGracePeriod", "rewardTypeTxt", "rewardRedemptionTransactionId", "eventSessionStartTime","eventSessionEndTime"});
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        // An argument that is not an Item fails here with ClassCastException.
        MyRewardHistoryListQuery.Item item=(MyRewardHistoryListQuery.Item)obj;
        writer.E0("ableToUse");
        c_2.e.a(writer,customScalarAdapters,item.ableToUse);
        writer.E0("imgUrl");
        c_2.a.a(writer,customScalarAdapters,item.imgUrl);
        writer.E0("name");
        c_2.a.a(writer,customScalarAdapters,item.name);
        writer.E0("promoCode");
        c_2.g.a(writer,customScalarAdapters,item.promoCode);
        writer.E0("redeemLocation");
        // redeemLocation is written with IdNameAdapter5 wrapped twice, c_2.b inside c_2.a, and b
        // reads it back through the identical chain.
        c_2.a(c_2.b(IdNameAdapter5.INSTANCE,false)).a(writer,customScalarAdapters,item.redeemLocation);
        writer.E0("refId");
        c_2.a.a(writer,customScalarAdapters,item.refId);
        writer.E0("refCode");
        c_2.a.a(writer,customScalarAdapters,item.refCode);
        writer.E0("uniqueCode");
        c_2.g.a(writer,customScalarAdapters,item.uniqueCode);
        writer.E0("rewardUseExpiredDate");
        // rewardUseExpiredDate uses c_2.d directly while the event session times use c_2.a(c_2.d);
        // the same split appears in b, where only rewardUseExpiredDate goes through l_2.c.
        c_2.d.a(writer,customScalarAdapters,item.rewardUseExpiredDate);
        writer.E0("type");
        // type and status are dereferenced for rawValue, so both must be non-null when writing.
        writer.a0(item.type.rawValue);
        writer.E0("status");
        writer.a0(item.status.rawValue);
        writer.E0("underGracePeriod");
        c_2.e.a(writer,customScalarAdapters,item.underGracePeriod);
        writer.E0("rewardTypeTxt");
        c_2.a.a(writer,customScalarAdapters,item.rewardTypeTxt);
        writer.E0("rewardRedemptionTransactionId");
        c_2.a.a(writer,customScalarAdapters,item.rewardRedemptionTransactionId);
        writer.E0("eventSessionStartTime");
        c_2.a(c_2.d).a(writer,customScalarAdapters,item.eventSessionStartTime);
        writer.E0("eventSessionEndTime");
        c_2.a(c_2.d).a(writer,customScalarAdapters,item.eventSessionEndTime);
    }
    @Override
    public final Object b(d_2 reader,g_2 customScalarAdapters) throws IOException {
        Boolean ableToUse= null;
        String imgUrl= null;
        String name= null;
        String promoCode= null;
        MyRewardHistoryListQuery.RedeemLocation redeemLocation= null;
        String refId= null;
        String refCode= null;
        String uniqueCode= null;
        Long rewardUseExpiredDate= null;
        DescriptionType type= null;
        RewardStatus status= null;
        Boolean underGracePeriod= null;
        String re= null;
        String reward= null;
        Long eventSessionStartTime= null;
        Long eventSessionEndTime= null;
    // The label lets default exit the while loop directly; each recognised key breaks only out of
    // the switch and loops back for the next key.
    label:{
      while (true){
          switch (reader.p0(RESPONSE_NAMES)){
              case 0:
                  ableToUse=(Boolean)c_2.e.b(reader,customScalarAdapters);
                  break;
              case 1:
                  imgUrl=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 2:
                  name=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 3:
                  promoCode=(String)c_2.g.b(reader,customScalarAdapters);
                  break;
              case 4:
                  redeemLocation=(MyRewardHistoryListQuery.RedeemLocation)c_2.a(c_2.b(IdNameAdapter5.INSTANCE,false)).b(reader,customScalarAdapters);
                  break;
              case 5:
                  refId=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 6:
                  refCode=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 7:
                  uniqueCode=(String)c_2.g.b(reader,customScalarAdapters);
                  break;
              case 8:
                  rewardUseExpiredDate=(Long)c_2.d.b(reader,customScalarAdapters);
                  break;
              case 9:
                  String nextString=reader.nextString();
                  l_2.c(nextString);
                  DescriptionType descriptionType= null;
                  int length = DescriptionType.values().length;
                  int i2 = 0;
                  // Scans the DescriptionType values by rawValue; an unmatched string gives
                  // UNKNOWN__ instead of an exception.
                  while (i2<length){
                      DescriptionType descriptionType1=DescriptionType.values()[i2];
                      if(descriptionType1.rawValue.equals(nextString)){
                          descriptionType=descriptionType1;
                          break;
                      }
                      i2++;
                  }
                  type = descriptionType == null ? DescriptionType.UNKNOWN__ : descriptionType;
                  break;
              case 10:
                  String nextString2=reader.nextString();
                  l_2.c(nextString2);
                  RewardStatus rewardStatus= null;
                  int length2 = RewardStatus.values().length;
                  int i3=0;
                  // Same lookup for RewardStatus, with its own counter i3 and bound length2 so it
                  // does not share state with the type lookup.
                  while (i3<length2){
                      RewardStatus rewardStatus1=RewardStatus.values()[i3];
                      if(rewardStatus1.rawValue.equals(nextString2)){
                          rewardStatus=rewardStatus1;
                          break;
                      }
                      i3++;
                  }
                  status = rewardStatus == null ? RewardStatus.UNKNOWN__ : rewardStatus;
                  break;
              case 11:
                  underGracePeriod=(Boolean)c_2.e.b(reader,customScalarAdapters);
                  break;
              case 12:
                  re=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 13:
                  reward=(String)c_2.a.b(reader,customScalarAdapters);
                  break;
              case 14:
                  // Both event session times are read with the same c_2.a(c_2.d) chain that writes
                  // them.
                  eventSessionStartTime=(Long)c_2.a(c_2.d).b(reader,customScalarAdapters);
                  break;
              case 15:
                  eventSessionEndTime=(Long)c_2.a(c_2.d).b(reader,customScalarAdapters);
                  break;
              default:break label;
          }
      }
    }
        // Eleven locals go through l_2.c; ableToUse, rewardUseExpiredDate and underGracePeriod are
        // then unboxed, so if one of those three is missing, the read ends in an exception at one
        // of the two steps.
        l_2.c(ableToUse);
        boolean ableToUsed=ableToUse.booleanValue();
        l_2.c(imgUrl);
        l_2.c(name);
        l_2.c(refId);
        l_2.c(refCode);
        l_2.c(rewardUseExpiredDate);
        long re1=rewardUseExpiredDate.longValue();
        l_2.c(type);
        l_2.c(status);
        l_2.c(underGracePeriod);
        boolean underGracePeriodd=underGracePeriod.booleanValue();
        l_2.c(re);
        l_2.c(reward);
        // promoCode, redeemLocation, uniqueCode and both event session times are passed without
        // l_2.c and may be null; the arguments follow RESPONSE_NAMES order exactly.
        return new MyRewardHistoryListQuery.Item(ableToUsed,imgUrl,name,promoCode,redeemLocation,refId,refCode,uniqueCode,re1,type,status,underGracePeriodd,re,reward,eventSessionStartTime,eventSessionEndTime);
    }

}
