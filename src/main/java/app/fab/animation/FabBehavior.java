/*
 * Empty final subclass of b_2 that adds no fields or methods.
 */
package app.fab.animation;

public final class FabBehavior extends com.google.android.material.floatingactionbutton.b_2 {
}
