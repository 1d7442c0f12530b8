/*
 * Lets one class act as several flows. kind picks the behaviour inside d, and source holds
 * whatever that behaviour works on.
 */
package app.parking2;

// Shared body of several small flows, chosen by kind.
public final class FlowCollectAdapter implements Gf.d_2 {
    public final int kind;
    public final Object source;

    public FlowCollectAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object d(Gf.e_2 collector, gf.e_2 $completion) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 treats source as an upstream flow and collects it through a
                    // ParkingFilterCollector that wraps the caller's collector.
                    ParkingFilterCollector filterCollector = new ParkingFilterCollector<>(collector);
                    Object result = ((Gf.e0_2) this.source).d(filterCollector, $completion);
                    // A COROUTINE_SUSPENDED result is passed up unchanged; any other result is
                    // replaced by cf.E_2.a.
                    return result == hf.a_2.COROUTINE_SUSPENDED ? result : cf.E_2.a;
                }
            default:
                {
                    // Every other kind emits source itself to the collector as its single value.
                    Object result = collector.a(this.source, $completion);
                    return result == hf.a_2.COROUTINE_SUSPENDED ? result : cf.E_2.a;
                }
        }
    }
}
