/*
 * Mutable record of positions, limits and an int buffer for a stream; only pending is final, and a
 * new instance starts with buffer null and head and tail at zero.
 */
package app.stream;

import java.util.ArrayList;

public final class StreamState {
   public int mark;
   public BrandDetailListContent request;
   public final ArrayList pending;
   public int readPos;
   public boolean closed;
   public int markLimit;
   public int head;
   public int tail;
   public int[] buffer;
   public int capacity;
   public int writePos;

   public StreamState() {
      this.pending = new ArrayList();
      this.buffer = null;
      this.head = 0;
      this.tail = 0;
   }
}
