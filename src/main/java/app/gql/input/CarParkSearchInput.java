/*
 * Carries the car-park search arguments, a mall id and a list of sort inputs, each held in an
 * i4.r_2 wrapper. Equality, hashing and toString cover both fields.
 */
package app.gql.input;

import java.util.List;

public final class CarParkSearchInput {
    public final i4.r_2<Integer> mallId;
    public final i4.r_2<List<CarParkSortInput>> sort;

    public CarParkSearchInput() {
        this(i4.r_2.a_2.a, i4.r_2.a_2.a);
    }

    public CarParkSearchInput(i4.r_2<Integer> mallId, i4.r_2<? extends List<CarParkSortInput>> sort) {
        sf.l_2.f(mallId, "mallId");
        sf.l_2.f(sort, "sort");
        this.mallId = mallId;
        // The double cast through the raw i4.r_2 type is unchecked: it turns the wildcard list
        // type into the field's exact type without any runtime check of the elements.
        this.sort = (i4.r_2<List<CarParkSortInput>>) (i4.r_2) sort;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarParkSearchInput)) {
            return false;
        }
        CarParkSearchInput carParkSearchInput = (CarParkSearchInput) obj;
        return sf.l_2.a(this.mallId, carParkSearchInput.mallId) && sf.l_2.a(this.sort, carParkSearchInput.sort);
    }

    public final int hashCode() {
        return this.sort.hashCode() + (this.mallId.hashCode() * 31);
    }

    public final String toString() {
        return "GqlCarParkSearchInput(mallId=" + this.mallId + ", sort=" + this.sort + ")";
    }
}
