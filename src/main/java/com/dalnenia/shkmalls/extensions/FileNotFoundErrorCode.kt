/*
 * Error codes grouped under the "FNF" prefix; CompressImageFileNotFound has code 1001.
 */
package com.dalnenia.shkmalls.extensions

import com.dalnenia.shkmalls.share.data.errors.frontend.ErrorCode

sealed class FileNotFoundErrorCode(override val code: String) : ErrorCode("FNF") {

    object CompressImageFileNotFound : FileNotFoundErrorCode("1001")
}
