/*
 * Groups a set of data stores behind one scope: each field hands a provider object to C3.g_2.l,
 * and the typed getters cast its getValue() result. a() reuses the scope registered under
 * "IamScopeComponent" or creates one. The constructor feeds the user mobile data store's
 * mobileNumberState and countryCodeState, together with a UserMobileDataDisplayCoroutine, into
 * scope.
 */
package app.iam;

import Gf.Z_2;
import Gf.t0_2;

import app.account.FirstTimeLoginDataStore;

import app.account.OtpOperationTypeDataStore;

import app.account.RegistrationFormSelectedInputDataStore;

import app.iam2.IamReferrerStore;

import app.providers.ProviderAction;

import app.scope.ScopeBase;

import app.share.usermobiledata.UserMobileDataStore;

import app.suppliers.SupplierAction;

import cf.s_2;

import sf.A_2;

public class IamScopeComponent extends ScopeBase {
    /**
     * Field initialisers run before the constructor body, so this is already set when the
     * constructor calls getScopeComponent().
     */
    public final s_2 scopeComponent = C3.g_2.l(new ProviderAction(2, this));
    public final s_2 otpRemainTimeLazy = C3.g_2.l(new InputRunner(0, this));
    public final s_2 apiServiceLazy = C3.g_2.l(new ScopeRunner(0, this));
    public final s_2 sessionStoreLazy = C3.g_2.l(new ComponentRunner(0, this));
    public final s_2 mobileDataRepoLazy = C3.g_2.l(new StateRunner(0, this));
    public final s_2 configLazy = C3.g_2.l(new DialogHelper(0, this));
    /**
     * ActionWrapper kind 0 calls back into a() on this object to build a RedirectLoginDataStore.
     */
    public final s_2 redirectStoreLazy = C3.g_2.l(new ActionWrapper(0, this));
    public final s_2 dataSourceLazy = C3.g_2.l(new SupplierAction(1, this));
    public final Z_2 scope;

    public IamScopeComponent() {
        t0_2 mobileNumberState = getScopeComponent().mobileNumberState;
        t0_2 countryCodeState = getScopeComponent().countryCodeState;
        // UserMobileDataDisplayCoroutine.g builds a fresh instance for every call, so this one is
        // created with a null continuation.
        UserMobileDataDisplayCoroutine display = new UserMobileDataDisplayCoroutine(3, null);
        scope = new Z_2(mobileNumberState, countryCodeState, display);
    }

    @Override
    public final Rg.a_2 a() {
        Eg.a_2 koin = Fg.a_2.a_3.a();
        Og.c_2 stringQualifier = new Og.c_2(A_2.a(IamScopeComponent.class));
        // A new scope is created only when nothing is registered under this id. The new scope gets
        // the same id and a qualifier built from this class.
        Rg.a_2 existing = koin.c.b("IamScopeComponent");
        return existing == null ? koin.b("IamScopeComponent", stringQualifier, null, null) : existing;
    }

    public final FirstTimeLoginDataStore getDataSource() {
        return (FirstTimeLoginDataStore) this.dataSourceLazy.getValue();
    }

    public final OtpOperationTypeDataStore getMobileDataRepo() {
        return (OtpOperationTypeDataStore) this.mobileDataRepoLazy.getValue();
    }

    public final IamReferrerStore getApiService() {
        return (IamReferrerStore) this.apiServiceLazy.getValue();
    }

    public final RegistrationFormSelectedInputDataStore getSessionStore() {
        return (RegistrationFormSelectedInputDataStore) this.sessionStoreLazy.getValue();
    }

    public final UserMobileDataStore getScopeComponent() {
        return (UserMobileDataStore) this.scopeComponent.getValue();
    }
}
