/*
 * A zero-argument supplier whose result depends on the id fixed at construction. Ids 0 and 2
 * return Unit, id 1 returns ag.z_2.b, and every other id builds a simple enum serializer over all
 * MallDistrict values.
 */
package restaurant;

import app.gql.input.MallDistrict;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

public final class MallDistrictSupplier implements Function0 {
    public final int $id;

    public MallDistrictSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return ag.z_2.b;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            default: {
                // A new serializer is built on each call that reaches this branch; nothing here
                // caches it.
                return EnumsKt.createSimpleEnumSerializer("com.dalnenia.shkmalls.share.type.MallDistrict", MallDistrict.values());
            }
        }
    }
}
