/*
 * Shared K6.f_2 instance whose e builds an A7.c_2.a_2 from container.e(z7.a_2.class); SetRegistrar
 * collects a Set of this type.
 */
package app.components2;

import K6.B_2;

public final class ComponentBuilderRegistrar implements K6.f_2 {
   public static final ComponentBuilderRegistrar INSTANCE = new ComponentBuilderRegistrar();

   @Override
   public final Object e(B_2 container) {
      return new A7.c_2.a_2(container.e(z7.a_2.class));
   }
}
