/*
 * Defers building a log message that lists the captions of newly reported feed elements until it
 * is invoked.
 */
package com.zendevia.videofeed

import com.zendevia.common.feed.FeedElement

private class ImpressionsSentLog(
    private val newImpressions:  List<FeedElement>
): ()-> String {
    override fun invoke(): String {
        // The mapped list's toString adds the brackets: captions A and B yield "Impressions sent
        // [A, B]", and an empty list yields "Impressions sent []".
        return "Impressions sent ${newImpressions.map { feedElement -> feedElement.caption }}"
    }
}
