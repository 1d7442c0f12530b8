/*
 * Holds a File as a Glide SimpleResource; FileDecoder returns these.
 */
package app.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public final class FileResource extends SimpleResource<File> {
   public FileResource(File file) {
      super(file);
   }
}
