/*
 * Holds a RestApi instance that is looked up lazily under the "rest_api" qualifier, using the same
 * StringQualifier object on every lookup.
 */
package app.api;

import C3.LazyKt;
import Fg.KoinScopeComponent;
import Og.StringQualifier;
import app.base.KoinBaseComponent;
import cf.LazyThreadSafetyMode;
import pe.RestApi;
import rf.Function0;
import sf.Reflection;

public final class RestApiHolder extends KoinBaseComponent {

    /**
     * Holds the object returned by LazyKt.lazy in SYNCHRONIZED mode. The lookup itself runs inside
     * the Function0, not in the constructor body, and asks c for the Kotlin class of RestApi with
     * a null first argument.
     */
    public final Object restApi$delegate;

    public RestApiHolder() {
        StringQualifier qualifier = new StringQualifier("rest_api");
        // Resolved from this component's own scope when it has one, otherwise from the root scope.
        this.restApi$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public final Object invoke() {
                RestApiHolder holder = RestApiHolder.this;
                boolean scoped = (Object) holder instanceof KoinScopeComponent;
                StringQualifier restApiQualifier = qualifier;
                return (scoped ? ((KoinScopeComponent) (Object) holder).getScope() : Fg.a_2.a_3.a().c.d).c(null, restApiQualifier, Reflection.getOrCreateKotlinClass(RestApi.class));
            }
        });
    }
}
