/*
 * Writes a ShopSortInput as direction then field, with the literal values ASCENDING and NAME_EN;
 * nothing is read from the input. ShopFilterInputAdapter applies it to each element of its sort
 * list, and reading throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.ShopSortInput;
import app.gql.input.SortDirection;
import app.gql.input.SortFieldOption;
import i4.a_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class SortFieldChoiceAdapter implements a_2 {
    public static final SortFieldChoiceAdapter INSTANCE;

    static {
        SortFieldChoiceAdapter instance = new SortFieldChoiceAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        ShopSortInput value = (ShopSortInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // Direction and field are always written as fixed values.
        writer.E0("direction");
        SortDirection direction = SortDirection.ASCENDING;
        // The output comes from these string literals, not from the SortDirection and
        // SortFieldOption constants fetched beside them, so changing a constant alone does not
        // change what is written.
        writer.a0("ASCENDING");
        writer.E0("field");
        SortFieldOption field = SortFieldOption.NAME_EN;
        writer.a0("NAME_EN");
    }
}
