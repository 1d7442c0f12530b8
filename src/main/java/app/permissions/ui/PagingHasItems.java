/*
 * A supplier reporting whether a d0.E_2 state has items: true only when h() is at least 0 and i()
 * is above 0. Both kinds run the same test.
 */
package app.permissions.ui;

import d0.E_2;

import rf.a_2;

public final class PagingHasItems implements a_2 {

	public PagingHasItems(E_2 agelistlistate, int i) {
		kind = i;
		pagingState = agelistlistate;
	}

	@Override
	public final Object b() {

		boolean hasItem;
		E_2 agelistlistate;
		int i2;
		switch (kind) {
		case 0:
			
			agelistlistate = pagingState;

			i2 = agelistlistate.h();
			// For example, h() of -1 gives false without calling i(), while h() of 0 with i() of 3
			// gives true.
			if ((i2 >= 0)) {
				i2 = pagingState.i();
				if ((i2 > 0)) {
					hasItem = true;
				} else {
					hasItem = false;
				}
			} else {
				hasItem = false;
			}

			return Boolean.valueOf(hasItem);

		// This repeats the kind 0 test line for line, so kind does not change the result.
		default:
			agelistlistate = pagingState;

			i2 = agelistlistate.h();
			if ((i2 >= 0)) {
				i2 = pagingState.i();

				if ((i2 > 0)) {
					hasItem = true;
				} else {
					hasItem = false;
				}

			} else {
				hasItem = false;
			}

			return Boolean.valueOf(hasItem);
		}

	}

	public final E_2 pagingState;
	public final int kind;
}
