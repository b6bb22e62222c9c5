/*
 * Holds one required string, bizNo, which is read from and written to the wire key Bizno. The
 * nested singleton serializer decodes the key in either fixed or key-driven order and marks its
 * presence in a bitmask. The marker constructor then accepts the value or throws a missing-field
 * exception. Encoding writes the single element through the static helper, and the companion
 * returns the same serializer.
 */
package mcare.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FetchBizNoResponse {
    public static final FetchBizNoResponseCompanion Companion = new FetchBizNoResponseCompanion(null);
    /**
     * Element 0, stored under the wire key Bizno; set only by the checking constructor.
     */
    private final String bizNo;

    public static final class FetchBizNoResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final FetchBizNoResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            FetchBizNoResponseSerializer fetchBizNoResponseSerializer = new FetchBizNoResponseSerializer();
            INSTANCE = fetchBizNoResponseSerializer;
            // Declares a single element, so index 0 is the only one decode and write use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.FetchBizNoResponse", fetchBizNoResponseSerializer, 1);
            // The wire key is Bizno, with its own capitalisation, not the property name; it is
            // required.
            pluginGeneratedSerialDescriptor.addElement("Bizno", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FetchBizNoResponseSerializer() {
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
            // String serializer for the one element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serializer method; other types fail the cast.
            serialize(encoder, (FetchBizNoResponse) value);
        }

        @Override
        public final FetchBizNoResponse deserialize(Decoder decoder) {
            int seen;
            String bizNo;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int reading = 1;
            String decoded = null;
            // Fixed-order formats read element 0 directly, and the mask becomes 1.
            if (input.decodeSequentially()) {
                bizNo = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                int mask = 0;
                // Reads reported indexes until -1; if Bizno repeats, the last value remains in
                // decoded.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Rejects every index except 0, because the descriptor defines no
                            // others.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeStringElement(desc, 0);
                        // Sets bit 0 for Bizno; input without that key keeps mask at 0.
                        mask |= 1;
                    }
                }
                bizNo = decoded;
                seen = mask;
            }
            input.endStructure(desc);
            // With mask 1 the value is kept; with mask 0 the constructor throws
            // MissingFieldException naming Bizno.
            return new FetchBizNoResponse(seen, bizNo, null);
        }

        public final void serialize(Encoder encoder, FetchBizNoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            FetchBizNoResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void write(FetchBizNoResponse fetchBizNoResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes element 0 under Bizno between the caller's beginStructure and endStructure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, fetchBizNoResponse.bizNo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchBizNoResponse)) {
            return false;
        }
        // Instances are equal when their bizNo strings are equal, compared with a null-tolerant
        // equals.
        if (Intrinsics.areEqual(this.bizNo, ((FetchBizNoResponse) obj).bizNo)) {
            return true;
        }
        return false;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public int hashCode() {
        // Uses the string hash, keeping it in step with equals; "1" gives 49.
        return this.bizNo.hashCode();
    }

    public String toString() {
        return "FetchBizNoResponse(bizNo=" + this.bizNo + ")";
    }

    public FetchBizNoResponse(int seen, String bizNo, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 of seen matters; for example, seen = 1 passes and seen = 0 fails.
        if (1 == (seen & 1)) {
            this.bizNo = bizNo;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FetchBizNoResponseSerializer.INSTANCE.getDescriptor());
            // Unreachable, since the call above always throws; it only closes the branch for the
            // final field.
            throw null;
        }
    }

    /**
     * Stateless holder whose serializer() returns the shared singleton; the marker constructor
     * forwards to the private one.
     */
    public static final class FetchBizNoResponseCompanion {
        private FetchBizNoResponseCompanion() {
        }

        public final KSerializer serializer() {
            return FetchBizNoResponseSerializer.INSTANCE;
        }

        public FetchBizNoResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
