/*
 * Pairs a phase name with a nullable ID, so a phase can have no ID.
 */
package mall.directory

data class MallPhaseData(
  val id: Int?,
  val name: String,
)
