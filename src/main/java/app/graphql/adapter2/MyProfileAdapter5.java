/*
 * Maps MyProfileQuery.MyProfileData to and from a single "myProfile" entry, with the nested
 * MyProfile handled by VehicleDetailsAdapter wrapped by i4.c_2.b. The read loop continues while p0
 * returns 0 for RESPONSE_NAMES and keeps the last value. The write side emits the key and
 * delegates.
 */
package app.graphql.adapter2;

import app.graphql.MyProfileQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileAdapter5 implements i4.a_2 {
  public static final MyProfileAdapter5 INSTANCE = new MyProfileAdapter5();

  public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("myProfile");

  @Override
  public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
    MyProfileQuery.MyProfileData value = (MyProfileQuery.MyProfileData) obj;
    writer.E0("myProfile");
    i4.c_2.b(VehicleDetailsAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.myProfile);
  }

  @Override
  public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
    MyProfileQuery.MyProfile myProfile = null;
    while (reader.p0(RESPONSE_NAMES) == 0) {
      myProfile = (MyProfileQuery.MyProfile) i4.c_2.b(VehicleDetailsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
    }

    // A response lacking "myProfile" makes this throw.
    Intrinsics.checkNotNull(myProfile);

    return new MyProfileQuery.MyProfileData(myProfile);
  }
}
