package app.result;

import sf.Intrinsics;

/**
 * Names one reward in a queue by id, name and EventType, as an immutable value compared field by
 * field.
 */
public final class RewardInQueueEntity {
    public final String id;
    public final String name;
    public final EventType type;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardInQueueEntity)) {
            return false;
        }
        RewardInQueueEntity other = (RewardInQueueEntity) o;
        if (!Intrinsics.a(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.a(this.name, other.name)) {
            return false;
        }
        // type is compared by reference with !=, while id and name go through Intrinsics.a.
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and name are hashed with no null branch; a null type adds 0, so id "a", name "b" and
        // no type give (97 * 31 + 98) * 31 = 96255.
        int result = this.id.hashCode();
        result = ((result * 31) + this.name.hashCode()) * 31;
        if (this.type == null) {
            return result;
        }
        return result + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardInQueueEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ")";
    }

    /**
     * type is the first parameter here but the last field in equals, hashCode and toString.
     */
    public RewardInQueueEntity(EventType type, String id, String name) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
