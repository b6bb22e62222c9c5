/*
 * Holds one category string that kotlinx.serialization reads and writes under a single optional
 * key, PIPD_category. Serializer.deserialize walks the decoder and records in the bitmask seen0
 * whether the key arrived. It passes the mask and the value to the constructor, which falls back
 * to an empty string when the key is missing. Serializer.serialize opens a structure and hands the
 * writing to the static writeSelf, which leaves the key out when the value is the empty-string
 * default, unless the format asks for defaults. The Companion exposes the single Serializer
 * instance.
 */
package penalty.dto;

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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuidePenaltyCategoriesResponse {

    /**
     * Value of element 0 (key PIPD_category). When built by Serializer.deserialize it is either a
     * decoded string or the empty-string default, so hashCode and toString can use it directly.
     */
    private final String wireType;

    // Bit 0 of seen0 is set when the field was present in the decoded input.
    public GuidePenaltyCategoriesResponse(
        int seen0,
        String seen1,
        SerializationConstructorMarker serializationConstructorMarker) {
        // For example, decoding an input without the key leaves seen0 at 0, so the field becomes
        // "" and seen1, still null, is ignored; a seen0 of 1 keeps seen1 as decoded.
        this.wireType = (seen0 & 0x1) == 0 ? "" : seen1;
    }

    /**
     * Writes element 0 only when the format wants defaults encoded or the value differs from "".
     * An empty string is therefore omitted, and it decodes back to "" through the constructor, so
     * the round trip stays equal.
     */
    public static final void writeSelf(GuidePenaltyCategoriesResponse self,
        CompositeEncoder output,
        SerialDescriptor serialDesc) {
        if((output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.wireType, ""))) {
            output.encodeStringElement(serialDesc, 0, self.wireType);
        }
    }

    public final String getWireType() {
        return this.wireType;
    }

    @Override
    public boolean equals(Object other) {
        if((this == other)) {
            return true;
        } else if(!(other instanceof GuidePenaltyCategoriesResponse)) {
            return false;
        } else if(!Intrinsics.areEqual(this.wireType,
            ((GuidePenaltyCategoriesResponse) other).wireType)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Only the one field takes part, matching equals, so equal instances hash alike.
        return this.wireType.hashCode();
    }

    @Override
    public String toString() {
        return "GuidePenaltyCategoriesResponse(wireType=" + this.wireType + ")";
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared Serializer singleton, the entry point for encoding or decoding this
         * type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final static class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor
                serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.penalty.data.dto.GuidePenaltyCategoriesResponse", INSTANCE, 1);
            // The true flag marks the element optional in the descriptor, in line with the
            // constructor's empty-string fallback.
            serialDesc.addElement("PIPD_category", true);
            descriptor = serialDesc;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array position matches element index 0 in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final GuidePenaltyCategoriesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Starts at 1 because the sequential branch always reads element 0; the other branch
            // resets it to 0 and sets it only when the key is seen.
            int seen0 = 1;
            String seen1;
            boolean notDone;
            if(input.decodeSequentially()) {
                seen1 = input.decodeStringElement(serialDesc, 0);
            } else {
                seen1 = null;
                notDone = true;
                seen0 = 0;
                while(notDone) {
                    // Returns -1 once the structure has no more elements, which ends the loop. The
                    // structure has only index 0, so any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    if(index != -1) {
                        if(index != 0){
                        throw new UnknownFieldException(index);
                        }

                        seen1 = input.decodeStringElement(serialDesc, 0);
                        seen0 = 1;
                    } else {
                        notDone = false;
                    }
                }
            }
            // beginStructure and endStructure are paired around the element reads, and the object
            // is built only after the structure is closed.
            input.endStructure(serialDesc);
            return new GuidePenaltyCategoriesResponse(seen0, seen1, (SerializationConstructorMarker)null);

        }

        public final void serialize(Encoder encoder, GuidePenaltyCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuidePenaltyCategoriesResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override required by KSerializer; it casts and delegates, so a value of
            // another type throws ClassCastException.
            serialize(encoder, (GuidePenaltyCategoriesResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
