/*
 * Three variants of a mall selection: a nearest mall with an optional id, a stateless
 * no-nearest-mall marker, and an explicit list of mall ids. NearestMall and MallIdsItem compare
 * and hash by their single field. NearestMallNone keeps identity equality.
 */
package app.rewards;

import formatting.ListStringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class MallSelection {

    public static final class NearestMall extends MallSelection {
        /**
         * mallId may be null; equals then matches only another NearestMall whose mallId is also
         * null.
         */
        public final Integer mallId;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NearestMall)) {
                return false;
            }
            NearestMall nearestMall = (NearestMall) obj;
            return Intrinsics.areEqual(this.mallId, nearestMall.mallId);
        }

        @Override
        public final int hashCode() {
            Integer num = this.mallId;
            // A null id hashes to 0, so hashCode stays consistent with the null-safe equals.
            if (num == null) {
                return 0;
            }
            return num.hashCode();
        }

        @Override
        public final String toString() {
            // Prints, for example, Nearest(mallId=7), or Nearest(mallId=null) when no id is set.
            return "Nearest(mallId=" + this.mallId + ")";
        }

        public NearestMall(Integer num) {
            this.mallId = num;
        }
    }

    public static final class NearestMallNone extends MallSelection {
        /**
         * No equals override, so only this exact object equals instance.
         */
        public static final NearestMallNone instance = new NearestMallNone();

        public NearestMallNone() {
        }
    }

    public static final class MallIdsItem extends MallSelection {
        /**
         * Must not be null, because hashCode dereferences it; equality follows List.equals, so
         * order matters and [1, 2] differs from [2, 1].
         */
        public final List<Integer> mallIds;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MallIdsItem)) {
                return false;
            }
            MallIdsItem itemVar = (MallIdsItem) obj;
            return Intrinsics.areEqual(this.mallIds, itemVar.mallIds);
        }

        @Override
        public final int hashCode() {
            return this.mallIds.hashCode();
        }

        @Override
        public final String toString() {
            return ListStringUtils.appendValueAndClose(new StringBuilder("Item(mallIds="), this.mallIds, ")");
        }

        public MallIdsItem(List<Integer> list) {
            this.mallIds = list;
        }
    }
}
