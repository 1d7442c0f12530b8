/*
 * One inbox entry with read state, creation time and links; only the web-view URL may be null.
 */
package app.inbox

import kotlinx.datetime.LocalDateTime

public data class InboxMessage(
    public val body: String,
    public val createTime: LocalDateTime,
    public val deepLink: String,
    public val hasRead: Boolean,
    public val id: Int,
    public val title: String,
    public val webViewLinkUrl: String?
)
