/*
 * Wraps a non-null byte array as a Glide resource; get returns the same array instance, getSize is
 * its length in bytes, and recycle does nothing, so the array stays usable after release.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
   public final byte[] data;

   public ByteArrayResource(byte[] data) {
      Preconditions.checkNotNull(data, "Argument must not be null");
      this.data = data;
   }

   @Override
   public final void recycle() {
   }

   @Override
   public final Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @Override
   public byte[] get() {
      return this.data;
   }

   @Override
   public final int getSize() {
      return this.data.length;
   }
}
