/*
 * Wraps a required list of bank entries under the wire key LIST. Each entry is decoded by the
 * bank-data serializer through an ArrayListSerializer built once in a static array. That array is
 * shared by childSerializers, deserialize and write, so all three use the same element serializer.
 * Decoding tracks presence with a single-bit mask, and the marker constructor throws if LIST never
 * appeared. Because each entry needs both of its own keys, one incomplete entry fails the whole
 * list.
 */
package mcare.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BankListResponse {
    public static final BankListResponseCompanion Companion = new BankListResponseCompanion(null);
    /**
     * Raw List filled by the ArrayListSerializer; its items are bank-data response objects.
     */
    private final List list;
    /**
     * Built once when the class loads and indexed by element position; slot 0 serializes the list
     * as an ArrayList of bank-data entries.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(BankDataResponse.BankDataResponseSerializer.INSTANCE)};

    public static final class BankListResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final BankListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            BankListResponseSerializer bankListResponseSerializer = new BankListResponseSerializer();
            INSTANCE = bankListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.BankListResponse", bankListResponseSerializer, 1);
            // Sole element, required; a payload without LIST cannot be decoded.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BankListResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Returns the shared slot-0 serializer instead of creating a new one, so the
            // descriptor and the decoding code agree on the element type.
            return new KSerializer[]{BankListResponse.$childSerializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BankListResponse) value);
        }

        @Override
        public final BankListResponse deserialize(Decoder decoder) {
            List list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = BankListResponse.$childSerializers;
            int reading = 1;
            // The fixed-order path reads the list once with no previous value and marks it
            // present.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
                seen = 1;
            } else {
                List decoded = null;
                int mask = 0;
                // Key-driven path; the loop ends when the decoder reports -1, the end of the
                // structure.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Only index 0 is valid; any other index throws.
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // LIST key is handed that earlier result.
                        decoded = (List) input.decodeSerializableElement(desc, 0, serializers[0], decoded);
                        // Bit 0 marks LIST as seen; an empty object leaves the mask at 0.
                        mask |= 1;
                    }
                }
                list = decoded;
                seen = mask;
            }
            input.endStructure(desc);
            // The constructor checks the mask; null as the last argument is only the marker.
            return new BankListResponse(seen, list, null);
        }

        public final void serialize(Encoder encoder, BankListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BankListResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void write(BankListResponse bankListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Encodes the list through the same slot-0 serializer, so each item is written as an
        // object with CODE and CODE_NM.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, $childSerializers[0], bankListResponse.list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankListResponse)) {
            return false;
        }
        // Compares the two lists with equals, tolerating null, so order and contents of the items
        // both matter.
        if (Intrinsics.areEqual(this.list, ((BankListResponse) obj).list)) {
            return true;
        }
        return false;
    }

    public final List getList() {
        return this.list;
    }

    public int hashCode() {
        // Uses the list's hash, which combines item hashes in order; two lists with the same items
        // in a different order usually hash differently.
        return this.list.hashCode();
    }

    public String toString() {
        return "BankListResponse(list=" + this.list + ")";
    }

    public BankListResponse(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 must be set; seen = 0 leads to MissingFieldException naming LIST.
        if (1 == (seen & 1)) {
            this.list = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BankListResponseSerializer.INSTANCE.getDescriptor());
            // Never runs, because the call above always throws; it only ends the branch for the
            // final-field assignment check.
            throw null;
        }
    }

    /**
     * Stateless; serializer() returns the singleton, and the marker constructor forwards to the
     * private one.
     */
    public static final class BankListResponseCompanion {
        private BankListResponseCompanion() {
        }

        public final KSerializer serializer() {
            return BankListResponseSerializer.INSTANCE;
        }

        public BankListResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
