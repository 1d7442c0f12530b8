/*
 * Wraps a MutableStateFlow that holds a list of Residential values and starts empty as null.
 * Equality, hashing and printing all delegate to that flow object.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import registrationform.Residential;

import java.util.List;

public final class ResidentialListDataStore {
    public final MutableStateFlow<List<Residential>> residentialList;

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ResidentialListDataStore && Intrinsics.areEqual(this.residentialList, ((ResidentialListDataStore) obj).residentialList);
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.residentialList.hashCode();
    }

    public String toString() {
        return "ResidentialListDataStore(residentialList=" + this.residentialList + ")";
    }

    public ResidentialListDataStore() {
        this(null);
    }

    public ResidentialListDataStore(Object defaultConstructorMarker) {
        // Collectors see null until a list is assigned to the flow. The argument is not read.
        MutableStateFlow<List<Residential>> flow = StateFlowKt.MutableStateFlow(null);
        this.residentialList = flow;
    }
}
