/*
 * Wrapper holding one required list of StandardSpecificDalmelinResponse, mapped to the key LIST
 * through kotlinx.serialization. One static child-serializer array, a list serializer over the
 * element type's serializer, is shared by write, by the serializer's childSerializers and by
 * deserialize, so all three handle the list the same way. Decoding collects the list plus a
 * one-bit presence mask and passes both to the constructor, which rejects input that lacks LIST.
 * Encoding opens a structure and delegates to write.
 */
package app.data.response2;

import java.util.List;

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

@Serializable
public final class StandardSpecificYogumsResponse {
    public static final StandardSpecificYogumsResponseCompanion Companion = new StandardSpecificYogumsResponseCompanion(null);
    public static final int stable = 8;
    /**
     * Built once at class load; its index 0 matches the LIST element's index in the descriptor.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(StandardSpecificDalmelinResponse.StandardSpecificDalmelinResponseSerializer.INSTANCE)};
    private final List standardSpecificDalmelin;

    /**
     * Bit 0 of i marks that LIST was decoded; with i of 0, 0 & 1 is 0 and the missing-field
     * exception is thrown before the field is set.
     */
    public /* synthetic */ StandardSpecificYogumsResponse(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list field is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, StandardSpecificYogumsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.standardSpecificDalmelin = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final /* synthetic */ void write(StandardSpecificYogumsResponse standardSpecificYogumsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes the list as element 0 with the shared list serializer; the caller opens and
        // closes the structure.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], standardSpecificYogumsResponse.standardSpecificDalmelin);
    }

    public final List getStandardSpecificDalmelin() {
        return this.standardSpecificDalmelin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardSpecificYogumsResponse)) {
            return false;
        }
        // Delegates to the lists' own equality, so both element order and element equality count.
        return Intrinsics.areEqual(this.standardSpecificDalmelin, ((StandardSpecificYogumsResponse) obj).standardSpecificDalmelin);
    }

    public int hashCode() {
        // Uses the list's own hash, consistent with equals.
        return this.standardSpecificDalmelin.hashCode();
    }

    public String toString() {
        return "StandardSpecificYogumsResponse(standardSpecificDalmelin=" + this.standardSpecificDalmelin + ")";
    }

    public static final class StandardSpecificYogumsResponseSerializer implements GeneratedSerializer {
        public static final StandardSpecificYogumsResponseSerializer INSTANCE = new StandardSpecificYogumsResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        private StandardSpecificYogumsResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The single element, LIST, is added as not optional, so it is required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardyogum.StandardSpecificYogumsResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array on each call, holding the same shared list serializer.
            return new KSerializer[]{StandardSpecificYogumsResponse.getChildSerializers()[0]};
        }

        @Override
        public final StandardSpecificYogumsResponse deserialize(Decoder decoder) {
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = StandardSpecificYogumsResponse.getChildSerializers();
            // Sequential mode reads element 0 directly, with no prior value, and sets the mask to
            // 1.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                i = 1;
            } else {
                // Keyed mode loops until decodeElementIndex returns -1; if LIST never arrives,
                // list2 stays null and the mask stays 0, which the constructor rejects.
                List list2 = null;
                i = 0;
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 fails the decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // Passes the list decoded so far as the previous value, so a repeated LIST
                        // key is decoded with the earlier result available to the list serializer.
                        list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list2);
                        i |= 1;
                    }
                }
                list = list2;
            }
            // The structure is closed before the constructor's presence check runs.
            beginStructure.endStructure(serialDescriptor);
            return new StandardSpecificYogumsResponse(i, list, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StandardSpecificYogumsResponse) obj);
        }

        public final void serialize(Encoder encoder, StandardSpecificYogumsResponse standardSpecificYogumsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardSpecificYogumsResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // write emits the single element; opening and closing the structure stay here.
            StandardSpecificYogumsResponse.write(standardSpecificYogumsResponse, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class StandardSpecificYogumsResponseCompanion {
        private StandardSpecificYogumsResponseCompanion() {
        }

        public /* synthetic */ StandardSpecificYogumsResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared serializer singleton.
            return StandardSpecificYogumsResponseSerializer.INSTANCE;
        }
    }
}
