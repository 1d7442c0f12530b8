/*
 * Resume state for a NorroNiaDirectoryLogic shop load, with fields for a collection, its iterator,
 * a Shop, a phase number and SearchShopQuery data. invokeSuspend sets only result and label, then
 * calls the static loadShopPage with logic, 0, 0 and itself.
 */
package app.norronia;

import app.config3.Shop;
import app.graphql.SearchShopQuery;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.NorroNiaDirectoryLogic",
		f = "NorroNiaDirectoryLogic.kt",
		l = {114, 122, 125},
		m = "fetchShopList")

public final class FetchShopListContinuation extends ContinuationImpl {

	// This and the fields below, except result and label, start at null or 0 and are not written
	// by this class.
	public Collection items;
	public Iterator iterator;
	public Collection shopCollection;
	public Object result;
	public int label;
	public int phase;
	public Shop shopList;
	public SearchShopQuery.Data mallData;
	public final NorroNiaDirectoryLogic logic;

	public FetchShopListContinuation(NorroNiaDirectoryLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return NorroNiaDirectoryLogic.loadShopPage(this.logic, 0, 0, this);
	}
}
