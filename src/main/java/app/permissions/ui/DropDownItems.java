/*
 * A function object with two kinds that share one MutableState. Kind 0 stores in selected a K0.e_2
 * built from an A1.r_2's field a through A1.s_2.r. Any other kind walks items as a list of
 * RegistrationYear values and adds one dropdown entry per year. Each entry's BirthYearItem gets
 * the same selected state, so choosing any entry writes to that one state.
 */
package app.permissions.ui;

import A0.d_2;

import L0.g1_2;

import androidx.compose.runtime.MutableState;

import app.account.RegistrationYear;
import app.pincode.ui.BirthYearItem;

import cf.E_2;

import d0.B_2;

import java.util.Iterator;
import java.util.List;

public final class DropDownItems implements rf.l_2 {
	
	public DropDownItems(Object obj, MutableState mutablestate, int i) {
		kind = i;
		items = obj;
		selected = mutablestate;
	}

	

	@Override
	public final Object m(Object obj) {
		A1.r_2 v;

		switch (kind) {
		case 0:
			v = (A1.r_2) obj;
			// Kind 0 ignores items and overwrites selected on every call.
			K0.e_2 size = new K0.e_2(A1.s_2.r(v.a));
			selected.setValue(size);
			return E_2.a;

		default:
			B_2 $this$BaseDropDownMenu = (B_2) obj;
			sf.l_2.f($this$BaseDropDownMenu, "$this$BaseDropDownMenu");
			// items must be a List of RegistrationYear here; an empty list adds no entries.
			Iterator infoiterator = ((List) items).iterator();
			while (infoiterator.hasNext()) {
				RegistrationYear year = (RegistrationYear) infoiterator.next();

				BirthYearItem birthyearitem = new BirthYearItem(year, selected);

				// Every entry uses the same d_2 key and the flag true, and g1_2.b adds it to the
				// menu scope with null and 3.
				d_2 topappbarkt = new d_2(-209180918, birthyearitem, true);

				g1_2.b($this$BaseDropDownMenu, null, topappbarkt, 3);
			}
			return E_2.a;
		}
	}

	public final int kind;
	public final Object items;
	public final MutableState selected;
}
