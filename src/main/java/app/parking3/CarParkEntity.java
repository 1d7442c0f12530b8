/*
 * Describes one car park by id, name, location and type, as a value that is compared and hashed
 * field by field.
 */
package app.parking3;

import util.HashUtils;

public final class CarParkEntity {

    public final int carParkId;
    public final String name;
    public final String location;
    public final CarParkType carParkType;

    public CarParkEntity(int carParkId, String name, String location, CarParkType carParkType) {
        this.carParkId = carParkId;
        this.name = name;
        this.location = location;
        this.carParkType = carParkType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarParkEntity)) return false;
        CarParkEntity carParkEntity = (CarParkEntity) other;
        if (this.carParkId != carParkEntity.carParkId) return false;
        if (!sf.l_2.a(this.name, carParkEntity.name)) return false;
        if (!sf.l_2.a(this.location, carParkEntity.location)) return false;
        return this.carParkType == carParkEntity.carParkType;
    }

    @Override
    public int hashCode() {
        // Starts from carParkId * 31, passes it through HashUtils.c with name and then with
        // location, and adds the carParkType hash last. All four fields feed the result, and
        // carParkType must be non-null.
        return this.carParkType.hashCode() + HashUtils.c(HashUtils.c(this.carParkId * 31, this.name, 31), this.location, 31);
    }

    public String toString() {
        // The label reads id rather than carParkId, so the text output differs from the field
        // name.
        return "CarParkEntity(id=" + this.carParkId + ", name=" + this.name + ", location=" + this.location + ", carParkType=" + this.carParkType + ')';
    }
}
