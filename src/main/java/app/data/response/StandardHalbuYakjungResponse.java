/*
 * Holds five string values read from and written to a keyed object through kotlinx.serialization,
 * with every key optional. Serializer.deserialize collects whichever keys arrive and records each
 * one as a bit in a mask. It hands that mask to the seen-bits constructor, which fills each absent
 * field with its default: an empty string for tkIdx, halbuName and yakjungName, and "-1" for the
 * two position fields. Serializer.serialize goes the other way through write$Self$app_release,
 * which leaves out fields still equal to those defaults, so a round trip restores them. Equality,
 * hashing and toString cover all five fields.
 */
package app.data.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StandardHalbuYakjungResponse {

    /**
     * Gives callers serializer(), which returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, key "MCS_tk_idx"; holds "" when the key is absent.
     */
    private final String tkIdx;

    /**
     * Element 1, key "MCS_installment_month_position"; holds "-1" when the key is absent.
     */
    private final String halbuPosition;

    /**
     * Element 2, key "MCS_installment_month"; holds "" when the key is absent.
     */
    private final String halbuName;

    /**
     * Element 3, key "MCS_contract_month_position"; holds "-1" when the key is absent.
     */
    private final String yakjungPosition;

    /**
     * Element 4, key "MCS_contract_month"; holds "" when the key is absent.
     */
    private final String yakjungName;

    /**
     * Element indexes 0 to 4 follow the order of the addElement calls, and childSerializers,
     * deserialize and write$Self$app_release all depend on that same order.
     */
    public static final class Serializer implements GeneratedSerializer<StandardHalbuYakjungResponse> {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private Serializer() {
        }

        static {
            // INSTANCE is already set here because static initializers run in textual order. The
            // count of 5 must match the addElement calls, and the true flag marks each key
            // optional so input missing it still decodes.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungResponse", INSTANCE, 5);
            pluginClass.addElement("MCS_tk_idx", true);
            pluginClass.addElement("MCS_installment_month_position", true);
            pluginClass.addElement("MCS_installment_month", true);
            pluginClass.addElement("MCS_contract_month_position", true);
            pluginClass.addElement("MCS_contract_month", true);
            descriptor = pluginClass;
            $stable = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, placed at the same index as in the descriptor.
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public StandardHalbuYakjungResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // When the format promises every element in index order, all five are read straight
            // through with no index lookup.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(descriptor2, 1);
                str4 = beginStructure.decodeStringElement(descriptor2, 2);
                String decodeStringElement3 = beginStructure.decodeStringElement(descriptor2, 3);
                String decodeStringElement4 = beginStructure.decodeStringElement(descriptor2, 4);
                str = decodeStringElement;
                str5 = decodeStringElement4;
                str3 = decodeStringElement3;
                str2 = decodeStringElement2;
                // 31 is 1|2|4|8|16, marking all five elements as present.
                i = 31;
            } else {
                // Otherwise keys arrive in any order, and each decoded index sets bit 1 << index.
                // For example, input holding only keys 0 and 3 ends with i2 = 1|8 = 9.
                boolean z = true;
                str = null;
                str2 = null;
                String str6 = null;
                str3 = null;
                String str7 = null;
                int i2 = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 is the decoder's signal that the object has no more elements.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str6 = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 3);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        str7 = beginStructure.decodeStringElement(descriptor2, 4);
                        i2 |= 16;
                    } else {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The local names cross here: str4 carries element 2 and str3 carries element 3.
                // The constructor call below places each one in its correct slot.
                str4 = str6;
                str5 = str7;
                i = i2;
            }
            // The structure is closed after every element has been read and before the object is
            // built.
            beginStructure.endStructure(descriptor2);
            // The arguments run in element order: str holds 0, str2 holds 1, str4 holds 2, str3
            // holds 3 and str5 holds 4.
            return new StandardHalbuYakjungResponse(i, str, str2, str4, str3, str5, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StandardHalbuYakjungResponse standardHalbuYakjungResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardHalbuYakjungResponse, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The element writes happen between beginStructure and endStructure, which this method
            // owns.
            StandardHalbuYakjungResponse.write$Self$app_release(standardHalbuYakjungResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<StandardHalbuYakjungResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Each argument is checked for null and the call throws if any is null, so every field built
     * through here is non-null.
     */
    public StandardHalbuYakjungResponse(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "tkIdx");
        Intrinsics.checkNotNullParameter(str2, "halbuPosition");
        Intrinsics.checkNotNullParameter(str3, "halbuName");
        Intrinsics.checkNotNullParameter(str4, "yakjungPosition");
        Intrinsics.checkNotNullParameter(str5, "yakjungName");
        this.tkIdx = str;
        this.halbuPosition = str2;
        this.halbuName = str3;
        this.yakjungPosition = str4;
        this.yakjungName = str5;
    }

    // Bits of i select which arguments are used; unset ones fall back to the defaults.
    public StandardHalbuYakjungResponse(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit swaps in the default and a clear bit keeps the argument. For example, i = 6
        // (2|4) gives halbuPosition "-1" and halbuName "", and takes the other three from the
        // arguments.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "-1" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "-1" : str4, (i & 16) != 0 ? "" : str5);
    }

    // Fields still holding their default value are skipped unless the format asks for defaults.
    public static final void write$Self$app_release(StandardHalbuYakjungResponse standardHalbuYakjungResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) standardHalbuYakjungResponse.tkIdx, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, standardHalbuYakjungResponse.tkIdx);
        }
        // For example, under a format that skips defaults, halbuPosition "-1" is left out of the
        // output, and decoding it back restores "-1" through the missing bit.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) standardHalbuYakjungResponse.halbuPosition, (Object) "-1")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, standardHalbuYakjungResponse.halbuPosition);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) standardHalbuYakjungResponse.halbuName, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, standardHalbuYakjungResponse.halbuName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual((Object) standardHalbuYakjungResponse.yakjungPosition, (Object) "-1")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, standardHalbuYakjungResponse.yakjungPosition);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual((Object) standardHalbuYakjungResponse.yakjungName, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, standardHalbuYakjungResponse.yakjungName);
        }
    }

    public final String getHalbuName() {
        return this.halbuName;
    }

    public final String getHalbuPosition() {
        return this.halbuPosition;
    }

    public final String getTkIdx() {
        return this.tkIdx;
    }

    public final String getYakjungName() {
        return this.yakjungName;
    }

    public final String getYakjungPosition() {
        return this.yakjungPosition;
    }

    // Used by the serializer; bits of seen1 mark the fields present in the input.
    public StandardHalbuYakjungResponse(int seen1, String tkIdx2, String halbuPosition2, String halbuName2, String yakjungPosition2, String yakjungName2, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, seen1 = 9 takes tkIdx and yakjungPosition from the input; halbuPosition
        // becomes "-1", while halbuName and yakjungName become "".
        if ((seen1 & 1) == 0) {
            this.tkIdx = "";
        } else {
            this.tkIdx = tkIdx2;
        }
        if ((seen1 & 2) == 0) {
            this.halbuPosition = "-1";
        } else {
            this.halbuPosition = halbuPosition2;
        }
        if ((seen1 & 4) == 0) {
            this.halbuName = "";
        } else {
            this.halbuName = halbuName2;
        }
        if ((seen1 & 8) == 0) {
            this.yakjungPosition = "-1";
        } else {
            this.yakjungPosition = yakjungPosition2;
        }
        if ((seen1 & 16) == 0) {
            this.yakjungName = "";
        } else {
            this.yakjungName = yakjungName2;
        }
    }

    @Override
    public boolean equals(Object other2) {
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof StandardHalbuYakjungResponse)) {
            return false;
        }
        StandardHalbuYakjungResponse standardHalbuYakjungResponse = (StandardHalbuYakjungResponse) other2;
        // Two instances are equal only when all five strings match.
        if (!Intrinsics.areEqual((Object) this.tkIdx, (Object) standardHalbuYakjungResponse.tkIdx) || !Intrinsics.areEqual((Object) this.halbuPosition, (Object) standardHalbuYakjungResponse.halbuPosition) || !Intrinsics.areEqual((Object) this.halbuName, (Object) standardHalbuYakjungResponse.halbuName) || !Intrinsics.areEqual((Object) this.yakjungPosition, (Object) standardHalbuYakjungResponse.yakjungPosition) || !Intrinsics.areEqual((Object) this.yakjungName, (Object) standardHalbuYakjungResponse.yakjungName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in field order, so objects that are equal
        // hash alike.
        return (((((((this.tkIdx.hashCode() * 31) + this.halbuPosition.hashCode()) * 31) + this.halbuName.hashCode()) * 31) + this.yakjungPosition.hashCode()) * 31) + this.yakjungName.hashCode();
    }

    @Override
    public String toString() {
        return "StandardHalbuYakjungResponse(tkIdx=" + this.tkIdx + ", halbuPosition=" + this.halbuPosition + ", halbuName=" + this.halbuName + ", yakjungPosition=" + this.yakjungPosition + ", yakjungName=" + this.yakjungName + ')';
    }
}
