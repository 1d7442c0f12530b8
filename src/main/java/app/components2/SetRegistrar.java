/*
 * Shared K6.f_2 instance whose e wraps the Set from container.h(A7.c_2.a_2.class), the type
 * ComponentBuilderRegistrar builds, in a new A7.c_2.
 */
package app.components2;

import K6.B_2;

import java.util.Set;

public final class SetRegistrar implements K6.f_2 {
   public static final SetRegistrar INSTANCE = new SetRegistrar();

   @Override
   public final Object e(B_2 container) {
      Set providers = container.h(A7.c_2.a_2.class);
      return new A7.c_2(providers);
   }
}
