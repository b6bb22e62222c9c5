/*
 * Models a response with a string "result" and a list of day entries under "LIST", whose items are
 * read and written by ChangedDayResponse's serializer through an ArrayListSerializer. The
 * class-level childSerializers array supplies that list serializer at index 1 to the nested
 * serializer's childSerializers and deserialize and to writeSelf, so all of them use the same
 * element type. Decoding collects the fields into a two-bit mask that the constructor checks, and
 * encoding writes result and then days in descriptor order. Companion.serializer() returns the
 * shared singleton.
 */
package app.pricechange;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ChangedDaysResponse {
    public static final ChangedDaysResponseCompanion Companion = new ChangedDaysResponseCompanion(null);
    public static final int stableSize = 8;
    /**
     * Indexed like the descriptor; writeSelf, deserialize and the serializer's childSerializers()
     * all read from it.
     */
    private static final KSerializer[] childSerializers;
    private final List days;
    private final String result;

    public static final class ChangedDaysResponseSerializer implements GeneratedSerializer {
        public static final ChangedDaysResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor$delegate;
        public static final int stableSize = 8;

        static {
            ChangedDaysResponseSerializer changedDaysResponseSerializer = new ChangedDaysResponseSerializer();
            INSTANCE = changedDaysResponseSerializer;
            // Two elements: index 0 is "result" and index 1 is "LIST", and bit k of the decoding
            // mask stands for element k.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.ChangedDaysResponse", changedDaysResponseSerializer, 2);
            // Both elements are marked required, so the constructor's mask check rejects input
            // that lacks either one.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor$delegate = pluginGeneratedSerialDescriptor;
        }

        private ChangedDaysResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor$delegate;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the class-level list serializer instead of building a new one, so every
            // caller gets the same instance at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, ChangedDaysResponse.getChildSerializers()[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ChangedDaysResponse) obj);
        }

        @Override
        public ChangedDaysResponse deserialize(Decoder decoder) {
            int i;
            String str;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Fetched once before reading so both decoding branches use the same list serializer.
            KSerializer[] kSerializerArrChildSerializers = ChangedDaysResponse.getChildSerializers();
            String str2 = null;
            // Sequential mode reads result and then LIST in order and sets the mask to 3 (bits 0
            // and 1) directly.
            if (compositeDecoder.decodeSequentially()) {
                String string = compositeDecoder.decodeStringElement(descriptor, 0);
                list = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, kSerializerArrChildSerializers[1], null);
                i = 3;
                str = string;
            } else {
                boolean z = true;
                int i3 = 0;
                List list2 = null;
                // Loops until -1; each index sets its bit, so 0 gives 1, 1 gives 2, and both give
                // 3.
                while (z) {
                    int p = compositeDecoder.decodeElementIndex(descriptor);
                    if (p == -1) {
                        z = false;
                    } else if (p == 0) {
                        str2 = compositeDecoder.decodeStringElement(descriptor, 0);
                        i3 |= 1;
                    } else {
                        if (p != 1) {
                            // Indices other than 0 and 1 are not in the descriptor and abort
                            // decoding.
                            throw new UnknownFieldException(p);
                        }
                        // list2 is passed as the previous value, so a repeated LIST element gives
                        // the decoder the list read earlier; a repeated result just overwrites
                        // str2.
                        list2 = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, kSerializerArrChildSerializers[1], list2);
                        i3 |= 2;
                    }
                }
                i = i3;
                str = str2;
                list = list2;
            }
            compositeDecoder.endStructure(descriptor);
            // The instance is built only after endStructure, and the constructor validates the
            // mask.
            return new ChangedDaysResponse(i, str, list, null);
        }

        public final void writeValue(Encoder encoder, ChangedDaysResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeEncoder encoderC = encoder.beginStructure(descriptor);
            ChangedDaysResponse.writeSelf(value, encoderC, descriptor);
            encoderC.endStructure(descriptor);
        }
    }

    public static final class ChangedDaysResponseCompanion {
        private ChangedDaysResponseCompanion() {
        }

        public ChangedDaysResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ChangedDaysResponseSerializer.INSTANCE;
        }
    }

    static {
        // Slot 0 (result) is a plain string and has no entry here.
        KSerializer[] kSerializerArr = new KSerializer[2];
        // List items use ChangedDayResponse's singleton serializer, so each item is decoded as a
        // structure with a chGhDate element.
        kSerializerArr[1] = new ArrayListSerializer(ChangedDayResponse.ChangedDayResponseSerializer.INSTANCE);
        childSerializers = kSerializerArr;
    }

    public ChangedDaysResponse(int i, String str, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set. Example: i = 1 (only result) gives 1 & 3 = 1, which is not 3, so
        // it throws; i = 3 passes and both fields are assigned.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ChangedDaysResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = str;
        this.days = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes result at index 0 and the list at index 1 with the shared serializer; the caller must
     * already have begun the structure.
     */
    public static final void writeSelf(ChangedDaysResponse changedDaysResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, changedDaysResponse.result);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], changedDaysResponse.days);
    }

    public final List getDays() {
        return this.days;
    }

    public final String getResult() {
        return this.result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedDaysResponse)) {
            return false;
        }
        ChangedDaysResponse changedDaysResponse = (ChangedDaysResponse) obj;
        if (!Intrinsics.areEqual(this.result, changedDaysResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.days, changedDaysResponse.days)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines result and days with multiplier 31, matching the two fields that equals
        // compares.
        return (this.result.hashCode() * 31) + this.days.hashCode();
    }

    public String toString() {
        return "ChangedDaysResponse(result=" + this.result + ", days=" + this.days + ")";
    }
}
