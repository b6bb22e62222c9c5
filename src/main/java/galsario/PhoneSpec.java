/*
 * Holds the full specification of one phone model as an immutable value and lets Android pass it
 * between components as a Parcelable. The constructor rejects null for every reference argument,
 * so the other members can read the fields without null checks. equals, hashCode and toString
 * cover all thirty-six fields. writeToParcel and PhoneSpecCreator.createFromParcel must handle
 * those fields in exactly the same order. formatReleaseDate is the only method that changes a
 * value before returning it: it turns the raw release date into display text.
 */
package galsario;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.plan4.MembershipGrade;

/**
 * Value class with one private final field per spec item and one getter for most of them; it has
 * no setters, so an instance never changes after construction.
 */
public final class PhoneSpec implements Parcelable {
    public final static int ITEM_COUNT = 8;

    /**
     * Every reference field here is final and checked for null in the constructor, so later reads,
     * hashing and parcel writes can dereference them directly.
     */
    private final String phoneSpecIdx;
    private final String makerIdx;
    private final String secondMakerIdx;
    private final String order;
    private final String name;
    private final String modelName;
    private final String os;
    private final String cpu;
    private final String display;
    private final String displaySize;
    private final String frontCamera;
    private final String rearCamera;
    private final String weight;
    private final String internalMemory;
    private final String externalMemory;
    private final String ram;
    private final String battery;
    private final String info1;
    private final String info2;
    /**
     * The only field that is not a String or boolean; it is an enum, compared by identity in
     * equals and stored by constant name in the parcel.
     */
    private final MembershipGrade mobileGrade;
    private final String releaseDate;
    private final String obraZo;
    private final String allImagePath;
    /**
     * The only primitive field; it cannot be null, so the constructor does not check it, and the
     * parcel carries it as an int.
     */
    private final boolean isAllImage;
    private final String nfc;
    private final String chargeType;
    private final String film;
    private final String usim;
    private final String component;
    private final String designDescription;
    private final String specialDescription;
    private final String cameraDescription;
    private final String afterServiceDescription;
    private final String aod;
    private final String pay;
    private final String ip;
    /**
     * Parameter order matters beyond this call: createFromParcel passes its reads positionally in
     * this order, so adding, removing or reordering a parameter means changing writeToParcel and
     * createFromParcel to match.
     */
    public PhoneSpec(String phoneSpecIdx, String makerIdx, String secondMakerIdx, String order, String name, String modelName, String os, String cpu, String display, String displaySize, String frontCamera, String rearCamera, String weight, String internalMemory, String externalMemory, String ram, String battery, String info1, String info2, MembershipGrade mobileGrade, String releaseDate, String obraZo, String allImagePath, boolean isAllImage, String nfc, String chargeType, String film, String usim, String component, String designDescription, String specialDescription, String cameraDescription, String afterServiceDescription, String aod, String pay, String ip) {
        // Each check throws at once if its argument is null, naming the parameter; an instance
        // therefore never holds a null reference, and a parcel that yields a null string fails
        // here rather than later.
        Intrinsics.checkNotNullParameter(phoneSpecIdx, "phoneSpecIdx");
        Intrinsics.checkNotNullParameter(makerIdx, "makerIdx");
        Intrinsics.checkNotNullParameter(secondMakerIdx, "secondMakerIdx");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(cpu, "cpu");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(displaySize, "displaySize");
        Intrinsics.checkNotNullParameter(frontCamera, "frontCamera");
        Intrinsics.checkNotNullParameter(rearCamera, "rearCamera");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(internalMemory, "internalMemory");
        Intrinsics.checkNotNullParameter(externalMemory, "externalMemory");
        Intrinsics.checkNotNullParameter(ram, "ram");
        Intrinsics.checkNotNullParameter(battery, "battery");
        Intrinsics.checkNotNullParameter(info1, "info1");
        Intrinsics.checkNotNullParameter(info2, "info2");
        Intrinsics.checkNotNullParameter(mobileGrade, "mobileGrade");
        Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
        Intrinsics.checkNotNullParameter(obraZo, "obraZo");
        Intrinsics.checkNotNullParameter(allImagePath, "allImagePath");
        Intrinsics.checkNotNullParameter(nfc, "nfc");
        Intrinsics.checkNotNullParameter(chargeType, "chargeType");
        Intrinsics.checkNotNullParameter(film, "film");
        Intrinsics.checkNotNullParameter(usim, "usim");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(designDescription, "designDescription");
        Intrinsics.checkNotNullParameter(specialDescription, "specialDescription");
        Intrinsics.checkNotNullParameter(cameraDescription, "cameraDescription");
        Intrinsics.checkNotNullParameter(afterServiceDescription, "afterServiceDescription");
        Intrinsics.checkNotNullParameter(aod, "aod");
        Intrinsics.checkNotNullParameter(pay, "pay");
        Intrinsics.checkNotNullParameter(ip, "ip");
        // Values are stored exactly as passed, with no trimming or reformatting; any cleanup, such
        // as the release date handling, happens when the value is read.
        this.phoneSpecIdx = phoneSpecIdx;
        this.makerIdx = makerIdx;
        this.secondMakerIdx = secondMakerIdx;
        this.order = order;
        this.name = name;
        this.modelName = modelName;
        this.os = os;
        this.cpu = cpu;
        this.display = display;
        this.displaySize = displaySize;
        this.frontCamera = frontCamera;
        this.rearCamera = rearCamera;
        this.weight = weight;
        this.internalMemory = internalMemory;
        this.externalMemory = externalMemory;
        this.ram = ram;
        this.battery = battery;
        this.info1 = info1;
        this.info2 = info2;
        this.mobileGrade = mobileGrade;
        this.releaseDate = releaseDate;
        this.obraZo = obraZo;
        this.allImagePath = allImagePath;
        this.isAllImage = isAllImage;
        this.nfc = nfc;
        this.chargeType = chargeType;
        this.film = film;
        this.usim = usim;
        this.component = component;
        this.designDescription = designDescription;
        this.specialDescription = specialDescription;
        this.cameraDescription = cameraDescription;
        this.afterServiceDescription = afterServiceDescription;
        this.aod = aod;
        this.pay = pay;
        this.ip = ip;
    }

    public final String getPhoneSpecIdx() {
        return this.phoneSpecIdx;
    }

    public final String getRam() {
        return this.ram;
    }

    public final String getRearCamera() {
        return this.rearCamera;
    }

    /**
     * Returns the stored text unchanged; use formatReleaseDate(true) for the display form with
     * placeholder and truncation.
     */
    public final String getReleaseDate() {
        return this.releaseDate;
    }

    // Returns "-" for empty or zero dates and cuts the value to its first 10 characters
    public final String formatReleaseDate(boolean needFormat) {
        // With needFormat false the method behaves like getReleaseDate and returns the raw value,
        // even an empty one.
        if (needFormat) {
            // The empty case is tested first, so an empty date becomes "-" without reaching the
            // prefix test or substring.
            if (this.releaseDate.length() == 0) {
                return "-";
            } else if (StringsKt.startsWith(this.releaseDate, "0000-00-00", false)) {
                return "-";
            } else {
                // Keeps only the date part of a longer timestamp: a 19-character "YYYY-MM-DD
                // hh:mm:ss" becomes "YYYY-MM-DD". Values of 10 characters or fewer are returned
                // unchanged, which avoids an out-of-range substring on short input.
                return this.releaseDate.length() > 10 ? releaseDate.substring(0, 10) : this.releaseDate;
            }
        } else {
            return this.releaseDate;
        }
    }

    public final String getSpecialDescription() {
        return this.specialDescription;
    }

    public final String getUsim() {
        return this.usim;
    }

    public final String getWeight() {
        return this.weight;
    }

    /**
     * Named like the boolean field rather than with a get prefix; it returns the stored flag as
     * is.
     */
    public final boolean isAllImage() {
        return this.isAllImage;
    }

    public final String getAfterServiceDescription() {
        return this.afterServiceDescription;
    }

    public final String getAllImagePath() {
        return this.allImagePath;
    }

    public final String getAod() {
        return this.aod;
    }

    public final String getBattery() {
        return this.battery;
    }

    public final String getCameraDescription() {
        return this.cameraDescription;
    }

    public final String getChargeType() {
        return this.chargeType;
    }

    public final String getComponent() {
        return this.component;
    }

    public final String getCpu() {
        return this.cpu;
    }

    public final String getDesignDescription() {
        return this.designDescription;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final String getDisplaySize() {
        return this.displaySize;
    }

    public final String getExternalMemory() {
        return this.externalMemory;
    }

    public final String getFilm() {
        return this.film;
    }

    public final String getFrontCamera() {
        return this.frontCamera;
    }

    public final String getInfo1() {
        return this.info1;
    }

    public final String getInfo2() {
        return this.info2;
    }

    public final String getInternalMemory() {
        return this.internalMemory;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getSecondMakerIdx() {
        return this.secondMakerIdx;
    }

    public final String getMakerIdx() {
        return this.makerIdx;
    }

    /**
     * Returns the enum constant given at construction, never null.
     */
    public final MembershipGrade getMobileGrade() {
        return this.mobileGrade;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNfc() {
        return this.nfc;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getPay() {
        return this.pay;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds because every
        // field is written as a string or an int.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without comparing thirty-six
        // fields.
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null; PhoneSpec is final, so no
        // subclass can make equality asymmetric.
        if (!(o instanceof PhoneSpec)) {
            return false;
        }
        PhoneSpec other = (PhoneSpec) o;
        // Fields are compared one by one in declaration order and the method returns false at the
        // first mismatch; areEqual is a null-tolerant equals, though the constructor guarantees
        // non-null values here.
        if (!Intrinsics.areEqual(this.phoneSpecIdx, other.phoneSpecIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.makerIdx, other.makerIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondMakerIdx, other.secondMakerIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, other.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, other.os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cpu, other.cpu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, other.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySize, other.displaySize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frontCamera, other.frontCamera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rearCamera, other.rearCamera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, other.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalMemory, other.internalMemory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalMemory, other.externalMemory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ram, other.ram)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.battery, other.battery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info1, other.info1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info2, other.info2)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough for this field.
        if (this.mobileGrade != other.mobileGrade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, other.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obraZo, other.obraZo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allImagePath, other.allImagePath)) {
            return false;
        }
        // Plain primitive comparison for the flag; every other field uses areEqual or reference
        // identity.
        if (this.isAllImage != other.isAllImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nfc, other.nfc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chargeType, other.chargeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.film, other.film)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usim, other.usim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designDescription, other.designDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialDescription, other.specialDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraDescription, other.cameraDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afterServiceDescription, other.afterServiceDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aod, other.aod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pay, other.pay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        // Reached only when all thirty-six fields match, so two specs that differ in any single
        // description text are not equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual multiply-by-31 scheme; int
        // overflow simply wraps. Every field equals compares feeds in, so equal objects always get
        // equal hashes.
        int result = this.phoneSpecIdx.hashCode();
        result = result * 31 + this.makerIdx.hashCode();
        result = result * 31 + this.secondMakerIdx.hashCode();
        result = result * 31 + this.order.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.modelName.hashCode();
        result = result * 31 + this.os.hashCode();
        result = result * 31 + this.cpu.hashCode();
        result = result * 31 + this.display.hashCode();
        result = result * 31 + this.displaySize.hashCode();
        result = result * 31 + this.frontCamera.hashCode();
        result = result * 31 + this.rearCamera.hashCode();
        result = result * 31 + this.weight.hashCode();
        result = result * 31 + this.internalMemory.hashCode();
        result = result * 31 + this.externalMemory.hashCode();
        result = result * 31 + this.ram.hashCode();
        result = result * 31 + this.battery.hashCode();
        result = result * 31 + this.info1.hashCode();
        result = result * 31 + this.info2.hashCode();
        // Enum hashCode is the identity hash of the constant, so this value can differ between
        // process runs; the combined hash is good for in-memory maps and sets but should not be
        // stored.
        result = result * 31 + this.mobileGrade.hashCode();
        result = result * 31 + this.releaseDate.hashCode();
        result = result * 31 + this.obraZo.hashCode();
        result = result * 31 + this.allImagePath.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the result.
        result = result * 31 + Boolean.hashCode(this.isAllImage);
        result = result * 31 + this.nfc.hashCode();
        result = result * 31 + this.chargeType.hashCode();
        result = result * 31 + this.film.hashCode();
        result = result * 31 + this.usim.hashCode();
        result = result * 31 + this.component.hashCode();
        result = result * 31 + this.designDescription.hashCode();
        result = result * 31 + this.specialDescription.hashCode();
        result = result * 31 + this.cameraDescription.hashCode();
        result = result * 31 + this.afterServiceDescription.hashCode();
        result = result * 31 + this.aod.hashCode();
        result = result * 31 + this.pay.hashCode();
        result = result * 31 + this.ip.hashCode();
        // Example of the folding for a two-field object: with hashes a and b the result is a * 31
        // + b; each added field multiplies the running value by 31 again.
        return result;
    }

    @Override
    public String toString() {
        // Builds a debug string listing every field as name=value in declaration order; the grade
        // shows as its enum name and the flag as true or false.
        return "PhoneSpec(phoneSpecIdx=" + this.phoneSpecIdx + ", makerIdx=" + this.makerIdx + ", secondMakerIdx=" + this.secondMakerIdx
                + ", order=" + this.order + ", name=" + this.name + ", modelName=" + this.modelName + ", os=" + this.os
                + ", cpu=" + this.cpu + ", display=" + this.display + ", displaySize=" + this.displaySize
                + ", frontCamera=" + this.frontCamera + ", rearCamera=" + this.rearCamera + ", weight=" + this.weight
                + ", internalMemory=" + this.internalMemory + ", externalMemory=" + this.externalMemory + ", ram=" + this.ram
                + ", battery=" + this.battery + ", info1=" + this.info1 + ", info2=" + this.info2
                + ", mobileGrade=" + this.mobileGrade + ", releaseDate=" + this.releaseDate + ", obraZo=" + this.obraZo
                + ", allImagePath=" + this.allImagePath + ", isAllImage=" + this.isAllImage + ", nfc=" + this.nfc
                + ", chargeType=" + this.chargeType + ", film=" + this.film + ", usim=" + this.usim
                + ", component=" + this.component + ", designDescription=" + this.designDescription
                + ", specialDescription=" + this.specialDescription + ", cameraDescription=" + this.cameraDescription
                + ", afterServiceDescription=" + this.afterServiceDescription + ", aod=" + this.aod + ", pay=" + this.pay
                + ", ip=" + this.ip + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null destination throws before any write, so nothing is written to the parcel when the
        // argument is null.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is the wire format: createFromParcel reads the same slots in the same
        // order, and any mismatch shifts every later value into the wrong field or fails the enum
        // lookup.
        dest.writeString(this.phoneSpecIdx);
        dest.writeString(this.makerIdx);
        dest.writeString(this.secondMakerIdx);
        dest.writeString(this.order);
        dest.writeString(this.name);
        dest.writeString(this.modelName);
        dest.writeString(this.os);
        dest.writeString(this.cpu);
        dest.writeString(this.display);
        dest.writeString(this.displaySize);
        dest.writeString(this.frontCamera);
        dest.writeString(this.rearCamera);
        dest.writeString(this.weight);
        dest.writeString(this.internalMemory);
        dest.writeString(this.externalMemory);
        dest.writeString(this.ram);
        dest.writeString(this.battery);
        dest.writeString(this.info1);
        dest.writeString(this.info2);
        // The grade is written as its constant name; createFromParcel turns it back with valueOf,
        // so renaming a constant breaks reading parcels written under the old name.
        dest.writeString(this.mobileGrade.name());
        dest.writeString(this.releaseDate);
        dest.writeString(this.obraZo);
        dest.writeString(this.allImagePath);
        // The boolean travels as 1 or 0 in an int slot between two strings; the reader treats any
        // non-zero value as true.
        dest.writeInt(this.isAllImage ? 1 : 0);
        dest.writeString(this.nfc);
        dest.writeString(this.chargeType);
        dest.writeString(this.film);
        dest.writeString(this.usim);
        dest.writeString(this.component);
        dest.writeString(this.designDescription);
        dest.writeString(this.specialDescription);
        dest.writeString(this.cameraDescription);
        dest.writeString(this.afterServiceDescription);
        dest.writeString(this.aod);
        dest.writeString(this.pay);
        // The last field written; the reader builds the object from one read per slot, so nothing
        // may follow without a matching read.
        dest.writeString(this.ip);
    }

    /**
     * Android finds the factory for a Parcelable through a public static field that must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<PhoneSpec> CREATOR = new PhoneSpecCreator();

    /**
     * Rebuilds PhoneSpec instances from parcels and allocates typed arrays for the platform; it
     * keeps no state between calls.
     */
    public static final class PhoneSpecCreator implements Parcelable.Creator<PhoneSpec> {
        @Override
        public final PhoneSpec createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run left to right as the arguments are evaluated, matching writeToParcel
            // slot for slot. The twentieth read goes through valueOf, which throws for an unknown
            // name, and the twenty-fourth is the int flag, turned into true for any non-zero
            // value. A null string from the parcel makes the constructor throw.
            return new PhoneSpec(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), MembershipGrade.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PhoneSpec[] newArray(int size) {
            // Returns an array of the requested size with every element null; the platform fills
            // it in later.
            return new PhoneSpec[size];
        }
    }
}
