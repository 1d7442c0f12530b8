/*
 * Converts a JSON object with the fields id, title, content and imageUrl into a
 * StaticContentOnboardingImage and back. Method b takes fields in whatever order they arrive. It
 * stores each one in the local chosen by the index p0 returns for RESPONSE_NAMES, and builds the
 * image once that index is none of 0 to 3. Method a writes the four fields in list order, with
 * i4.Adapters.b for id and i4.Adapters.a for the three String fields.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentOnboardingImageQuery.StaticContentOnboardingImage;
import app.util.Lists;
import java.io.IOException;
import java.util.List;
import sf.Intrinsics;

public final class ContentCardAdapter implements i4.Adapter {
   public static final ContentCardAdapter INSTANCE = new ContentCardAdapter();
   /**
    * The read loop branches on positions in this list, 0 for id through 3 for imageUrl, so
    * reordering it sends values into the wrong locals.
    */
   public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "title", "content", "imageUrl"});

   @Override
   public final Object b(l4.JsonReader reader, i4.CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.f(reader, "reader");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      // A field seen twice keeps its last value, and a field never seen stays null until the image
      // is built.
      Integer id = null;
      String title = null;
      String content = null;
      String imageUrl = null;

      while(true) {
         int nameIndex = reader.p0(RESPONSE_NAMES);
         if(nameIndex != 0) {
            if(nameIndex != 1) {
               if(nameIndex != 2) {
                  if(nameIndex != 3) {
                     Intrinsics.c(id);
                     // id is unboxed to int for the constructor, so a null id would throw
                     // NullPointerException at intValue.
                     int idValue = ((Number)id).intValue();
                     Intrinsics.c(title);
                     Intrinsics.c(content);
                     Intrinsics.c(imageUrl);
                     return new StaticContentOnboardingImage(idValue, title, content, imageUrl);
                  }

                  imageUrl = (String)i4.Adapters.a.b(reader, customScalarAdapters);
                  continue;
               }

               content = (String)i4.Adapters.a.b(reader, customScalarAdapters);
               continue;
            }

            title = (String)i4.Adapters.a.b(reader, customScalarAdapters);
            continue;
         }

         id = (Integer)i4.Adapters.b.b(reader, customScalarAdapters);
      }
   }

   @Override
   public final void a(l4.JsonWriter writer, i4.CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      StaticContentOnboardingImage image = (StaticContentOnboardingImage)value;
      Intrinsics.f(writer, "writer");
      Intrinsics.f(customScalarAdapters, "customScalarAdapters");
      Intrinsics.f(image, "value");
      // Names are written in RESPONSE_NAMES order, each directly followed by its value, so b can
      // read the output back.
      writer.E0("id");
      i4.Adapters.b.a(writer, customScalarAdapters, Integer.valueOf(image.id));
      writer.E0("title");
      i4.Adapter stringAdapter = i4.Adapters.a;
      stringAdapter.a(writer, customScalarAdapters, image.title);
      writer.E0("content");
      stringAdapter.a(writer, customScalarAdapters, image.content);
      writer.E0("imageUrl");
      stringAdapter.a(writer, customScalarAdapters, image.imageUrl);
   }
}
