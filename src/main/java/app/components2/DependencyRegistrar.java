/*
 * Shared K6.f_2 instance whose e builds a B7.d_2 from container.e(j_2.class), the type
 * TaskRegistrar returns.
 */
package app.components2;

import B7.j_2;

import K6.B_2;

public final class DependencyRegistrar implements K6.f_2 {
   public static final DependencyRegistrar INSTANCE = new DependencyRegistrar();

   @Override
   public final Object e(B_2 container) {
      return new B7.d_2(container.e(j_2.class));
   }
}
