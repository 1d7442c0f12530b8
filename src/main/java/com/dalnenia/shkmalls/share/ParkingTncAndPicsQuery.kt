/*
 * Only the response shape for the general parking pictures and terms text; this class implements
 * no Query itself.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query

class ParkingTncAndPicsQuery {
  data class Data(
    val general: General
  ) : Query.Data

  data class General(
    val parkingPics: String,

    val parkingTnC: String
  )

  companion object
}
