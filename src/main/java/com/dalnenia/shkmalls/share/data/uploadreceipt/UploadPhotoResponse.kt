/*
 * Serializable result of a photo upload, holding only the returned path.
 */
package com.dalnenia.shkmalls.share.data.uploadreceipt

import kotlinx.serialization.Serializable

@Serializable
data class UploadPhotoResponse(val path: String)
