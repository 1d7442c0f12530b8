/*
 * Action that does nothing when invoked and returns cf.E_2.a.
 */
package app.campaign.ui;

public final class NoOpAction implements rf.a_2 {
    @Override
    public final Object b() {
        return cf.E_2.a;
    }
}
