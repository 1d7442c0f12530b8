/*
 * Shared K6.f_2 instance whose e ignores the container and returns a new B7.j_2.
 */
package app.components2;

import B7.j_2;

import K6.B_2;

public final class TaskRegistrar implements K6.f_2 {
  public static final TaskRegistrar INSTANCE = new TaskRegistrar();

  @Override
  public final Object e(final B_2 container) {
    return new j_2();
  }
}
