/*
 * Holds floor plan data: a list of MallPhaseData and a map from Integer keys to pairs of a
 * FloorPlan list and an Integer. Both constructors start the fields as shared empty collections,
 * and equals, hashCode and toString read both fields, so two stores are equal when both fields are
 * equal.
 */
package app.floorplan;

import app.mall2.FloorPlan;
import app.mall2.MallPhaseData;

import tuples.Pair;

import collections.EmptyList;
import collections.EmptyMap;

import java.util.List;
import java.util.Map;

import intrinsics.Intrinsics;

public final class FloorPlanDataStore {
	public List<MallPhaseData> allPhase;
	public Map<Integer, ? extends Pair<? extends List<FloorPlan>, Integer>> phaseToFloorPlansToDefaultFloorId;

	public FloorPlanDataStore() {
		// Delegates to the Object constructor, which never reads its argument.
		this(null);
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		else if(!(obj instanceof FloorPlanDataStore)) {
			return false;
		}
		else {
			FloorPlanDataStore other = (FloorPlanDataStore)obj;
			if(!Intrinsics.areEqual(this.allPhase, other.allPhase)) {
				return false;
			}
			return Intrinsics.areEqual(this.phaseToFloorPlansToDefaultFloorId, other.phaseToFloorPlansToDefaultFloorId);
		}
	}

	public FloorPlanDataStore(Object ignored) {
		EmptyList emptyList = EmptyList.INSTANCE;
		EmptyMap emptyMap = EmptyMap.INSTANCE;
		this.allPhase = emptyList;
		this.phaseToFloorPlansToDefaultFloorId = emptyMap;
	}

	@Override
	public final int hashCode() {
		// Both fields are dereferenced, so neither may be set to null; a list hash of 5 and a map
		// hash of 2 give 5 * 31 + 2 = 157.
		int result = this.allPhase.hashCode();
		return result * 31 + this.phaseToFloorPlansToDefaultFloorId.hashCode();
	}

	@Override
	public final String toString() {
		return "FloorPlanDataStore(allPhase=" + this.allPhase + ", phaseToFloorPlansToDefaultFloorId=" + this.phaseToFloorPlansToDefaultFloorId + ')';
	}
}
