/*
 * Each call to e builds a new B7.a_2 and starts a separate worker thread for it. The
 * ReferenceQueue in the cleaner's field a and the Set in its field b are shared by the q_2 added
 * to that set and by the o_2 run on the thread.
 */
package app.components2;

import B7.o_2;
import B7.q_2;

import K6.B_2;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerRegistrar implements K6.f_2 {
   public static final CleanerRegistrar INSTANCE = new CleanerRegistrar();

   @Override
   public final Object e(B_2 container) {
      B7.a_2 cleaner = new B7.a_2();
      ReferenceQueue queue = cleaner.a;
      Set references = cleaner.b;
      references.add(new q_2(cleaner, queue, references));
      o_2 worker = new o_2(queue, references);
      // Background daemon thread that processes the reference queue.
      Thread thread = new Thread(worker, "MlKitCleaner");
      // setDaemon must come before start, or Thread throws IllegalThreadStateException; as a
      // daemon the thread does not keep the JVM alive.
      thread.setDaemon(true);
      thread.start();
      return cleaner;
   }
}
