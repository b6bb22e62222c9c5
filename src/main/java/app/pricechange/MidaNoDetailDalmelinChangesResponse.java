/*
 * Holds the header of a price change reply, five string properties plus a list of
 * MidaNoDetailDalmelinChangeResponse rows, and converts it to and from kotlinx.serialization
 * formats. Serializer.deserialize collects the keys it reads into a bit mask and hands the mask to
 * the marker constructor. That constructor demands every string key and substitutes an empty
 * ArrayList when the list key is missing. The list is read and written through one shared
 * ArrayListSerializer, kept at index 1 of the static childSerializers array, which passes each row
 * to the row class's serializer. Serializer.write opens a structure and calls write$Self, which
 * leaves out an empty list unless the encoder asks for defaults.
 */
package app.pricechange;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances are immutable after construction, and equals, hashCode and toString cover all six
 * properties.
 */
@Serializable
public final class MidaNoDetailDalmelinChangesResponse {

    public static final Companion Companion = new Companion(null);

    public static final int stable;

    /**
     * Per-element serializers indexed like the descriptor. Only slot 1 is filled, because the
     * string elements go through encodeStringElement and decodeStringElement and need no entry.
     */
    private static final KSerializer[] childSerializers;

    private final String totalCount;

    private final String chulgoDate;

    /**
     * Raw List that the deserializer fills through childSerializers[1], so its elements are
     * MidaNoDetailDalmelinChangeResponse rows. It is never null after deserialization.
     */
    private final List list;

    private final String chulgoPrice;

    private final String chulgoPrePrice;

    private final String result;

    static {

        stable = 8;
        // Builds the list serializer once, at class initialization. Referencing the row class's
        // Serializer.INSTANCE here initializes that serializer first.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(MidaNoDetailDalmelinChangeResponse.Serializer.INSTANCE), null, null, null, null};
    }

    public MidaNoDetailDalmelinChangesResponse(
            int seen,
            String result,
            List list,
            String chulgoPrice,
            String chulgoPrePrice,
            String chulgoDate,
            String totalCount,
            SerializationConstructorMarker serializationConstructorMarker
    ) {

        // every property except the list is required
        if (61 != (seen & 61)) {
            // For example, input with every key except total_count gives seen = 1+2+4+8+16 = 31,
            // and 31 & 61 = 29, which is not 61, so this throws. Input lacking only LIST gives
            // seen = 61, and the check passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 61, MidaNoDetailDalmelinChangesResponse.Serializer.INSTANCE.getDescriptor());
        }

        this.result = result;
        // Bit 2 is element 1, the LIST key. When that key is absent, a fresh empty ArrayList
        // replaces the null, so default lists are never shared between instances.
        if ((seen & 2) == 0) {
            this.list = new ArrayList();
        } else {
            this.list = list;
        }

        this.chulgoPrice = chulgoPrice;
        this.chulgoPrePrice = chulgoPrePrice;
        this.chulgoDate = chulgoDate;
        this.totalCount = totalCount;

    }

    public static final KSerializer[] getChildSerializers() {

        return childSerializers;
    }

    /**
     * Writes the elements in descriptor index order 0 to 5. The list is compared with a new empty
     * ArrayList, and List equality goes element by element, so an empty list is skipped unless the
     * encoder asks for defaults. Reading that output back restores an empty list through the
     * constructor.
     */
    public static final void write$Self(MidaNoDetailDalmelinChangesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {

        KSerializer[] childSerializers = getChildSerializers();
        output.encodeStringElement(serialDesc, 0, self.result);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.list, new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1], self.list);
        }

        output.encodeStringElement(serialDesc, 2, self.chulgoPrice);
        output.encodeStringElement(serialDesc, 3, self.chulgoPrePrice);
        output.encodeStringElement(serialDesc, 4, self.chulgoDate);
        output.encodeStringElement(serialDesc, 5, self.totalCount);

    }

    public final String getChulgoDate() {

        return this.chulgoDate;
    }

    public final String getChulgoPrePrice() {

        return this.chulgoPrePrice;
    }

    public final String getChulgoPrice() {

        return this.chulgoPrice;
    }

    public final String getResult() {

        return this.result;
    }

    public final String getTotalCount() {

        return this.totalCount;
    }

    /**
     * Returns the list field, which toString also labels yogumjes.
     */
    public final List getYogumjes() {
        return this.list;
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final MidaNoDetailDalmelinChangesResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flagCount = 8;

        static {

            // INSTANCE must be set before the next static block, which passes it to the
            // descriptor, and static blocks run in text order.
            MidaNoDetailDalmelinChangesResponse.Serializer instance = new MidaNoDetailDalmelinChangesResponse.Serializer();
            INSTANCE = instance;
        }

        static {

            // Adds six elements in index order. Only LIST, at index 1, is marked optional, which
            // matches the constructor's mask of 61 that leaves out bit 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.MidaNoDetailDalmelinChangesResponse", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            pluginGeneratedSerialDescriptor.addElement("CH_factory_price", false);
            pluginGeneratedSerialDescriptor.addElement("CH_factory_price_prv", false);
            pluginGeneratedSerialDescriptor.addElement("first_factory_date", false);
            pluginGeneratedSerialDescriptor.addElement("total_count", false);

            descriptor = pluginGeneratedSerialDescriptor;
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
        public final KSerializer[] childSerializers() {

            KSerializer[] childSerializers = MidaNoDetailDalmelinChangesResponse.getChildSerializers();
            // Fills the null slots of the static array with StringSerializer so every element
            // index has a serializer, and reuses the shared list serializer at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, childSerializers[1], StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final MidaNoDetailDalmelinChangesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = MidaNoDetailDalmelinChangesResponse.getChildSerializers();
            String result = null;
            List list;
            String chulgoPrice;
            String chulgoPrePrice;
            String chulgoDate;
            String totalCount;
            // each bit marks a property read from the input
            int seen;

            // Sequential decoding reads all six elements by index, with no prior list value, and
            // sets seen to 63, which has all six bits set.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(serialDesc, 0);
                list = (List) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], null);
                chulgoPrice = input.decodeStringElement(serialDesc, 2);
                chulgoPrePrice = input.decodeStringElement(serialDesc, 3);
                chulgoDate = input.decodeStringElement(serialDesc, 4);
                totalCount = input.decodeStringElement(serialDesc, 5);
                seen = 63;
            } else {
                list = null;
                chulgoPrice = null;
                chulgoPrePrice = null;
                chulgoDate = null;
                totalCount = null;
                seen = 0;

                boolean decoding = true;
                while (decoding) {
                    // Returns the next key's index in input order, or -1 when the structure is
                    // done. An index outside 0 to 5 reaches the default branch and throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            result = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // Passes the list decoded so far as the previous value, which is null
                            // the first time LIST is read.
                            list = (List) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], list);
                            seen |= 2;
                            break;
                        case 2:
                            chulgoPrice = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            chulgoPrePrice = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            chulgoDate = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            totalCount = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        default:

                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing required key is reported
            // only after the whole object has been read.
            input.endStructure(serialDesc);
            return new MidaNoDetailDalmelinChangesResponse(seen, result, list, chulgoPrice, chulgoPrePrice, chulgoDate, totalCount, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {

            this.write(encoder, (MidaNoDetailDalmelinChangesResponse) value);
        }

        /**
         * Checks that both arguments are non-null, then places write$Self between beginStructure
         * and endStructure on the descriptor.
         */
        public final void write(Encoder encoder, MidaNoDetailDalmelinChangesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descId = descriptor;
            CompositeEncoder compEnc = encoder.beginStructure(descId);
            MidaNoDetailDalmelinChangesResponse.write$Self(value, compEnc, descId);
            compEnc.endStructure(descId);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public final KSerializer serializer() {

            return MidaNoDetailDalmelinChangesResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {

            this();
        }
    }

    @Override
    public boolean equals(Object other) {

        // Compares fields with the null-safe Intrinsics.areEqual and stops at the first
        // difference. The list compares through List.equals element by element, so it depends on
        // the row class's equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoDetailDalmelinChangesResponse)) {
            return false;
        } else {
            MidaNoDetailDalmelinChangesResponse that = (MidaNoDetailDalmelinChangesResponse) other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoPrice, that.chulgoPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoPrePrice, that.chulgoPrePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoDate, that.chulgoDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalCount, that.totalCount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {

        // Multiplies the running hash by 31 and adds the next property's hash, in the same order
        // equals compares them. The list contributes List.hashCode, which is built from each row's
        // hashCode.
        int hash = ((((this.result.hashCode() * 31 + this.list.hashCode()) * 31 + this.chulgoPrice.hashCode()) * 31 + this.chulgoPrePrice.hashCode()) * 31 + this.chulgoDate.hashCode()) * 31 + this.totalCount.hashCode();
        return hash;
    }

    @Override
    public String toString() {

        // Prints the list under the label yogumjes, matching the getter name rather than the field
        // name or the LIST key.
        return "MidaNoDetailDalmelinChangesResponse(result=" + this.result + ", yogumjes=" + this.list + ", chulgoPrice=" + this.chulgoPrice + ", chulgoPrePrice=" + this.chulgoPrePrice + ", chulgoDate=" + this.chulgoDate + ", totalCount=" + this.totalCount + ")";
    }
}
