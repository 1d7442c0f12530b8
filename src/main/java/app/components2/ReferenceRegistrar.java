/*
 * Shared K6.f_2 instance whose e passes B7.a_2.class, the type CleanerRegistrar returns, to
 * container.a and then returns a new B7.b_2.
 */
package app.components2;

import K6.B_2;

public final class ReferenceRegistrar implements K6.f_2 {
   public static final ReferenceRegistrar INSTANCE = new ReferenceRegistrar();

   @Override
   public final Object e(B_2 container) {
      container.a(B7.a_2.class);
      return new B7.b_2();
   }
}
