/*
 * Builds the analytics event sent when a queue ticket is requested. QueueClickGetTicket works out
 * the four QueueEvent arguments from the mall, shop name, QueueEntrance and party size. The first
 * argument and the "entrance" entry are both chosen from the entrance ordinal, so both depend on
 * the declared order of the QueueEntrance constants: ordinals 0 and 1 count as plain queue, and 2
 * and 3 count as restaurant queue. The public final fields keep the raw inputs, and equals,
 * hashCode and toString read them.
 */
package app.analytics4;

import app.queue.QueueEntrance;
import cf.Pair;
import cf.l_2;
import df.MapsKt;
import format.EventTypeNames;
import hashing.HashUtils;
import sf.Intrinsics;

import java.util.Map;

/**
 * Base for queue events. Unlike WelmeVoEvent it passes all four parent arguments through
 * unchanged.
 */
public abstract class QueueEvent extends AnalyticsEvent2 {
    public QueueEvent(String str, String str2, String str3, Map map) {
        super(str, str2, str3, map);
    }

    public static final class QueueClickGetTicket extends QueueEvent {
        public final String mall;
        public final String shopName;
        public final QueueEntrance entranceStatus;
        /**
         * Party size, sent boxed under "number_of_person". There is no range check, so zero or
         * negative values go out as given.
         */
        public final int numberOfPerson;

        public QueueClickGetTicket(String mall, String shopName, QueueEntrance entrance, int numberOfPerson) {
            // The static helpers run inside the super call, before any field is assigned, so they
            // can't use instance state. A null entrance gives an empty category and an empty
            // "entrance" value rather than failing.
            super(queueCategory(entrance), "queue", "click_get_ticket", MapsKt.t(mallPair(mall), shopNamePair(shopName), entrancePair(entrance), new Pair("number_of_person", Integer.valueOf(numberOfPerson))));
            this.mall = mall;
            this.shopName = shopName;
            this.entranceStatus = entrance;
            this.numberOfPerson = numberOfPerson;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueueClickGetTicket)) {
                return false;
            }
            QueueClickGetTicket queueClickGetTicket = (QueueClickGetTicket) obj;
            return Intrinsics.a(this.mall, queueClickGetTicket.mall) && Intrinsics.a(this.shopName, queueClickGetTicket.shopName) && this.entranceStatus == queueClickGetTicket.entranceStatus && this.numberOfPerson == queueClickGetTicket.numberOfPerson;
        }

        @Override
        public final int hashCode() {
            // mall.hashCode() is called directly, so a null mall throws here. A null entrance adds
            // 0 below.
            int c = HashUtils.c(this.mall.hashCode() * 31, this.shopName, 31);
            QueueEntrance entrance = this.entranceStatus;
            return ((c + (entrance == null ? 0 : entrance.hashCode())) * 31) + this.numberOfPerson;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("QueueClickGetTicket(mall=");
            sb.append(this.mall);
            sb.append(", shopName=");
            sb.append(this.shopName);
            sb.append(", entrance=");
            sb.append(this.entranceStatus);
            sb.append(", numberOfPerson=");
            return EventTypeNames.a(sb, this.numberOfPerson, ")");
        }

        /* Event category: empty without an entrance, otherwise plain or restaurant queue. */
        private static String queueCategory(QueueEntrance entrance) {
            if (entrance == null) {
                return "";
            }
            int ordinal = entrance.ordinal();
            // For example, ordinal 1 (labelled "shop_detail" in entrancePair) yields "queue", and
            // ordinal 3 yields "restaurant_queue".
            if (ordinal == 0 || ordinal == 1) {
                return "queue";
            }
            if (ordinal == 2 || ordinal == 3) {
                return "restaurant_queue";
            }
            // Any ordinal past 3 lands here. A constant added to QueueEntrance therefore makes
            // construction throw until this method and entrancePair both handle it.
            throw new l_2(0);
        }

        private static Pair<String, String> mallPair(String str) {
            Intrinsics.f(str, "mall");
            return new Pair<>("mall", str);
        }

        private static Pair<String, String> shopNamePair(String str) {
            Intrinsics.f(str, "shopName");
            return new Pair<>("shop_name", str);
        }

        private static Pair<String, String> entrancePair(QueueEntrance entrance) {
            String str = "";
            if (entrance != null) {
                int ordinal = entrance.ordinal();
                if (ordinal == 0) {
                    str = "mall_directory";
                } else if (ordinal == 1) {
                    str = "shop_detail";
                } else if (ordinal == 2) {
                    str = "restaurant_queue_landing";
                } else {
                    if (ordinal != 3) {
                        throw new l_2(0);
                    }
                    str = "restaurant_queue_in_mall";
                }
            }
            return new Pair<>("entrance", str);
        }
    }
}
