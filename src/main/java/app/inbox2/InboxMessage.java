/*
 * Value type for one inbox message: seven final fields set once by the constructor and compared
 * field by field. equals checks every field, hashCode folds them together with the usual factor
 * 31, and toString lists them in declaration order.
 */
package app.inbox2;

import D5.x0_2;

import K.u_2;

import Pf.n_2;

import sf.Intrinsics;

public final class InboxMessage {

    public final String body;

    public final n_2 createTime;

    public final String deepLink;

    public final boolean hasRead;

    public final int messageId;

    public final String title;

    public final String webViewLinkUrl;

    /**
     * The id parameter is stored as messageId, yet toString still labels it id. No argument is
     * validated here.
     */
    public InboxMessage(String body, n_2 createTime, String deepLink, boolean hasRead, int id, String title, String webViewLinkUrl) {

        this.body = body;
        this.createTime = createTime;
        this.deepLink = deepLink;
        this.hasRead = hasRead;
        this.messageId = id;
        this.title = title;
        this.webViewLinkUrl = webViewLinkUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxMessage)) {
            return false;
        }
        InboxMessage that = (InboxMessage) other;
        String otherBody = that.body;
        if (!Intrinsics.a(this.body, otherBody)) {
            return false;
        }
        if (!Intrinsics.a(this.createTime, that.createTime)) {
            return false;
        }
        if (!Intrinsics.a(this.deepLink, that.deepLink)) {
            return false;
        }
        if (this.hasRead != that.hasRead) {
            return false;
        }
        if (this.messageId != that.messageId) {
            return false;
        }
        if (!Intrinsics.a(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.a(this.webViewLinkUrl, that.webViewLinkUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds body, createTime.g, deepLink, hasRead, messageId and title in that order,
        // multiplying by 31 between steps. hasRead adds 1231 when true and 1237 when false. body
        // and createTime are dereferenced directly, so a null in either makes hashCode throw.
        int c = x0_2.c(((x0_2.c((this.createTime.g.hashCode() + (this.body.hashCode() * 31)) * 31, this.deepLink, 31) + (this.hasRead ? 1231 : 1237)) * 31 + this.messageId) * 31, this.title, 31);
        String url = this.webViewLinkUrl;
        // Only webViewLinkUrl is null-checked, and it adds 0 when absent.
        return c + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboxMessage(body=");
        sb.append(this.body);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", deepLink=");
        sb.append(this.deepLink);
        sb.append(", hasRead=");
        sb.append(this.hasRead);
        sb.append(", id=");
        sb.append(this.messageId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", webViewLinkUrl=");
        return u_2.g(sb, this.webViewLinkUrl, ")");
    }
}
