/*
 * Maps a CampaignProcessQuery.Mall to and from a JSON object with id and name. In b, index 0 from
 * p0 fills id through i4.Adapters.b and index 1 fills name through i4.Adapters.a. Any other index
 * builds the Mall, and a writes id and then name with the same two adapters.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery.Mall;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class IdNameAdapter8 implements i4.Adapter {
   public static final IdNameAdapter8 INSTANCE = new IdNameAdapter8();
   /**
    * The branches in b depend on this order: index 0 is id and index 1 is name.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "name"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      // Both locals start null, and a repeated field overwrites the earlier value.
      Integer id = null;
      String name = null;

      while(true) {
         int nameIndex = reader.p0(RESPONSE_NAMES);
         if(nameIndex != 0) {
            if(nameIndex != 1) {
               Intrinsics.c(id);
               // Any index but 0 or 1 ends reading, and the Integer id is then unboxed to int, so
               // a null id throws NullPointerException here.
               int idValue = ((Number)id).intValue();
               Intrinsics.c(name);
               return new Mall(idValue, name);
            }

            name = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            continue;
         }

         id = (Integer)i4.Adapters.b.b(reader, customScalarAdapters);
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      Mall mall = (Mall)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(mall, "value");
      writer.E0("id");
      i4.Adapters.b.a(writer, customScalarAdapters, Integer.valueOf(mall.id));
      writer.E0("name");
      i4.Adapters.a.a(writer, customScalarAdapters, mall.name);
   }
}
