/*
 * Maps a FloorPlanByShopQuery.Detail, made of an integer id and a nested Mall, to and from JSON.
 * The nested mall object goes in both directions through MallAdapter5, wrapped by i4.Adapters.b
 * with false, while id uses the i4.Adapters.b field. Reading builds the Detail as soon as p0
 * returns an index other than 0 or 1.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByShopQuery.Detail;
import app.graphql.FloorPlanByShopQuery.Mall;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class MallAdapter4 implements i4.Adapter {
   public static final MallAdapter4 INSTANCE = new MallAdapter4();
   /**
    * Index 0 is id and index 1 is the nested mall; b relies on this order.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "mall"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Integer id = null;
      Mall mall = null;

      while(true) {
         int nameIndex = reader.p0(RESPONSE_NAMES);
         if(nameIndex != 0) {
            if(nameIndex != 1) {
               Intrinsics.c(id);
               // The id is unboxed to int before construction, so a missing id makes intValue
               // throw NullPointerException.
               int idValue = ((Number)id).intValue();
               Intrinsics.c(mall);
               return new Detail(idValue, mall);
            }

            mall = (Mall)i4.Adapters.b(MallAdapter5.INSTANCE, false).b(reader, customScalarAdapters);
            continue;
         }

         id = (Integer)i4.Adapters.b.b(reader, customScalarAdapters);
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      Detail detail = (Detail)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(detail, "value");
      writer.E0("id");
      // The object's detailId is written under the JSON name id, the same name b reads into the
      // constructor's first argument.
      i4.Adapters.b.a(writer, customScalarAdapters, Integer.valueOf(detail.detailId));
      writer.E0("mall");
      i4.Adapters.b(MallAdapter5.INSTANCE, false).a(writer, customScalarAdapters, detail.mall);
   }
}
