/*
 * Holds five separate flows, one for the fetch state of each data use case: country codes,
 * residential and title lists, popup adverts, the profile, and history. Each flow is created when
 * the object is built and never reassigned. Equality, hashing and the string form all cover
 * exactly these five flows.
 */
package app.onboarding2;

import Gf.d0_2;
import Gf.l0_2;

import app.data.CountryCodeListUseCase;
import app.data.MyProfileUseCase;
import app.data.WelmeVoHistoryUseCase;
import app.data.PopupAdvertiseUseCase;
import app.data.ResidentialListUseCase;

import app.state.FetchState;

import sf.l_2;

public final class FetchDataStateDataStore {
    public final d0_2<FetchState<CountryCodeListUseCase.Result>> countryCodeListState;
    public final d0_2<FetchState<ResidentialListUseCase.Result>> residentialListAndTitleListState;
    public final d0_2<FetchState<PopupAdvertiseUseCase.Result>> popupAdvertiseState;
    public final d0_2<FetchState<MyProfileUseCase.Result>> myProfileState;
    public final d0_2<FetchState<WelmeVoHistoryUseCase.Result>> welmeVoAndExpireHistoryState;

    public FetchDataStateDataStore() {
        this(null);
    }

    /**
     * The marker argument is ignored, and the no-argument constructor passes null here.
     */
    public FetchDataStateDataStore(Object marker) {
        // All five flows come from the same l0_2.b call with arguments 1, 0, null and 6, so they
        // share one configuration, but each one is a separate instance.
        d0_2<FetchState<CountryCodeListUseCase.Result>> countryCodeList = l0_2.b(1, 0, null, 6);
        d0_2<FetchState<ResidentialListUseCase.Result>> residentialList = l0_2.b(1, 0, null, 6);
        d0_2<FetchState<PopupAdvertiseUseCase.Result>> popupAdvertise = l0_2.b(1, 0, null, 6);
        d0_2<FetchState<MyProfileUseCase.Result>> myProfile = l0_2.b(1, 0, null, 6);
        d0_2<FetchState<WelmeVoHistoryUseCase.Result>> welmeVoHistory = l0_2.b(1, 0, null, 6);
        this.countryCodeListState = countryCodeList;
        this.residentialListAndTitleListState = residentialList;
        this.popupAdvertiseState = popupAdvertise;
        this.myProfileState = myProfile;
        this.welmeVoAndExpireHistoryState = welmeVoHistory;
    }

    /**
     * Flows are compared in field order with l_2.a, so two stores match only if each pair of flows
     * matches under the flows' own equality, which two freshly built stores do not share by
     * default.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FetchDataStateDataStore)) return false;
        FetchDataStateDataStore fetchDataStateDataStore = (FetchDataStateDataStore) object;
        if (!l_2.a(this.countryCodeListState, fetchDataStateDataStore.countryCodeListState)) return false;
        if (!l_2.a(this.residentialListAndTitleListState, fetchDataStateDataStore.residentialListAndTitleListState)) return false;
        if (!l_2.a(this.popupAdvertiseState, fetchDataStateDataStore.popupAdvertiseState)) return false;
        if (!l_2.a(this.myProfileState, fetchDataStateDataStore.myProfileState)) return false;
        if (!l_2.a(this.welmeVoAndExpireHistoryState, fetchDataStateDataStore.welmeVoAndExpireHistoryState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold in field order. With flow hashes a to e the result is
        // (((a*31+b)*31+c)*31+d)*31+e, and int overflow wraps silently.
        int result = this.countryCodeListState.hashCode();
        result = result * 31 + this.residentialListAndTitleListState.hashCode();
        result = result * 31 + this.popupAdvertiseState.hashCode();
        result = result * 31 + this.myProfileState.hashCode();
        return result * 31 + this.welmeVoAndExpireHistoryState.hashCode();
    }

    @Override
    public String toString() {
        // The labels here carry a "fetch" prefix and capitalised names, so they differ from the
        // field names.
        return "FetchDataStateDataStore(fetchCountryCodeListState=" + this.countryCodeListState + ", fetchResidentialListAndTitleListState=" + this.residentialListAndTitleListState + ", fetchPopupAdvertiseState=" + this.popupAdvertiseState + ", fetchMyProfileState=" + this.myProfileState + ", fetchWelmeVoAndExpireHistoryState=" + this.welmeVoAndExpireHistoryState + ")";
    }
}
