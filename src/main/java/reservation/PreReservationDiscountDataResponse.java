/*
 * Holds three optional strings of a pre-reservation discount payload, together with a
 * kotlinx.serialization serializer for them. The serializer's descriptor maps the keys
 * PSA_sale_price, PSA_basic_select and PSA_basic_sale to element indices 0, 1 and 2. deserialize
 * fills those slots, records which ones were seen in a bitmask, and hands both to the
 * serialization constructor, which sets every unseen field to null. Encoding runs through write,
 * which opens a structure and delegates to writeSelf.
 */
package reservation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PreReservationDiscountDataResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the three fields may be null, whether its key was absent from the input or present
     * with a null value.
     */
    private final String basicSale;
    private final String basicSelect;
    private final String salePrice;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        static {
            // The descriptor is constructed with the serializer instance as its owner, so INSTANCE
            // is created and assigned first and the descriptor field is set last.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The declared element count of 3 must match the addElement calls below, and the order
            // of those calls fixes the index that decode and encode use for each key.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.reservation.PreReservationDiscountDataResponse", instance, 3);
            // The true argument marks each element optional, so input that lacks any or all of the
            // keys still decodes.
            serialDescriptor.addElement("PSA_sale_price", true);
            serialDescriptor.addElement("PSA_basic_select", true);
            serialDescriptor.addElement("PSA_basic_sale", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index order here must match the descriptor: all three slots use the String
            // serializer wrapped to accept null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.write(encoder, ((PreReservationDiscountDataResponse)value));
        }

        @Override
        public final PreReservationDiscountDataResponse deserialize(Decoder decoder) {
            String basicSale;
            String salePrice;
            String basicSelect;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Sequential path, taken when the decoder says elements arrive in declared order: all
            // three are read by index and the mask is set to 7 (binary 111), marking each one as
            // present.
            if(input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                salePrice = (String)input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                basicSelect = (String)input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                basicSale = (String)input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                seenFields = 7;
            }
            else {
                String decodedSalePrice = null;
                seenFields = 0;
                String decodedBasicSelect = null;
                String decodedBasicSale = null;
                // Otherwise the decoder names each element's index in whatever order the input
                // has, until it reports the end.
                int reading = 1;
                while(reading != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 marks the end of the structure
                    if(index != 0xFFFFFFFF) {
                        switch(index) {
                            case 0: {
                                // If a key appears twice, it is decoded again and the later value
                                // is kept.
                                decodedSalePrice = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, decodedSalePrice);
                                // Each branch sets its own bit; input carrying only PSA_basic_sale
                                // ends with seenFields = 4.
                                seenFields |= 1;
                                break;
                            }
                            case 1: {
                                decodedBasicSelect = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedBasicSelect);
                                seenFields |= 2;
                                break;
                            }
                            case 2: {
                                decodedBasicSale = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedBasicSale);
                                seenFields |= 4;
                                break;
                            }
                            default: {
                                // Any index other than 0, 1 or 2 is rejected with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        }
                    }
                    else {
                        reading = 0;
                    }
                }
                salePrice = decodedSalePrice;
                basicSelect = decodedBasicSelect;
                basicSale = decodedBasicSale;
            }
            // The structure must be closed only after every element read and before the object is
            // built.
            input.endStructure(serialDesc);
            // The trailing null fills the marker parameter, which exists only to give this
            // constructor a distinct signature.
            return new PreReservationDiscountDataResponse(seenFields, salePrice, basicSelect, basicSale, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        /**
         * Rejects a null encoder or value, then brackets writeSelf between beginStructure and
         * endStructure.
         */
        public void write(Encoder encoder, PreReservationDiscountDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PreReservationDiscountDataResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * A field is taken only when its bit is set; with seenFields = 5 (1|4), salePrice and
     * basicSale are kept and basicSelect becomes null even if a value was passed.
     */
    public PreReservationDiscountDataResponse(int seenFields, String salePrice, String basicSelect, String basicSale, SerializationConstructorMarker serializationConstructorMarker) {
        if((seenFields & 1) == 0) {
            this.salePrice = null;
        }
        else {
            this.salePrice = salePrice;
        }
        if((seenFields & 2) == 0) {
            this.basicSelect = null;
        }
        else {
            this.basicSelect = basicSelect;
        }
        if((seenFields & 4) == 0) {
            this.basicSale = null;
        }
        else {
            this.basicSale = basicSale;
        }
    }

    public static final void writeSelf(PreReservationDiscountDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element is written when the encoder asks for defaults or the value is non-null; a
        // skipped null reads back as null because every element is optional.
        if(output.shouldEncodeElementDefault(serialDesc, 0) || self.salePrice != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.salePrice);
        }
        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.basicSelect != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.basicSelect);
        }
        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.basicSale != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.basicSale);
        }
    }

    public final String getBasicSale() {
        return this.basicSale;
    }

    public final String getBasicSelect() {
        return this.basicSelect;
    }

    public final String getSalePrice() {
        return this.salePrice;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PreReservationDiscountDataResponse)) {
            return false;
        }
        // Fields are compared in declaration order with null-tolerant areEqual, and the first
        // mismatch returns false.
        if(!Intrinsics.areEqual(this.salePrice, ((PreReservationDiscountDataResponse)other).salePrice)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.basicSelect, ((PreReservationDiscountDataResponse)other).basicSelect)) {
            return false;
        }
        return Intrinsics.areEqual(this.basicSale, ((PreReservationDiscountDataResponse)other).basicSale) ? true : false;
    }

    @Override
    public int hashCode() {
        String salePrice = this.salePrice;
        int basicSaleHash = 0;
        // The hash is (h(salePrice)*31 + h(basicSelect))*31 + h(basicSale), with null counting as
        // 0; with only basicSale = "a" (hash 97) the result is 97.
        int salePriceHash = (salePrice == null ? 0 : salePrice.hashCode()) * 0x1F;
        String basicSelect = this.basicSelect;
        int basicSelectHash = (basicSelect == null ? 0 : basicSelect.hashCode());
        String basicSale = this.basicSale;
        if(basicSale != null) {
            basicSaleHash = basicSale.hashCode();
        }
        return (salePriceHash + basicSelectHash) * 0x1F + basicSaleHash;
    }

    @Override
    public String toString() {
        return "PreReservationDiscountDataResponse(salePrice=" + this.salePrice + ", basicSelect=" + this.basicSelect + ", basicSale=" + this.basicSale + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * The marker argument is ignored; the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    /** The model's sale-price discount as ActCompareTotal reads it (getSalePrice). */
    public final String getCount() {
        // Yields null whenever PSA_sale_price was absent or null in the decoded input.
        return getSalePrice();
    }
}
