/*
 * Immutable value that holds a floor's numeric ID, display name and image string.
 */
package mall.directory

data class FloorPlan(
  val floorId: Int,
  val floorName: String,
  val floorImg: String,
)
