package mapper

import app.inbox.InboxMessage
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import com.dalnenia.shkmalls.share.extension.padTwoDigits

/**
 * The parcelable form of an inbox message that the detail route carries; the time is shown as
 * "yyyy-MM-dd HH:mm".
 */
fun InboxMessage.toInBoxMessageDetail(): InBoxMessageDetail = InBoxMessageDetail(
    body = body,
    createTime = with(createTime) {
        "$year-${monthNumber.padTwoDigits()}-${dayOfMonth.padTwoDigits()} ${hour.padTwoDigits()}:${minute.padTwoDigits()}"
    },
    deepLink = deepLink,
    hasRead = hasRead,
    id = id,
    title = title,
)
