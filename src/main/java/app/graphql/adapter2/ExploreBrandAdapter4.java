/*
 * Reads and writes an EDirectory, whose single exploreBrand field is handed in both directions to
 * BrandCategoriesAdapter, wrapped by i4.Adapters.b with false. Reading loops while p0 returns
 * index 0 and keeps the last exploreBrand read. Writing emits the one field name and then the
 * nested value.
 */
package app.graphql.adapter2;

import app.graphql.BrandCategoryListQuery.EDirectory;
import app.graphql.BrandCategoryListQuery.ExploreBrand;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class ExploreBrandAdapter4 implements i4.Adapter {
   public static final ExploreBrandAdapter4 INSTANCE = new ExploreBrandAdapter4();
   public static final List<String> RESPONSE_NAMES = AppUtils.listOf("exploreBrand");

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      ExploreBrand exploreBrand = null;

      // Index 0 is the only one that keeps the loop going; if exploreBrand never arrives, the
      // value passed to Intrinsics.c is still null.
      while(reader.p0(RESPONSE_NAMES) == 0) {
         exploreBrand = (ExploreBrand)i4.Adapters.b(BrandCategoriesAdapter.INSTANCE, false).b(reader, customScalarAdapters);
      }

      Intrinsics.c(exploreBrand);
      return new EDirectory(exploreBrand);
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      EDirectory directory = (EDirectory)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(directory, "value");
      writer.E0("exploreBrand");
      // The wrapper is built with the same arguments as in b, so the written shape matches what b
      // reads.
      i4.Adapters.b(BrandCategoriesAdapter.INSTANCE, false).a(writer, customScalarAdapters, directory.exploreBrand);
   }
}
