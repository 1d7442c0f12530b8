/*
 * Reads and writes the bookmarked reward ids as a JSON string array held under a single
 * NormalSettingHelper key. Reading falls back to an empty list when decoding yields null. Writing
 * encodes the whole list and replaces the stored value.
 */
package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import errors.MissingDataException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class BookmarkRewardRepository : MemberRequestRepository() {
    fun getBookmarkRewardIds(): List<String> = JsonFormatHelper.decodeFromString<List<String>>(NormalSettingHelper.Key.BookmarkRewardId.getValue()) ?: emptyList()
    fun saveBookmarkRewardIds(newList: List<String>) {
        // Any encoding failure is rethrown as MissingDataException with the JSON encode error
        // code, so storeValue is never reached and the old value stays.
        val encodedString = try {
            JsonFormatHelper.json.encodeToString(ListSerializer(String.serializer()), newList)
        } catch (e: Exception) {
            throw MissingDataException(
                "Json encode error",
                GeneralErrorCode.JsonEncodeExceptionErrorCode
            )
        }

        NormalSettingHelper.Key.BookmarkRewardId.storeValue(encodedString)
    }
}
