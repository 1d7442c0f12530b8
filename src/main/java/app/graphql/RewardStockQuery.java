/*
 * Describes one GraphQL query that reads a reward's stock at each of its redeem locations, given
 * one GqlRewardDetailV2Input. The outer class gives the client the operation name, the query text,
 * a fixed id string, and serializeVariables, which writes that input through RewardInputAdapter.
 * responseAdapter returns RewardAdapter8 wrapped by Adapters.nullable to read the reply. The reply
 * is RewardStockData, which holds RewardData, which holds DetailV2 with a list of RedeemLocation,
 * following the reward, detailV2 and redeemLocations nesting of the query text. Each class
 * compares and hashes by its fields, so replies with the same content are equal.
 */
package app.graphql;

import java.io.IOException;
import java.util.List;

import app.gql.input.GqlRewardDetailV2Input;
import app.graphql.adapter.RewardInputAdapter;
import app.graphql.adapter2.RewardAdapter8;
import app.graphql.api.GraphQlApi.Adapter2;
import app.graphql.api.GraphQlApi.Adapters;
import app.graphql.api.GraphQlApi.CustomScalarAdapters;
import app.graphql.api.GraphQlApi.GraphQlOperation;
import app.graphql.api.GraphQlApi.GraphQlQuery;
import app.json.JsonWriter;
import app.hash.HashUtils;
import app.collection.ListStringUtils;
import app.text.EventTypeNames;
import kotlin.jvm.internal.Intrinsics;

public final class RewardStockQuery implements GraphQlQuery<RewardStockQuery.RewardStockData> {
    /**
     * This is the only variable. equals and hashCode both defer to the input's own equals and
     * hashCode.
     */
    public final GqlRewardDetailV2Input input;

    public RewardStockQuery(GqlRewardDetailV2Input input) {
        this.input = input;
    }

    @Override
    public final String operationName() {
        return "RewardStockQuery";
    }

    @Override
    public final Adapter2 responseAdapter() {
        return Adapters.nullable(RewardAdapter8.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Only customScalarAdapters is null-checked. The name input is written before the wrapped
        // RewardInputAdapter writes the object itself.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("input");
        Adapters.nullable(RewardInputAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, input);
    }

    @Override
    public final String operationId() {
        return "0a5c34445fae1b71ad0273ec4202b87beff88236570bc73311797e1812132f21";
    }

    @Override
    public final String document() {
        // Of the detailV2 result only redeemLocations is selected. Each location brings back the
        // four fields that RedeemLocation holds.
        return "query RewardStockQuery($input: GqlRewardDetailV2Input!) { reward { detailV2(input: $input) { redeemLocations { id name remainingStockCount totalStockCount } } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RewardStockQuery)) {
            return false;
        } else {
            RewardStockQuery other = (RewardStockQuery)obj;
            if (!Intrinsics.areEqual(this.input, other.input)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardStockQuery(input=" + this.input + ")";
    }

    /**
     * Holds the redeemLocations list, which may be null. equals uses areEqual, which treats two
     * null lists as equal.
     */
    public static final class DetailV2 {
        public final List<RedeemLocation> redeemLocations;

        public DetailV2(List<RedeemLocation> redeemLocations) {
            this.redeemLocations = redeemLocations;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DetailV2)) {
                return false;
            } else {
                DetailV2 other = (DetailV2)obj;
                if (!Intrinsics.areEqual(this.redeemLocations, other.redeemLocations)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            List<RedeemLocation> locations = this.redeemLocations;
            // A null list hashes to 0. Otherwise List.hashCode folds each element's hash in order,
            // so the same locations in a different order usually hash differently and never
            // compare equal.
            return locations == null ? 0 : locations.hashCode();
        }

        @Override
        public final String toString() {
            // The text is DetailV2(redeemLocations=...), with the list part appended by
            // ListStringUtils.appendList.
            return ListStringUtils.appendList(new StringBuilder("DetailV2(redeemLocations="), this.redeemLocations, ")");
        }
    }

    /**
     * One place where the reward can be redeemed, with its remaining and total stock counts.
     */
    public static final class RedeemLocation {
        public final String id;
        public final String name;
        public final int remainingStockCount;
        public final int totalStockCount;

        /**
         * Parameters come in the order remaining, total, id, name, unlike the field order id,
         * name, remaining, total. Swapping the two ints or the two strings still compiles, so
         * callers must follow this order.
         */
        public RedeemLocation(int remainingStockCount, int totalStockCount, String id, String name) {
            this.id = id;
            this.name = name;
            this.remainingStockCount = remainingStockCount;
            this.totalStockCount = totalStockCount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RewardStockQuery.RedeemLocation)) {
                return false;
            } else {
                RewardStockQuery.RedeemLocation other = (RewardStockQuery.RedeemLocation)obj;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                } else if (this.remainingStockCount != other.remainingStockCount) {
                    return false;
                } else {
                    return this.totalStockCount == other.totalStockCount;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds the fields in the order id, name, remainingStockCount, totalStockCount. id's
            // hash times 31 and name go through HashUtils.combineHash, the remaining count is
            // added to that result, and the total is folded in last as *31 + totalStockCount.
            return (HashUtils.combineHash(this.id.hashCode() * 31, this.name, 31) + this.remainingStockCount) * 31 + this.totalStockCount;
        }

        @Override
        public final String toString() {
            // Lists all four fields in declaration order; the last one and the closing bracket go
            // through EventTypeNames.finish.
            return EventTypeNames.finish(new StringBuilder("RedeemLocation(id=").append(this.id).append(", name=").append(this.name).append(", remainingStockCount=").append(this.remainingStockCount).append(", totalStockCount="), this.totalStockCount, ")");
        }
    }

    /**
     * Wraps the detailV2 field of reward; its text is labelled Reward(...), after the query field
     * rather than this class.
     */
    public static final class RewardData {
        public final RewardStockQuery.DetailV2 detailV2;

        public RewardData(DetailV2 detailV2) {
            this.detailV2 = detailV2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RewardStockQuery.RewardData)) {
                return false;
            } else {
                RewardStockQuery.RewardData other = (RewardStockQuery.RewardData)obj;
                if (!Intrinsics.areEqual(this.detailV2, other.detailV2)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.detailV2.hashCode();
        }

        @Override
        public final String toString() {
            return "Reward(detailV2=" + this.detailV2 + ")";
        }
    }

    /**
     * Root of the parsed reply, the data type given as GraphQlQuery's type argument.
     */
    public static final class RewardStockData implements GraphQlOperation.Data {
        public final RewardStockQuery.RewardData reward;

        public RewardStockData(RewardData reward) {
            this.reward = reward;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RewardStockQuery.RewardStockData)) {
                return false;
            } else {
                RewardStockQuery.RewardStockData other = (RewardStockQuery.RewardStockData)obj;
                if (!Intrinsics.areEqual(this.reward, other.reward)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Hashes DetailV2 one level down. That is the same number reward.hashCode() gives, so
            // it agrees with equals.
            return this.reward.detailV2.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(reward=" + this.reward + ")";
        }
    }
}
