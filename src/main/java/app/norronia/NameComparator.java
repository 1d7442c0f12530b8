/*
 * Orders Mall objects by the upper-cased character Strings.getFirstChar takes from mallName; names
 * sharing that character tie, and a non-Mall argument fails the cast.
 */
package app.norronia;

import text.Strings;

import app.config3.Mall;

import comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		return ComparisonsKt.compareValues(Character.valueOf(Character.toUpperCase(Strings.getFirstChar(((Mall)a).mallName))), Character.valueOf(Character.toUpperCase(Strings.getFirstChar(((Mall)b).mallName))));
	}

	public NameComparator() {
	}
}
