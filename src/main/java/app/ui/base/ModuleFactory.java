/*
 * Bundles small two-argument lambdas behind one class, with kind picking the body. Kind 0 only
 * null-checks a provider type. Kind 1 joins coroutine context elements into a string. Kinds 2 to 7
 * and every other value take a Koin Scope and ParametersHolder, null-check them and return a newly
 * built object, so each call yields a new instance.
 */
package app.ui.base;

import app.campaign.state.DeeplinkViewModelImpl;

import form.FormViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import listing.ListingViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.payment.pin.PaymentPinViewModel;

import app.telnera.TelneRaViewModel;

import provider.ProviderType;

import app.mall.logic.SelectMallRestaurantLogic;

import search.SearchViewModel;

// Several two-argument lambdas, the one to run chosen by kind.
public final class ModuleFactory implements Function2 {
	/**
	 * Values outside 0 to 7, negative ones included, fall through to the default branch, which
	 * builds a TelneRaViewModel.
	 */
	public final int kind;

	public ModuleFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0: {
				((Integer) obj).intValue();
				Intrinsics.checkNotNullParameter((ProviderType) obj2, "providerType");
				return Unit.INSTANCE;
			}
			case 1: {
				// Folds context elements into one comma-separated string. With acc "" and element
				// A the result is "A"; then with acc "A" and element B it becomes "A, B".
				String prefix = (String) obj;
				CoroutineContext.Element element = (CoroutineContext.Element) obj2;
				Intrinsics.checkNotNullParameter(prefix, "acc");
				Intrinsics.checkNotNullParameter(element, "element");
				return prefix.length() == 0 ? element.toString() : prefix + ", " + element;
			}
			case 2: {
				Scope $this$factory = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				// Neither the scope nor the parameters are used beyond this null check; cases 3 to
				// 7 and the default follow the same pattern.
				Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
				Intrinsics.checkNotNullParameter(it, "it");
				return new PaymentPinViewModel();
			}
			case 3: {
				Scope $this$factory = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
				Intrinsics.checkNotNullParameter(it, "it");
				return new FormViewModel();
			}
			case 4: {
				Scope $this$factory = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
				Intrinsics.checkNotNullParameter(it, "it");
				return new ListingViewModel();
			}
			case 5: {
				Scope $this$factory = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
				Intrinsics.checkNotNullParameter(it, "it");
				return new SelectMallRestaurantLogic();
			}
			case 6: {
				Scope $this$factory = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
				Intrinsics.checkNotNullParameter(it, "it");
				// SearchViewModel always gets the fixed argument 0.
				return new SearchViewModel(0);
			}
			case 7: {
				Scope $this$single = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$single, "$this$single");
				Intrinsics.checkNotNullParameter(it, "it");
				return new DeeplinkViewModelImpl();
			}
			default: {
				Scope $this$viewModel = (Scope) obj;
				ParametersHolder it = (ParametersHolder) obj2;
				Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
				Intrinsics.checkNotNullParameter(it, "it");
				return new TelneRaViewModel();
			}
		}
	}
}
