/*
 * Immutable value holding three Float components for the x, y and z axes.
 */
package motion

data class Acceleration(
    val x: Float, val y: Float, val z: Float
)
