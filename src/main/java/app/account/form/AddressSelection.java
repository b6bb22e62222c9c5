/*
 * Immutable value holding one chosen address as eight non-null strings: region, city, postcode, a
 * full address line, and four detail fields that default to empty. Callers build it through either
 * constructor and read it through getters. Equals and hashCode both cover every field, so two
 * selections with identical text are interchangeable as map keys or in state comparisons.
 */
package app.account.form;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class AddressSelection {
    private final String region;
    private final String city;
    private final String postcode;
    private final String fullAddress;
    private final String newAddress;
    private final String otherAddr;
    private final String buildingName;
    private final String streetAddress;

    /**
     * Default-argument entry point: each set bit in mask swaps the matching trailing argument for
     * an empty string, then delegates to the full constructor. Bit 16 covers newAddress, 32
     * otherAddr, 64 buildingName and 128 streetAddress; lower bits are ignored, so the first four
     * arguments are always taken as given. Example: mask 80 (16 + 64) makes newAddress and
     * buildingName "", and keeps the passed otherAddr and streetAddress. The marker argument is
     * never read.
     */
    public /* synthetic */ AddressSelection(String region, String city, String postcode, String fullAddress, String newAddress, String otherAddr, String buildingName, String streetAddress, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(region, city, postcode, fullAddress,
                (mask & 16) != 0 ? "" : newAddress,
                (mask & 32) != 0 ? "" : otherAddr,
                (mask & 64) != 0 ? "" : buildingName,
                (mask & 128) != 0 ? "" : streetAddress);
    }

    /**
     * Every argument is checked before any field is assigned, so a null anywhere throws and no
     * half-built instance escapes. This non-null guarantee is what lets hashCode call hashCode on
     * each field without guarding.
     */
    public AddressSelection(String region, String city, String postcode, String fullAddress, String newAddress, String otherAddr, String buildingName, String streetAddress) {
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(postcode, "postcode");
        Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        Intrinsics.checkNotNullParameter(newAddress, "newAddress");
        Intrinsics.checkNotNullParameter(otherAddr, "otherAddr");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        this.region = region;
        this.city = city;
        this.postcode = postcode;
        this.fullAddress = fullAddress;
        this.newAddress = newAddress;
        this.otherAddr = otherAddr;
        this.buildingName = buildingName;
        this.streetAddress = streetAddress;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getOtherAddr() {
        return this.otherAddr;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit first, then a type check; null or any other class is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressSelection)) {
            return false;
        }
        AddressSelection that = (AddressSelection) other;
        // Fields are compared in declaration order and the first mismatch returns false, so all
        // eight must match for equality.
        if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, that.postcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullAddress, that.fullAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newAddress, that.newAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherAddr, that.otherAddr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, that.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetAddress, that.streetAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all eight field hashes with multiplier 31 in declaration order, and int overflow
        // simply wraps. Any field added to equals must also be added here to keep equal objects
        // hashing alike.
        return (((((((((((((this.region.hashCode() * 31) + this.city.hashCode()) * 31) + this.postcode.hashCode()) * 31) + this.fullAddress.hashCode()) * 31) + this.newAddress.hashCode()) * 31) + this.otherAddr.hashCode()) * 31) + this.buildingName.hashCode()) * 31) + this.streetAddress.hashCode();
    }

    @Override
    public String toString() {
        return "AddressSelection(region=" + this.region + ", city=" + this.city + ", postcode=" + this.postcode + ", fullAddress=" + this.fullAddress + ", newAddress=" + this.newAddress + ", otherAddr=" + this.otherAddr + ", buildingName=" + this.buildingName + ", streetAddress=" + this.streetAddress + ')';
    }
}
