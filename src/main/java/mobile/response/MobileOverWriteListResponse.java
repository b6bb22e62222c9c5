/*
 * Wraps a single required list of MobileOverWriteResponse values and converts it to and from any
 * kotlinx.serialization format. The element serializer is the one exposed by
 * MobileOverWriteResponse, wrapped in ArrayListSerializer and kept in a static array. deserialize
 * reads the LIST element and passes a one-bit mask to the marker constructor, which throws if LIST
 * was absent. serializeValue brackets write$Self, which always writes the list. The companion's
 * serializer() returns the singleton serializer.
 */
package mobile.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobileOverWriteListResponse {
    public static final MobileOverWriteListResponseCompanion Companion = new MobileOverWriteListResponseCompanion(null);
    public static final int stable = 8;
    /**
     * Single slot holding the list serializer; deserialize, childSerializers and write$Self all
     * index it at 0.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(MobileOverWriteResponse.Serializer.INSTANCE)};
    private final List list;

    /**
     * Singleton serializer with a one-element descriptor.
     */
    public static final class MobileOverWriteListResponseSerializer implements GeneratedSerializer {
        public static final MobileOverWriteListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            MobileOverWriteListResponseSerializer mobileOverWriteListResponseSerializer = new MobileOverWriteListResponseSerializer();
            INSTANCE = mobileOverWriteListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileOverWriteListResponse", mobileOverWriteListResponseSerializer, 1);
            // Only element, at index 0; false makes it required.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MobileOverWriteListResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Relies on the interface default; the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The unchecked cast throws ClassCastException for any other type.
            serializeValue(encoder, (MobileOverWriteListResponse) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a new array holding the shared list serializer.
            return new KSerializer[]{MobileOverWriteListResponse.getChildSerializers()[0]};
        }

        @Override
        public MobileOverWriteListResponse deserialize(Decoder decoder) {
            List list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            KSerializer[] childSerializers = MobileOverWriteListResponse.getChildSerializers();
            // Sequential mode guarantees the single element is present, so it is read directly and
            // seen is set to 1.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], null);
                seen = 1;
            } else {
                boolean reading = true;
                // Bit 0 of seen marks that the list was read.
                seen = 0;
                list = null;
                while (reading) {
                    // -1 ends decoding; any index other than 0 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes the list read so far as the previous value in case LIST appears
                        // more than once.
                        list = (List) compositeDecoder.decodeSerializableElement(desc, 0, childSerializers[0], list);
                        // Assignment rather than OR is enough, since bit 0 is the only bit in use.
                        seen = 1;
                    }
                }
            }
            // The structure is closed before the required-field check runs in the constructor.
            compositeDecoder.endStructure(desc);
            return new MobileOverWriteListResponse(seen, list, null);
        }

        public final void serializeValue(Encoder encoder, MobileOverWriteListResponse mobileOverWriteListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mobileOverWriteListResponse, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileOverWriteListResponse.write$Self(mobileOverWriteListResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /**
     * Called from deserialize; the marker is unused. Example: input without LIST leaves seen at 0,
     * and 0 & 1 = 0, not 1, so it throws.
     */
    public MobileOverWriteListResponse(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // The list is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MobileOverWriteListResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static void write$Self(MobileOverWriteListResponse mobileOverWriteListResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the list unconditionally, since a required element has no default to skip.
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], mobileOverWriteListResponse.list);
    }

    /**
     * No equals, hashCode or toString override exists here, so instances compare by identity,
     * unlike the other response types.
     */
    public final List getList() {
        return this.list;
    }

    public static final class MobileOverWriteListResponseCompanion {
        private MobileOverWriteListResponseCompanion() {
        }

        /**
         * Always returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return MobileOverWriteListResponseSerializer.INSTANCE;
        }

        public MobileOverWriteListResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
