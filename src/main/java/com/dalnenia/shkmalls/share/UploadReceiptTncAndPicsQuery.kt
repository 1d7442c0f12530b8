/*
 * Holds only a result shape: Data wraps General, holding the two strings uploadReceiptPics and
 * uploadReceiptTnC.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Query

class UploadReceiptTncAndPicsQuery {
  data class Data(
    val general: General
  ) : Query.Data

  data class General(
    val uploadReceiptPics: String,
    val uploadReceiptTnC: String
  )

  companion object
}
