/*
 * Describes one GraphQL query that reads a page of inbox messages. e() gives the query text asking
 * notification.inboxList for items and page info, and c() writes the single $input variable from
 * the held InboxListInput. b() returns what i4.c_2.b yields for NotificationAdapter3.INSTANCE. The
 * nested classes mirror the selection set (Data, Notification, InboxList, Item with Inbox, and
 * PageInfo) as immutable holders whose equals and hashCode cover every field. Two query objects
 * are equal exactly when their inputs are equal.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.InboxListInput;
import app.graphql.adapter.CursorPageRequestInputAdapter;
import app.graphql.adapter2.NotificationAdapter3;
import kotlin.jvm.internal.Intrinsics;

public final class InBoxMessageQuery implements i4.s_2<InBoxMessageQuery.Data> {
    /**
     * The only variable of the query; c() serializes it, and it is the sole basis of equals and
     * hashCode.
     */
    public final InboxListInput input;

    /**
     * Root of the result, matching the top-level notification field in the text from e().
     */
    public static final class Data implements i4.q_2.a_2 {
        public final Notification notification;

        public Data(Notification notification) {
            this.notification = notification;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so this
            // comparison recurses through the whole tree of nested holders.
            return Intrinsics.areEqual(this.notification, data.notification);
        }

        public int hashCode() {
            return this.notification.hashCode();
        }

        public String toString() {
            return "Data(notification=" + this.notification + ")";
        }
    }

    /**
     * Display content of one message; all five fields may be null, and equals and hashCode both
     * allow for that.
     */
    public static final class Inbox {
        public final String body;
        public final String deeplinkUrl;
        public final String subtitle;
        public final String title;
        public final String webViewLinkUrl;

        public Inbox(String body, String deeplinkUrl, String subtitle, String title, String webViewLinkUrl) {
            this.body = body;
            this.deeplinkUrl = deeplinkUrl;
            this.subtitle = subtitle;
            this.title = title;
            this.webViewLinkUrl = webViewLinkUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Inbox)) {
                return false;
            }
            Inbox inbox = (Inbox) obj;
            return Intrinsics.areEqual(this.body, inbox.body) && Intrinsics.areEqual(this.deeplinkUrl, inbox.deeplinkUrl) && Intrinsics.areEqual(this.subtitle, inbox.subtitle) && Intrinsics.areEqual(this.title, inbox.title) && Intrinsics.areEqual(this.webViewLinkUrl, inbox.webViewLinkUrl);
        }

        public int hashCode() {
            String body = this.body;
            int titleHash = 0;
            // Each step adds one field's hash, or 0 for null, then multiplies by 31, in the order
            // body, deeplinkUrl, subtitle, title, webViewLinkUrl. The last field is added without
            // a trailing multiply, so an Inbox with all fields null hashes to 0.
            int withBody = (body == null ? 0 : body.hashCode()) * 31;
            String deeplinkUrl = this.deeplinkUrl;
            int withDeeplinkUrl = (withBody + (deeplinkUrl == null ? 0 : deeplinkUrl.hashCode())) * 31;
            String subtitle = this.subtitle;
            int withSubtitle = (withDeeplinkUrl + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
            String title = this.title;
            // title is folded in like the other fields; titleHash stays 0 when title is null.
            if (title != null) {
                titleHash = title.hashCode();
            }
            String webViewLinkUrl = this.webViewLinkUrl;
            return ((withSubtitle + titleHash) * 31) + (webViewLinkUrl != null ? webViewLinkUrl.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Inbox(body=");
            sb.append(this.body);
            sb.append(", deeplinkUrl=");
            sb.append(this.deeplinkUrl);
            sb.append(", subtitle=");
            sb.append(this.subtitle);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", webViewLinkUrl=");
            // The last field and the closing ")" are passed together to StringUtils.appendValue,
            // and its result is returned as the text.
            return strings.StringUtils.appendValue(sb, this.webViewLinkUrl, ")");
        }
    }

    /**
     * One page of results: the message items plus the paging data from the same response.
     */
    public static final class InboxList {
        public final ArrayList<Item> items;
        public final PageInfo pageInfo;

        public InboxList(ArrayList<Item> items, PageInfo pageInfo) {
            this.items = items;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InboxList)) {
                return false;
            }
            InboxList inboxList = (InboxList) obj;
            // items and pageInfo use plain equals, so both are treated as non-null here, unlike
            // the Inbox fields.
            return this.items.equals(inboxList.items) && this.pageInfo.equals(inboxList.pageInfo);
        }

        public int hashCode() {
            // Items hash times 31 plus the pageInfo hash; for example, hashes 2 and 5 give 2*31+5
            // = 67.
            return this.pageInfo.hashCode() + (this.items.hashCode() * 31);
        }

        public String toString() {
            return "InboxList(items=" + this.items + ", pageInfo=" + this.pageInfo + ")";
        }
    }

    public static final class Item {
        public final long createTime;
        public final boolean hasRead;
        public final int id;
        public final Inbox inbox;

        public Item(long createTime, boolean hasRead, int id, Inbox inbox) {
            this.createTime = createTime;
            this.hasRead = hasRead;
            this.id = id;
            this.inbox = inbox;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            return this.createTime == item.createTime && this.hasRead == item.hasRead && this.id == item.id && Intrinsics.areEqual(this.inbox, item.inbox);
        }

        public int hashCode() {
            long createTime = this.createTime;
            // createTime is mixed as Long.hashCode does (high and low 32 bits XORed), and hasRead
            // as Boolean.hashCode does (1231 for true, 1237 for false); id follows, each step
            // times 31, and inbox is added last. Example: createTime 0, hasRead true, id 7 gives
            // ((0*31+1231)*31+7)*31 = 1183208, plus the inbox hash.
            return this.inbox.hashCode() + (((((((int) (createTime ^ (createTime >>> 32))) * 31) + (this.hasRead ? 1231 : 1237)) * 31) + this.id) * 31);
        }

        public String toString() {
            return "Item(createTime=" + this.createTime + ", hasRead=" + this.hasRead + ", id=" + this.id + ", inbox=" + this.inbox + ")";
        }
    }

    public static final class Notification {
        public final InboxList inboxList;

        public Notification(InboxList inboxList) {
            this.inboxList = inboxList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) obj;
            return Intrinsics.areEqual(this.inboxList, notification.inboxList);
        }

        public int hashCode() {
            return this.inboxList.hashCode();
        }

        public String toString() {
            return "Notification(inboxList=" + this.inboxList + ")";
        }
    }

    public static final class PageInfo {
        public final boolean hasPreviousPage;
        public final boolean hasNextPage;
        public final String nextCursor;
        public final String prevCursor;
        public final int size;
        /**
         * Boxed and null-checked in equals and hashCode, unlike size, which is a primitive and
         * always holds a value.
         */
        public final Integer totalCount;

        public PageInfo(boolean hasPreviousPage, boolean hasNextPage, String nextCursor, String prevCursor, int size, Integer totalCount) {
            this.hasPreviousPage = hasPreviousPage;
            this.hasNextPage = hasNextPage;
            this.nextCursor = nextCursor;
            this.prevCursor = prevCursor;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageInfo)) {
                return false;
            }
            PageInfo pageInfo = (PageInfo) obj;
            return this.hasPreviousPage == pageInfo.hasPreviousPage && this.hasNextPage == pageInfo.hasNextPage && Intrinsics.areEqual(this.nextCursor, pageInfo.nextCursor) && Intrinsics.areEqual(this.prevCursor, pageInfo.prevCursor) && this.size == pageInfo.size && Intrinsics.areEqual(this.totalCount, pageInfo.totalCount);
        }

        public int hashCode() {
            // Starts from the two booleans at 1231 or 1237 each. For example, hasPreviousPage
            // false and hasNextPage true give (1237*31+1231)*31 = 1226918 before the cursors are
            // added.
            int i = (((this.hasPreviousPage ? 1231 : 1237) * 31) + (this.hasNextPage ? 1231 : 1237)) * 31;
            String nextCursor = this.nextCursor;
            int totalCountHash = 0;
            int withNextCursor = (i + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31;
            String prevCursor = this.prevCursor;
            // prevCursor and then size are folded in, leaving a trailing *31 so totalCount can be
            // added last as its plain hash, or 0 when null.
            int withSize = (((withNextCursor + (prevCursor == null ? 0 : prevCursor.hashCode())) * 31) + this.size) * 31;
            Integer totalCount = this.totalCount;
            if (totalCount != null) {
                totalCountHash = totalCount.hashCode();
            }
            return withSize + totalCountHash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PageInfo(hasPreviousPage=");
            sb.append(this.hasPreviousPage);
            sb.append(", hasNextPage=");
            sb.append(this.hasNextPage);
            sb.append(", nextCursor=");
            sb.append(this.nextCursor);
            sb.append(", prevCursor=");
            sb.append(this.prevCursor);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", totalCount=");
            return bundles.BundleHelper.appendOrNull(sb, this.totalCount, ")");
        }
    }

    public InBoxMessageQuery(InboxListInput inputInput) {
        this.input = inputInput;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InBoxMessageQuery)) {
            return false;
        }
        return Intrinsics.areEqual(this.input, ((InBoxMessageQuery) obj).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String d() {
        // A fixed identifier string for this operation, kept separate from the readable name
        // returned by a().
        return "7020ebbe481cd7a1178f9d4c6db7d6a3094a3b7b73310250e14e5e8e0b0b6538";
    }

    @Override
    public String a() {
        // Matches the name written after "query" in the text from e().
        return "InBoxMessageQuery";
    }

    @Override
    public String e() {
        // Declares $input as the non-null GqlInboxListInput; the nesting of fields here is what
        // the nested classes mirror.
        return "query InBoxMessageQuery($input: GqlInboxListInput!) { notification { inboxList(input: $input) { items { createTime hasRead id inbox { body deeplinkUrl subtitle title webViewLinkUrl } } pageInfo { hasPreviousPage hasNextPage nextCursor prevCursor size totalCount } } } }";
    }

    @Override
    public i4.p_2 b() {
        // NotificationAdapter3.INSTANCE is passed with false to i4.c_2.b, and that result is
        // returned unchanged.
        return i4.c_2.b(NotificationAdapter3.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        // The key goes to the writer before the value and must spell "input" exactly as the $input
        // variable declared in e().
        jsonWriter.E0("input");
        // The InboxListInput is written through CursorPageRequestInputAdapter, using the same
        // i4.c_2.b call with false as b().
        i4.c_2.b(CursorPageRequestInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    public String toString() {
        return "InBoxMessageQuery(input=" + this.input + ")";
    }
}
