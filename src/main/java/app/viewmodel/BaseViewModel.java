/*
 * Base for view models: it builds a d_2 scope at construction, hands it to ViewModel's constructor
 * and also keeps it in a ScopeHolder. createScope combines A5.d_2.e() with either p_2.a.Q0() or,
 * if that call throws, i_2.g.
 */
package app.viewmodel;

import Df.J_2;
import Df.a0_2;

import If.d_2;
import If.p_2;

import Kf.c_2;

import androidx.lifecycle.ViewModel;

import cf.m_2;

import gf.h;
import gf.i_2;

public abstract class BaseViewModel extends ViewModel {

    public final ScopeHolder scopeHolder;

    public BaseViewModel() {
        this(createScope());
    }

    /**
     * The same scope object goes to the superclass and to scopeHolder, so both refer to one
     * instance.
     */
    private BaseViewModel(d_2 scope) {
        super(scope);
        this.scopeHolder = new ScopeHolder(scope);
    }

    // Falls back to the empty context when the dispatcher is not available
    private static d_2 createScope() {
        // i_2.g is kept only if Q0() throws m_2 or IllegalStateException; any other exception
        // propagates out of the constructor.
        h dispatcher = i_2.g;
        try {
            c_2 defaultDispatcher = a0_2.a;
            dispatcher = p_2.a.Q0();
        } catch (m_2 | IllegalStateException ignored) {}
        return J_2.a(h.a_2.a_3.c(A5.d_2.e(), dispatcher));
    }

    /**
     * Empty body, so clearing the view model runs no cleanup from this class.
     */
    @Override
    public void onCleared() {}
}
