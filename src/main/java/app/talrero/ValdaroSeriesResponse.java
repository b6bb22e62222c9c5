/*
 * Holds one series record of three strings and converts it to and from the kotlinx.serialization
 * elements PM_idx, PM_order and PM_title. Serializer.deserialize gathers the strings and a bit
 * mask of the elements it saw, and the marker constructor throws unless all three bits are set.
 * Serializer.invoke encodes through write$Self in element order. Getters expose all three fields,
 * and equals, hashCode and toString use all of them.
 */
package app.talrero;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class ValdaroSeriesResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Descriptor element 0 (PM_idx), bit 1 in the decode mask.
     */
    private final String pmIdx;

    /**
     * Descriptor element 1 (PM_order), bit 2 in the decode mask.
     */
    private final String pmOrder;

    /**
     * Descriptor element 2 (PM_title), bit 4 in the decode mask.
     */
    private final String pmTitle;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            // The element order fixes the indexes shared by deserialize, childSerializers and
            // write$Self; all three elements are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValdaroSeriesResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("PM_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PM_order", false);
            pluginGeneratedSerialDescriptor.addElement("PM_title", false);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one string serializer for each of the three elements, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to ValdaroSeriesResponse; a value of another type throws ClassCastException.
            invoke(encoder, (ValdaroSeriesResponse) value);
        }

        @Override
        public final ValdaroSeriesResponse deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            String str3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
            // A sequential decoder gives the elements in index order, so each is read once and the
            // mask is set straight to 7.
            if (compositeDecoderC.decodeSequentially()) {
                String strO = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                String strO2 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                str3 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                str2 = strO2;
                str = strO;
                i = 7;
            } else {
                String str4 = null;
                String str5 = null;
                String str6 = null;
                boolean z = true;
                int i2 = 0;
                while (z) {
                    // Loops until -1 marks the end of the structure. Repeats overwrite the earlier
                    // value, and any index other than 0 to 2 throws UnknownFieldException.
                    int iP = compositeDecoderC.decodeElementIndex(serialDescriptor);
                    if (iP == -1) {
                        z = false;
                    } else if (iP == 0) {
                        str4 = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iP == 1) {
                        // str6 holds element 1 and str5 holds element 2; the assignments after the
                        // loop put them back into constructor order.
                        str6 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        if (iP != 2) {
                            throw new UnknownFieldException(iP);
                        }
                        str5 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                // For example, input with only PM_order and PM_title gives mask 2 | 4 = 6, so
                // pmIdx stays null.
                i = i2;
                str = str4;
                str2 = str6;
                str3 = str5;
            }
            // The structure is closed before construction, so the missing-field check runs only
            // after decoding has finished.
            compositeDecoderC.endStructure(serialDescriptor);
            return new ValdaroSeriesResponse(i, str, str2, str3, null);
        }

        public final void invoke(Encoder encoder, ValdaroSeriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encode2 = encoder.beginStructure(serialDescriptor);
            ValdaroSeriesResponse.write$Self(value, encode2, serialDescriptor);
            encode2.endStructure(serialDescriptor);
        }
    }

    /**
     * Arguments map by element index: str to pmIdx, str2 to pmOrder and str3 to pmTitle.
     */
    public ValdaroSeriesResponse(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required; report any that were not decoded
        if (7 != (i & 7)) {
            // With mask 6, 6 & 7 = 6, which is not 7, so this throws. The mask and descriptor let
            // the exception name PM_idx as missing.
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.instance.getDescriptor());
        }
        this.pmIdx = str;
        this.pmOrder = str2;
        this.pmTitle = str3;
    }

    public static final void write$Self(ValdaroSeriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes pmIdx, pmOrder and pmTitle in descriptor index order, matching what deserialize
        // expects.
        output.encodeStringElement(serialDesc, 0, self.pmIdx);
        output.encodeStringElement(serialDesc, 1, self.pmOrder);
        output.encodeStringElement(serialDesc, 2, self.pmTitle);
    }

    public final String getPmIdx() {
        return this.pmIdx;
    }

    public final String getPmOrder() {
        return this.pmOrder;
    }

    public final String getPmTitle() {
        return this.pmTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValdaroSeriesResponse)) {
            return false;
        }
        ValdaroSeriesResponse valdaroSeriesResponse = (ValdaroSeriesResponse) other;
        // Two records are equal only when all three strings match.
        return Intrinsics.areEqual(this.pmIdx, valdaroSeriesResponse.pmIdx) && Intrinsics.areEqual(this.pmOrder, valdaroSeriesResponse.pmOrder) && Intrinsics.areEqual(this.pmTitle, valdaroSeriesResponse.pmTitle);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order pmIdx, pmOrder, pmTitle. It calls
        // hashCode on each field directly, which decoded instances support because the constructor
        // requires every field.
        return (((this.pmIdx.hashCode() * 31) + this.pmOrder.hashCode()) * 31) + this.pmTitle.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in the same order as the descriptor.
        return "ValdaroSeriesResponse(pmIdx=" + this.pmIdx + ", pmOrder=" + this.pmOrder + ", pmTitle=" + this.pmTitle + ")";
    }
}
