/*
 * Exercises the dependency container that the rest of the SDK resolves through. A scope built from
 * modules hands out single bindings once, factory bindings anew on each call, and separate
 * bindings by qualifier and by named parameter. A component bound under a parent's scopeId
 * resolves its parent's bindings, and after unbindDi its id is no longer valid and those lookups
 * return null. Every component a test binds is unbound before that test ends.
 */
package com.zendevia.di

import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.isScopeValid
import com.zendevia.di.functions.module
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.di.scope.lazyInject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DiScopeTest {

    /**
     * The name records which binding built the instance, so the asserts can tell the single, the
     * factory and the named one apart.
     */
    private class Service(val name: String)

    /**
     * Both delegates read from this scope; missing asks for a qualifier that no module binds, so
     * reading it throws IllegalStateException.
     */
    private class Component(override val scope: DiScope) : ScopeComponent {
        val service: Service by lazyInject()
        val missing: Int by lazyInject(qualifier = "NOT_BOUND")
    }

    @Test
    fun singlesFactoriesQualifiersAndParameters() {
        // Each run of the single's lambda appends a name, so one entry after two provide calls
        // shows the instance is built only once.
        val built = mutableListOf<String>()
        val parent = scope {
            module {
                singleProvide { Service("single").also { built += it.name } }
                factoryProvide(qualifier = "FRESH") { Service("factory") }
                factoryProvide(qualifier = "NAMED") { params -> Service(params.get<String>("name")) }
            }
        }
        val key = createKey("", Service::class.java)
        assertSame(parent.provide(key, parametersOf()), parent.provide(key, parametersOf()))
        assertEquals(listOf("single"), built)
        val fresh = createKey("FRESH", Service::class.java)
        // A factory runs its lambda on every provide, so the two calls yield distinct instances.
        assertNotSame(parent.provide(fresh, parametersOf()), parent.provide(fresh, parametersOf()))
        // DiParameter takes the value first and the name second: get<String>("name") returns
        // "given".
        assertEquals(
            "given",
            parent.provide(createKey("NAMED", Service::class.java), parametersOf(DiParameter("given", "name")))?.name
        )
        // A null qualifier makes a key equal to the empty one, so both reach the default binding.
        assertEquals(createKey(null, Service::class.java), key)
        // provideOrNull returns null for an unbound qualifier, where provide on a standalone
        // module throws.
        assertNull(parent.provideOrNull(createKey("OTHER", Service::class.java), parametersOf()))
    }

    @Test
    fun childScopeBindsUnderItsParentAndUnbinds() {
        val parentComponent = Component(scope { module { singleProvide { Service("parent") } } })
        parentComponent.bindDi()
        val child = Component(scope { module { singleProvide(qualifier = "OWN") { 7 } } })
        // Passing the parent's scopeId links the child's lookups to that parent.
        child.bindDi(parentComponent.scope.scopeId)

        // The child's own binding, then its parent's, then the global scope's.
        assertEquals(7, child.scope.provide(createKey("OWN", Int::class.javaObjectType), parametersOf()))
        assertEquals("parent", child.scope.provide(createKey("", Service::class.java), parametersOf())?.name)
        assertTrue(child.scope.scopeId.isScopeValid())

        child.unbindDi()
        assertFalse(child.scope.scopeId.isScopeValid())
        // Once unbound, the parent's Service is no longer reached and provide returns null rather
        // than throwing.
        assertNull(child.scope.provide(createKey("", Service::class.java), parametersOf()))
        parentComponent.unbindDi()
    }

    @Test
    fun lazyInjectResolvesOnFirstAccessOnly() {
        val built = mutableListOf<String>()
        val component = Component(scope { module { singleProvide { Service("lazy").also { built += it.name } } } })
        component.bindDi()
        // Binding alone builds nothing; the delegate resolves on first read.
        assertTrue(built.isEmpty())
        assertEquals("lazy", component.service.name)
        // Repeated reads give the same instance, and the list still holds one name.
        assertSame(component.service, component.service)
        assertEquals(listOf("lazy"), built)
        assertThrows(IllegalStateException::class.java) { component.missing }
        component.unbindDi()
    }

    @Test
    fun globalModulesAreSeenByUnboundModules() {
        com.zendevia.di.functions.startDi {
            // Inside a scope block, module { } is the scope's own member: it registers the module.
            module { singleProvide(qualifier = "GLOBAL_TEST") { "global" } }
        }
        // A module made outside any scope block resolves through the global bindings; an unbound
        // qualifier there throws IllegalStateException.
        val standalone = module { }
        assertEquals("global", standalone.provide<String>(qualifier = "GLOBAL_TEST"))
        assertThrows(IllegalStateException::class.java) { standalone.provide<String>(qualifier = "NONE") }
    }
}
