/*
 * Registrar whose e passes B7.i_2.class to container.a, then, while holding the lock on
 * C5.B_2.class, hands a new C5.u_2 to C5.B_2.r and returns a new z7.a_2. Other code synchronized
 * on C5.B_2.class cannot run at the same time as that call.
 */
package app.components2;

import B7.i_2;

import C5.u_2;

import K6.B_2;

public final class LoggingRegistrar implements K6.f_2 {
   public static final LoggingRegistrar INSTANCE = new LoggingRegistrar();

   @Override
   public final Object e(B_2 container) {
      container.a(i_2.class);
      synchronized (C5.B_2.class) {
         // Both required properties are set, so the check below never fails.
         byte flags = (byte) ((byte) 1 | 2);
         if (flags != 3) {
            StringBuilder builder = new StringBuilder();
            if ((flags & 1) == 0) {
               builder.append(" enableFirelog");
            }
            if ((flags & 2) == 0) {
               builder.append(" firelogEventType");
            }
            String message = "Missing required properties:".concat(builder.toString());
            throw new IllegalStateException(message);
         }
         C5.B_2.r(new u_2());
      }
      return new z7.a_2();
   }
}
