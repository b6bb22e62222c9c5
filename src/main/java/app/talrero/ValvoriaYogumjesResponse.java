/*
 * Decoding reads the single element, sequentially or by key, and sets bit 1 when it arrives. The
 * constructor throws a missing-field exception if that bit is absent. Each list entry is decoded
 * by ValvoriaValdaroResponseSerializer, so one entry lacking a required element makes the whole
 * decode fail. Encoding writes the list back through the same list serializer, and equality,
 * hashing and toString depend only on the list.
 */
package app.talrero;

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

/**
 * Wrapper whose only element, "LIST", is a list of ValvoriaValdaroResponse entries.
 */
@Serializable
public final class ValvoriaYogumjesResponse {
    /**
     * Single Companion instance; its serializer() returns the nested serializer singleton.
     */
    public static final ValvoriaYogumjesResponseCompanion Companion = new ValvoriaYogumjesResponseCompanion(null);
    public static final int SERIAL_VERSION = 8;
    /**
     * Building this list serializer references ValvoriaValdaroResponseSerializer.INSTANCE, which
     * forces that class's descriptor to be built first.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(ValvoriaValdaroResponse.ValvoriaValdaroResponseSerializer.INSTANCE)};
    /**
     * Element 0, required; never null after deserialization, and entries compare with
     * ValvoriaValdaroResponse.equals.
     */
    private final List list;

    /**
     * Bit 1 of seenMask means LIST was decoded. A mask of 0, for example from an object with no
     * LIST key, throws before the field is set.
     */
    public ValvoriaYogumjesResponse(int seenMask, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ValvoriaYogumjesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    /**
     * Returns the shared array itself; the serializer reads slot 0 from it.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(ValvoriaYogumjesResponse valvoriaYogumjesResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element 0 has no default, so it is always written, even when the list is empty.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], valvoriaYogumjesResponse.list);
    }

    public final List getList() {
        return this.list;
    }

    /**
     * Delegates to the list's hashCode, which combines the entries' hashCodes in order, keeping it
     * consistent with equals.
     */
    public int hashCode() {
        return this.list.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof ValvoriaYogumjesResponse) {
            return Intrinsics.areEqual(this.list, ((ValvoriaYogumjesResponse) obj).list);
        }
        return false;
    }

    public String toString() {
        return "ValvoriaYogumjesResponse(list=" + this.list + ")";
    }

    public static final class ValvoriaYogumjesResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaYogumjesResponseSerializer INSTANCE;
        public static final int VERSION;
        private static final SerialDescriptor descriptor;

        private ValvoriaYogumjesResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ValvoriaYogumjesResponseSerializer valvoriaYogumjesResponseSerializer = new ValvoriaYogumjesResponseSerializer();
            INSTANCE = valvoriaYogumjesResponseSerializer;
            // Declares one element; LIST at position 0 is the index that deserialize accepts.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValvoriaYogumjesResponse", valvoriaYogumjesResponseSerializer, 1);
            // false marks LIST as required, matching the required mask 1 in the constructor.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            VERSION = 8;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Wraps slot 0 in a new array on each call.
            return new KSerializer[]{ValvoriaYogumjesResponse.getChildSerializers()[0]};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // A value of another type fails the cast with ClassCastException.
            encodeValue(encoder, (ValvoriaYogumjesResponse) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ValvoriaYogumjesResponse deserialize(Decoder decoder) {
            int seenMask;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = ValvoriaYogumjesResponse.childSerializers;
            // Sequential formats deliver the one element directly, so the mask is set to 1 without
            // looking up indices.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                seenMask = 1;
            } else {
                boolean readingElements = true;
                seenMask = 0;
                // Stays null if LIST never arrives; the constructor then throws on the mask rather
                // than storing null.
                List decodedList = null;
                while (readingElements) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        readingElements = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // LIST element reaches the serializer along with the earlier result.
                        decodedList = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], decodedList);
                        seenMask |= 1;
                    }
                }
                list = decodedList;
            }
            // Closes the structure before construction, so any missing-field exception comes after
            // the decoder has finished this object.
            beginStructure.endStructure(descriptor2);
            return new ValvoriaYogumjesResponse(seenMask, list, null);
        }

        /**
         * Brackets writeSelf between beginStructure and endStructure; throws if either argument is
         * null.
         */
        public final void encodeValue(Encoder encoder, ValvoriaYogumjesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ValvoriaYogumjesResponse.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class ValvoriaYogumjesResponseCompanion {
        private ValvoriaYogumjesResponseCompanion() {
        }

        /**
         * Returns the singleton used for this type and, through childSerializers, for the nested
         * records.
         */
        public final KSerializer serializer() {
            return ValvoriaYogumjesResponseSerializer.INSTANCE;
        }

        public ValvoriaYogumjesResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
