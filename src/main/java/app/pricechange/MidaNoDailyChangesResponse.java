/*
 * Wraps a result string and a list of MidaNoDailyChangeResponse records and converts both with
 * kotlinx.serialization. The nested serializer reads element 0 as a string and element 1 through
 * the shared ArrayListSerializer kept in childSerializers, then passes both, with a seen bitmask,
 * to the marker constructor. That constructor requires result and uses an empty ArrayList when the
 * list is absent. write leaves out an empty list unless the format encodes defaults, so an absent
 * list and an empty one decode alike.
 */
package app.pricechange;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class MidaNoDailyChangesResponse {
    public static final MidaNoDailyChangesResponse.Companion Companion = new MidaNoDailyChangesResponse.Companion(null);
    public static final int VERSION = 8;
    private final String result;
    private final List changes;
    /**
     * Slot 0 is null because result is written and read directly as a string. Slot 1 wraps the
     * element serializer for the LIST key. The array is static, so write, deserialize and
     * childSerializers() share one list serializer.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer.INSTANCE)};

    public final List getChanges() {
        return this.changes;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoDailyChangesResponse)) {
            return false;
        } else {
            MidaNoDailyChangesResponse that = (MidaNoDailyChangesResponse)other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.changes, that.changes);
            }
        }
    }

    @Override
    public int hashCode() {
        // Dereferences both fields. For decoded input the constructor keeps them non-null: result
        // through the required-bit check and changes through the empty-list default.
        return this.result.hashCode() * 31 + this.changes.hashCode();
    }

    @Override
    public String toString() {
        return "MidaNoDailyChangesResponse(result=" + this.result + ", changes=" + this.changes + ")";
    }

    /**
     * Bit 1 (result) is required, and a missing result throws before any field is assigned. Bit 2
     * (changes) is optional.
     */
    public MidaNoDailyChangesResponse(int seen0, String result, List changes, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, MidaNoDailyChangesResponse.MidaNoDailyChangesResponseSerializer.INSTANCE.getDescriptor());
        }

        this.result = result;
        // Without the LIST key, a new mutable ArrayList is used, so changes is never left null.
        if ((seen0 & 2) == 0) {
            this.changes = (List)(new ArrayList());
        } else {
            this.changes = changes;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Example: if changes is empty and defaults are not encoded, only result is written.
     * List.equals treats any empty list as equal to new ArrayList(), not only ArrayList instances.
     */
    public static final void write(MidaNoDailyChangesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.result);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.changes, new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 1, serializers[1], self.changes);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return MidaNoDailyChangesResponse.MidaNoDailyChangesResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class MidaNoDailyChangesResponseSerializer implements GeneratedSerializer {
        public static final MidaNoDailyChangesResponse.MidaNoDailyChangesResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int VERSION = 8;

        private MidaNoDailyChangesResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Element serializers for the descriptor: result uses StringSerializer, and changes reuses
         * the static list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer resultSerializer = StringSerializer.INSTANCE;
            KSerializer changesSerializer = MidaNoDailyChangesResponse.getChildSerializers()[1];
            return new KSerializer[]{resultSerializer, changesSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (MidaNoDailyChangesResponse)value);
        }

        @Override
        public final MidaNoDailyChangesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = MidaNoDailyChangesResponse.getChildSerializers();
            String result = null;
            List changes = null;
            int seen = 0;
            // Sequential mode reads both elements in order and marks both bits, so seen = 3.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(serialDesc, 0);
                changes = (List)input.decodeSerializableElement(serialDesc, 1, serializers[1], null);
                seen = 3;
            } else {
                boolean running = true;

                while(running) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            running = false;
                            break;
                        case 0:
                            result = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        // Passes any list already read as the previous value; on the first LIST
                        // key that value is null.
                        case 1:
                            changes = (List)input.decodeSerializableElement(serialDesc, 1, serializers[1], changes);
                            seen |= 2;
                            break;
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The constructor performs the required check on result and applies the empty-list
            // default.
            return new MidaNoDailyChangesResponse(seen, result, changes, null);
        }

        /**
         * Rejects null arguments, opens the structure, lets write emit the elements and then
         * closes it.
         */
        public final void encode(Encoder encoder, MidaNoDailyChangesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MidaNoDailyChangesResponse.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            MidaNoDailyChangesResponse.MidaNoDailyChangesResponseSerializer serializer = new MidaNoDailyChangesResponse.MidaNoDailyChangesResponseSerializer();
            INSTANCE = serializer;
            // Two elements: result is required and LIST is optional, matching the constructor's
            // bit checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.MidaNoDailyChangesResponse", serializer, 2);
            generatedDescriptor.addElement("result", false);
            generatedDescriptor.addElement("LIST", true);
            descriptor = generatedDescriptor;
        }
    }
}
