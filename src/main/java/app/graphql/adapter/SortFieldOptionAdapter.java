/*
 * Writes a GqlShopMainCategorySortInput as a direction field then a field field, with the literal
 * values ASCENDING and NAME_EN whatever the input holds. It matches SortFieldChoiceAdapter except
 * that its input type differs and its local constant comes from SortField. Reading throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlShopMainCategorySortInput;
import app.gql.input.SortDirection;
import app.gql.input.SortField;
import i4.a_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class SortFieldOptionAdapter implements a_2 {
    public static final SortFieldOptionAdapter INSTANCE;

    static {
        SortFieldOptionAdapter instance = new SortFieldOptionAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        GqlShopMainCategorySortInput value = (GqlShopMainCategorySortInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // Direction and field are always written as fixed values.
        writer.E0("direction");
        SortDirection direction = SortDirection.ASCENDING;
        // The written strings are these literals; the SortDirection and SortField constants beside
        // them do not reach the output.
        writer.a0("ASCENDING");
        writer.E0("field");
        SortField field = SortField.NAME_EN;
        writer.a0("NAME_EN");
    }
}
