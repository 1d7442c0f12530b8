/*
 * Writes a GqlRewardBrandSearchInput field by field in method a. Method b always throws, so this
 * adapter only writes the type and never reads it back.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlRewardBrandSearchInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class CategoryInputAdapter implements a_2 {
   /**
    * The class has no fields, so this one shared instance can serve every caller.
    */
   public static final CategoryInputAdapter INSTANCE = new CategoryInputAdapter();

   @Override
   public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
      GqlRewardBrandSearchInput input = (GqlRewardBrandSearchInput) value;
      l_2.f(writer, "writer");
      l_2.f(customScalarAdapters, "customScalarAdapters");
      l_2.f(input, "value");
      r_2<Integer> cateId = input.cateId;
      // Only an r_2.b_2 is written. Any other r_2 leaves out both the "cateId" name and its value,
      // and the same check guards "name" below.
      if (cateId instanceof r_2.b_2) {
         writer.E0("cateId");
         c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) cateId);
      }

      r_2<String> name = input.name;
      if (name instanceof r_2.b_2) {
         writer.E0("name");
         c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) name);
      }

   }

   @Override
   public final Object b(d_2 reader, g_2 customScalarAdapters) {
      // Reading is refused: whatever ErrorFactory.create builds from these arguments and the
      // message is thrown, so b never returns.
      throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
   }
}
