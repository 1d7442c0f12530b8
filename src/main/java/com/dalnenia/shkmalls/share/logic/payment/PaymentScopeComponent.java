package com.dalnenia.shkmalls.share.logic.payment;

import apollo.json.error.DispatchingSupplier;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public class PaymentScopeComponent implements KoinScopeComponent {
    /**
     * The scope is created on the first getScope call and reused afterwards; Kotlin's default lazy
     * is synchronized.
     */
    public final Lazy scopeLazy = LazyKt__LazyJVMKt.lazy(new DispatchingSupplier(this, 18));

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override // org.koin.core.component.KoinScopeComponent
    public final Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }
}
