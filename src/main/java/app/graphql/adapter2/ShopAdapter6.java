/*
 * Converts a shop JSON object to and from a PribeZaQuery.Item. b switches on the index p0 returns.
 * id uses i4.Adapters.b, most text fields use a, and the three flags use e. jdShopId uses g, the
 * two category lists go through a ResourceHub around a, and floor goes through PhaseDataAdapter. a
 * writes every field back in list order with the same adapter for each field, so the names it
 * writes match those b reads.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery.Floor;
import app.graphql.PribeZaQuery.Item;
import app.fonts.ResourceHub;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

/**
 * Maps a PribeZaQuery.Item shop record. The 15 names give case numbers 0 to 14. Inserting a
 * name anywhere but the end shifts every later case.
 */
public final class ShopAdapter6 implements i4.Adapter {
   public static final ShopAdapter6 INSTANCE = new ShopAdapter6();
   /**
    * Position in this list is the case number in b, from id at 0 to jdShopId at 14.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "name", "location", "openingHours", "logoImgUrl", "megaImgUrl", "contactNumber", "shopNo", "isFeatured", "shopMainCategories", "shopSubCategories", "floor", "isAbleToEarnPoint", "isJoinWelmeVo", "jdShopId"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      // Each local keeps the latest value for its field; shopMainCategories, shopSubCategories and
      // jdShopId are the three not passed to Intrinsics.c, so they reach Item as null when absent.
      Integer id = null;
      String name = null;
      String location = null;
      String openingHours = null;
      String logoImgUrl = null;
      String megaImgUrl = null;
      String contactNumber = null;
      String shopNo = null;
      // isFeatured, isAbleToEarnPoint and isJoinWelmeVo are boxed here so that a missing flag can
      // stay null until construction.
      Boolean isFeatured = null;
      List shopMainCategories = null;
      List shopSubCategories = null;
      Floor floor = null;
      Boolean isAbleToEarnPoint = null;
      Boolean isJoinWelmeVo = null;
      String jdShopId = null;

      while(true) {
         int nameIndex = reader.p0(RESPONSE_NAMES);
         switch(nameIndex) {
         case 0:
            id = (Integer)i4.Adapters.b.b(reader, customScalarAdapters);
            break;
         case 1:
            name = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 2:
            location = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 3:
            openingHours = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 4:
            logoImgUrl = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 5:
            megaImgUrl = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 6:
            contactNumber = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 7:
            shopNo = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            break;
         case 8:
            isFeatured = (Boolean)i4.Adapters.e.b(reader, customScalarAdapters);
            break;
         case 9:
            // Cases 9 and 10 build the same adapter chain, a new ResourceHub around i4.Adapters.a
            // passed to i4.Adapters.a, and differ only in which local receives the list.
            i4.Adapter mainCategoryAdapter = i4.Adapters.a;
            shopMainCategories = (List)i4.Adapters.a(new ResourceHub(mainCategoryAdapter)).b(reader, customScalarAdapters);
            break;
         case 10:
            i4.Adapter subCategoryAdapter = i4.Adapters.a;
            shopSubCategories = (List)i4.Adapters.a(new ResourceHub(subCategoryAdapter)).b(reader, customScalarAdapters);
            break;
         case 11:
            // floor is the only nested object, read through PhaseDataAdapter wrapped by
            // i4.Adapters.b with false; a uses the same wrapping.
            floor = (Floor)i4.Adapters.b(PhaseDataAdapter.INSTANCE, false).b(reader, customScalarAdapters);
            break;
         case 12:
            isAbleToEarnPoint = (Boolean)i4.Adapters.e.b(reader, customScalarAdapters);
            break;
         case 13:
            isJoinWelmeVo = (Boolean)i4.Adapters.e.b(reader, customScalarAdapters);
            break;
         case 14:
            // jdShopId is the one string field read with i4.Adapters.g instead of a, and a writes
            // it with g as well.
            jdShopId = (String)i4.Adapters.g.b(reader, customScalarAdapters);
            break;
         default:
            // Any index outside 0 to 14 lands here. id and the three flags are unboxed with
            // intValue or booleanValue, so a null in any of them throws NullPointerException.
            Intrinsics.c(id);
            int idValue = ((Number)id).intValue();
            Intrinsics.c(name);
            Intrinsics.c(location);
            Intrinsics.c(openingHours);
            Intrinsics.c(logoImgUrl);
            Intrinsics.c(megaImgUrl);
            Intrinsics.c(contactNumber);
            Intrinsics.c(shopNo);
            Intrinsics.c(isFeatured);
            boolean isFeaturedValue = isFeatured.booleanValue();
            Intrinsics.c(floor);
            Intrinsics.c(isAbleToEarnPoint);
            boolean isAbleToEarnPointValue = isAbleToEarnPoint.booleanValue();
            Intrinsics.c(isJoinWelmeVo);
            boolean isJoinWelmeVoValue = isJoinWelmeVo.booleanValue();
            // Arguments follow RESPONSE_NAMES order, so each argument's position is its case
            // number plus one: isFeaturedValue is argument 9 and comes from case 8.
            return new Item(idValue, name, location, openingHours, logoImgUrl, megaImgUrl, contactNumber, shopNo, isFeaturedValue, shopMainCategories, shopSubCategories, floor, isAbleToEarnPointValue, isJoinWelmeVoValue, jdShopId);
         }
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      Item shop = (Item)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(shop, "value");
      writer.E0("id");
      i4.Adapter intAdapter = i4.Adapters.b;
      // The primitive id is boxed with Integer.valueOf to pass it as the adapter's Object value.
      intAdapter.a(writer, customScalarAdapters, Integer.valueOf(shop.id));
      writer.E0("name");
      i4.Adapter stringAdapter = i4.Adapters.a;
      stringAdapter.a(writer, customScalarAdapters, shop.name);
      writer.E0("location");
      stringAdapter.a(writer, customScalarAdapters, shop.location);
      writer.E0("openingHours");
      stringAdapter.a(writer, customScalarAdapters, shop.openingHours);
      writer.E0("logoImgUrl");
      stringAdapter.a(writer, customScalarAdapters, shop.logoImgUrl);
      writer.E0("megaImgUrl");
      stringAdapter.a(writer, customScalarAdapters, shop.megaImgUrl);
      writer.E0("contactNumber");
      stringAdapter.a(writer, customScalarAdapters, shop.contactNumber);
      writer.E0("shopNo");
      stringAdapter.a(writer, customScalarAdapters, shop.shopNo);
      writer.E0("isFeatured");
      i4.Adapter booleanAdapter = i4.Adapters.e;
      booleanAdapter.a(writer, customScalarAdapters, shop.isFeatured);
      writer.E0("shopMainCategories");
      // A new ResourceHub is made for each list, around the same string adapter used for the plain
      // text fields.
      i4.Adapters.a(new ResourceHub(stringAdapter)).a(writer, customScalarAdapters, shop.shopMainCategories);
      writer.E0("shopSubCategories");
      i4.Adapters.a(new ResourceHub(stringAdapter)).a(writer, customScalarAdapters, shop.shopSubCategories);
      writer.E0("floor");
      // floor is written through the same PhaseDataAdapter wrapping that b uses to read it.
      i4.Adapters.b(PhaseDataAdapter.INSTANCE, false).a(writer, customScalarAdapters, shop.floor);
      writer.E0("isAbleToEarnPoint");
      booleanAdapter.a(writer, customScalarAdapters, shop.isAbleToEarnPoint);
      writer.E0("isJoinWelmeVo");
      booleanAdapter.a(writer, customScalarAdapters, shop.isJoinWelmeVo);
      writer.E0("jdShopId");
      // jdShopId is the last field written, again through g, matching its final place in
      // RESPONSE_NAMES.
      i4.Adapters.g.a(writer, customScalarAdapters, shop.jdShopId);
   }
}
