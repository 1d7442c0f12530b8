/*
 * Shared K6.f_2 instance whose e passes B7.i_2.class to container.a, as LoggingRegistrar does, and
 * returns a new C7.b_2.
 */
package app.components2;

import B7.i_2;

import K6.B_2;

public final class RemoteModelRegistrar implements K6.f_2 {
   public static final RemoteModelRegistrar INSTANCE = new RemoteModelRegistrar();

   @Override
   public final Object e(B_2 container) {
      container.a(i_2.class);
      return new C7.b_2();
   }
}
