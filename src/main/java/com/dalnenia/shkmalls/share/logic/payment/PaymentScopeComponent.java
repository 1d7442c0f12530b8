/*
 * Gives payment components one Koin scope, created or fetched on the first getScope call and then
 * held by the lazy.
 */
package com.dalnenia.shkmalls.share.logic.payment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

public class PaymentScopeComponent implements KoinScopeComponent {
    /**
     * Deferring creation keeps getKoin from running at construction; Kotlin's default lazy mode
     * runs this block once even with concurrent callers.
     */
    public final Lazy scopeLazy = LazyKt.lazy(() -> {
        // One scope for every payment component, named after the type.
        KClass<PaymentScopeComponent> type = JvmClassMappingKt.getKotlinClass(PaymentScopeComponent.class);
        // getOrCreateScope returns the existing scope for this id, so later instances reuse the
        // first one's scope.
        return getKoin().getOrCreateScope(PaymentScopeComponent.class.getName() + "@" + type.hashCode(), new TypeQualifier(type), null);
    });

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinScopeComponent.DefaultImpls.getKoin(this);
    }

    @Override // org.koin.core.component.KoinScopeComponent
    public final Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }
}
