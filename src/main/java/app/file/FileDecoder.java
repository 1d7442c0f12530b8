/*
 * Glide decoder that wraps the source File in a FileResource without reading it; width, height and
 * options are ignored.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder {
   @Override
   public boolean handles(Object source, Options options) throws IOException {
      // The cast throws ClassCastException for a non-File source, so only File sources reach the
      // return.
      File file = (File)source;
      return true;
   }

   @Override
   public Resource decode(Object source, int width, int height, Options options) throws IOException {
      File file = (File)source;
      return new FileResource(file);
   }
}
