/*
 * Describes one GraphQL query that reads the redemption queue status of one reward, identified by
 * a string rewardId, and gets back a status and an optional error code. The outer class gives the
 * client the operation name, the query text, a fixed id string, and serializeVariables, which
 * writes rewardId. responseAdapter returns RewardRedemptionAdapter3 wrapped by Adapters.nullable
 * to read the reply. The reply is RewardRedemptionStatusData, which holds RewardRedemption, which
 * holds QueueStatus, following the rewardRedemption then queueStatus nesting of the query text.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.RewardRedemptionAdapter3;
import app.graphql.api.GraphQlApi.Adapter2;
import app.graphql.api.GraphQlApi.Adapters;
import app.graphql.api.GraphQlApi.CustomScalarAdapters;
import app.graphql.api.GraphQlApi.GraphQlOperation;
import app.graphql.api.GraphQlApi.GraphQlQuery;
import app.json.JsonWriter;
import app.gql.input.RedemptionQueueStatus;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RewardRedemptionStatusQuery implements GraphQlQuery<RewardRedemptionStatusQuery.RewardRedemptionStatusData> {
    public final String rewardId;

    public RewardRedemptionStatusQuery(String rewardId) {
        // Rejects null at once, so rewardId is non-null for equals, hashCode and
        // serializeVariables, as the String! type in the query requires.
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        this.rewardId = rewardId;
    }

    @Override
    public final String operationName() {
        // Returns RewardRedemptionStatus, the operation name used in document(), not the class
        // name. GraphQL selects the operation in a document by this name, so the two strings have
        // to stay identical.
        return "RewardRedemptionStatus";
    }

    @Override
    public final Adapter2 responseAdapter() {
        return Adapters.nullable(RewardRedemptionAdapter3.INSTANCE, false);
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.name("rewardId");
        // The name comes before the value, so rewardId "r1" is written as a rewardId entry holding
        // the string r1.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, rewardId);
    }

    @Override
    public final String operationId() {
        return "0d0b632437f4dcf0b2dd9082cc863189bebf31a982fb2d5d966463df7752c26e";
    }

    @Override
    public final String document() {
        return "query RewardRedemptionStatus($rewardId: String!) { rewardRedemption { queueStatus(rewardId: $rewardId) { status errorCode } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RewardRedemptionStatusQuery)) {
            return false;
        } else {
            RewardRedemptionStatusQuery other = (RewardRedemptionStatusQuery)obj;
            if (!Intrinsics.areEqual(this.rewardId, other.rewardId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.rewardId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("RewardRedemptionStatusQuery(rewardId="), this.rewardId, ")");
    }

    public static final class QueueStatus {
        /**
         * An enum value that equals compares with !=, which works because each enum constant is a
         * single instance.
         */
        public final RedemptionQueueStatus status;
        /**
         * May be null; equals uses areEqual and hashCode maps null to 0.
         */
        public final String errorCode;

        public QueueStatus(RedemptionQueueStatus status, String errorCode) {
            this.status = status;
            this.errorCode = errorCode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof QueueStatus)) {
                return false;
            } else {
                QueueStatus other = (QueueStatus)obj;
                if (this.status != other.status) {
                    return false;
                } else if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // status is multiplied by 31 and a null errorCode adds 0, so a status with no error
            // hashes to status.hashCode() * 31. Enum hashes come from object identity and can
            // differ from run to run.
            int result = this.status.hashCode() * 31;
            String errorCode = this.errorCode;
            int errorCodeHash;
            if (errorCode == null) {
                errorCodeHash = 0;
            } else {
                errorCodeHash = errorCode.hashCode();
            }

            return result + errorCodeHash;
        }

        @Override
        public final String toString() {
            // The text takes the form QueueStatus(status=..., errorCode=...), finished through
            // StringUtils.finish.
            return StringUtils.finish(new StringBuilder("QueueStatus(status=").append(this.status).append(", errorCode="), this.errorCode, ")");
        }
    }

    public static final class RewardRedemption {
        /**
         * Wraps the queueStatus field of rewardRedemption, compared through areEqual.
         */
        public final RewardRedemptionStatusQuery.QueueStatus queueStatus;

        public RewardRedemption(QueueStatus queueStatus) {
            this.queueStatus = queueStatus;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RewardRedemptionStatusQuery.RewardRedemption)) {
                return false;
            } else {
                RewardRedemptionStatusQuery.RewardRedemption other = (RewardRedemptionStatusQuery.RewardRedemption)obj;
                if (!Intrinsics.areEqual(this.queueStatus, other.queueStatus)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.queueStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "RewardRedemption(queueStatus=" + this.queueStatus + ")";
        }
    }

    public static final class RewardRedemptionStatusData implements GraphQlOperation.Data {
        public final RewardRedemptionStatusQuery.RewardRedemption rewardRedemption;

        public RewardRedemptionStatusData(RewardRedemption rewardRedemption) {
            this.rewardRedemption = rewardRedemption;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof RewardRedemptionStatusQuery.RewardRedemptionStatusData)) {
                return false;
            } else {
                RewardRedemptionStatusQuery.RewardRedemptionStatusData other = (RewardRedemptionStatusQuery.RewardRedemptionStatusData)obj;
                if (!Intrinsics.areEqual(this.rewardRedemption, other.rewardRedemption)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the QueueStatus two levels down. That is the same number
            // rewardRedemption.hashCode() gives, so it agrees with equals.
            return this.rewardRedemption.queueStatus.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(rewardRedemption=" + this.rewardRedemption + ")";
        }
    }
}
