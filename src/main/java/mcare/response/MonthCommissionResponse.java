/*
 * Wraps one optional, nullable string, commission, and supplies its kotlinx.serialization
 * serializer. Decoding reads at most that single element, records its presence in bit 0 of a mask
 * and hands both to the constructor. Encoding goes through encodeValue and writeSelf, which leave
 * the element out when it is null unless the format asks for defaults. Because the element is
 * optional, an empty structure decodes to an instance whose commission is null.
 */
package mcare.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MonthCommissionResponse {
    public static final MonthCommissionResponseCompanion Companion = new MonthCommissionResponseCompanion(null);
    private final String commission;

    /**
     * Bit 0 of seen tells whether commission was present; if it was not, the argument is ignored,
     * so a missing key and an explicit null produce equal objects.
     */
    public MonthCommissionResponse(int seen, String commission, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.commission = null;
        } else {
            this.commission = commission;
        }
    }

    /**
     * Null is the default, so a null commission is written only when the format encodes defaults,
     * and then as an explicit null.
     */
    public static final void writeSelf(MonthCommissionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.commission != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.commission);
        }
    }

    public final String getCommission() {
        return this.commission;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthCommissionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commission, ((MonthCommissionResponse) obj).commission)) {
            return false;
        }
        return true;
    }

    /**
     * Null hashes to 0, which stays consistent with equals treating two null commissions as equal.
     */
    @Override
    public int hashCode() {
        String value = this.commission;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // The label matches the last segment of the descriptor's serial name, not the class name.
        return "McareMonthCommissionResponse(commission=" + this.commission + ")";
    }

    public static final class MonthCommissionResponseSerializer implements GeneratedSerializer {
        public static final MonthCommissionResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            MonthCommissionResponseSerializer mcareMonthCommissionResponse = new MonthCommissionResponseSerializer();
            INSTANCE = mcareMonthCommissionResponse;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McareMonthCommissionResponse", mcareMonthCommissionResponse, 1);
            // Passing true marks the element optional, which is why the constructor has no
            // missing-field check.
            plugin.addElement("commission", true);
            descriptor = plugin;
            flags = 8;
        }

        private MonthCommissionResponseSerializer() {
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
            // A single nullable string serializer for element 0, matching the nullable field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (MonthCommissionResponse) value);
        }

        @Override
        public final MonthCommissionResponse deserialize(Decoder decoder) {
            String commission;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Stays null if the loop never meets index 0, which gives a null commission.
            String decoded = null;
            int reading = 1;
            // Sequential mode reads element 0 directly and marks it seen.
            if (input.decodeSequentially()) {
                commission = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seen = 1;
            } else {
                seen = 0;
                // -1 ends the loop; any index other than 0 stops decoding with
                // UnknownFieldException.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        // On a repeated key, the earlier value is passed as the previous value to
                        // the string serializer.
                        decoded = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decoded);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                commission = decoded;
            }
            input.endStructure(desc);
            return new MonthCommissionResponse(seen, commission, null);
        }

        /**
         * Places writeSelf between beginStructure and endStructure, after null checks on both
         * arguments.
         */
        public final void encodeValue(Encoder encoder, MonthCommissionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            MonthCommissionResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class MonthCommissionResponseCompanion {
        private MonthCommissionResponseCompanion() {
        }

        public MonthCommissionResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return MonthCommissionResponseSerializer.INSTANCE;
        }
    }
}
