/*
 * Immutable kotlinx.serialization model holding two strings, serialized under the names "PMC_idx"
 * and "PMC_category". The nested serializer decodes the elements in whatever order the format
 * yields them and records each element it saw as a bit in a mask. It hands that mask to the mask
 * constructor, which puts an empty string in every field whose element was absent. On output,
 * write$Self drops a field whose value is empty unless the encoder asks for defaults, so an empty
 * field and a missing key turn into each other on a round trip.
 */
package raltero.dto;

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
public final class RalteRoCategoriesResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Element 0 of the descriptor; mask bit 1 tells whether it was read. When built by deserialize
     * it is never null.
     */
    private final String categoryIdx;
    /**
     * Element 1 of the descriptor; mask bit 2.
     */
    private final String categoryName;

    // Fields whose bit is missing from the mask fall back to an empty string
    public RalteRoCategoriesResponse(int mask, String categoryIdx, String categoryName, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input carrying only "PMC_category":"Tips" arrives with mask 2. This branch then
        // stores "" for categoryIdx, while categoryName keeps "Tips".
        if ((mask & 1) == 0) {
            this.categoryIdx = "";
        } else {
            this.categoryIdx = categoryIdx;
        }
        if ((mask & 2) == 0) {
            this.categoryName = "";
        } else {
            this.categoryName = categoryName;
        }
    }

    /**
     * Writes the two elements by index in descriptor order and makes no beginStructure or
     * endStructure call of its own; serialize wraps it in those calls.
     */
    public static final void write$Self(RalteRoCategoriesResponse ralteRoCategoriesResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Because of the short-circuit, a non-empty value is always written, while "" is written
        // only when shouldEncodeElementDefault returns true for that index.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) ralteRoCategoriesResponse.categoryIdx, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, ralteRoCategoriesResponse.categoryIdx);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) ralteRoCategoriesResponse.categoryName, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, ralteRoCategoriesResponse.categoryName);
        }
    }

    public final String getCategoryIdx() {
        return this.categoryIdx;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Compares both strings by value; the class has no other state.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalteRoCategoriesResponse)) {
            return false;
        }
        RalteRoCategoriesResponse ralteRoCategoriesResponse = (RalteRoCategoriesResponse) obj;
        if (!Intrinsics.areEqual((Object) this.categoryIdx, (Object) ralteRoCategoriesResponse.categoryIdx)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.categoryName, (Object) ralteRoCategoriesResponse.categoryName);
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31. Two instances with equal strings get equal
        // hashes, which matches equals.
        return (this.categoryIdx.hashCode() * 31) + this.categoryName.hashCode();
    }

    public String toString() {
        return "RalteRoCategoriesResponse(categoryIdx=" + this.categoryIdx + ", categoryName=" + this.categoryName + ")";
    }

    /**
     * Stateless singleton. Companion.serializer() returns it, and the category list wrapper uses
     * it as its element serializer.
     */
    public static final class RalteRoCategoriesResponseSerializer implements GeneratedSerializer<RalteRoCategoriesResponse> {
        public static final RalteRoCategoriesResponseSerializer INSTANCE = new RalteRoCategoriesResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Elements are added in index order. The name passed to addElement is the element's
            // key in the serialized form, and the true flag marks the element optional, so a
            // missing key is accepted instead of failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.normal.data.dto.RalteRoCategoriesResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("PMC_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PMC_category", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private RalteRoCategoriesResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; both elements are plain strings.
            KSerializer<String> serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{serializer, serializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the default handling applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public RalteRoCategoriesResponse deserialize(Decoder decoder) {
            String categoryIdx;
            String categoryName;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Formats that report sequential decoding supply every element in index order. Both
            // elements are therefore read directly, and the mask is set to 3, meaning both are
            // present.
            if (beginStructure.decodeSequentially()) {
                categoryIdx = beginStructure.decodeStringElement(desc, 0);
                categoryName = beginStructure.decodeStringElement(desc, 1);
                mask = 3;
            } else {
                // Loop state: decoding stays nonzero until the decoder signals the end, and
                // readMask gathers one bit per element seen.
                int decoding = 1;
                int readMask = 0;
                String readName = null;
                categoryIdx = null;
                while (decoding != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    // -1 is the decoder's end-of-structure signal.
                    if (decodeElementIndex == -1) {
                        decoding = 0;
                    } else if (decodeElementIndex == 0) {
                        categoryIdx = beginStructure.decodeStringElement(desc, 0);
                        readMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        // A repeated key overwrites the earlier value; its bit is already set, so
                        // the mask does not change.
                        readName = beginStructure.decodeStringElement(desc, 1);
                        readMask |= 2;
                    } else {
                        // Any index other than 0 or 1 cannot belong to this two-element
                        // descriptor, so decoding stops with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask = readMask;
                categoryName = readName;
            }
            // Closes the structure opened above; it runs on both paths before the result is built.
            beginStructure.endStructure(desc);
            // Example: {"PMC_idx":"7"} ends with mask 1 and categoryName still null, and the
            // constructor replaces that null with "".
            return new RalteRoCategoriesResponse(mask, categoryIdx, categoryName, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, RalteRoCategoriesResponse ralteRoCategoriesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ralteRoCategoriesResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            RalteRoCategoriesResponse.write$Self(ralteRoCategoriesResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the same singleton instance.
         */
        public final KSerializer<RalteRoCategoriesResponse> serializer() {
            return RalteRoCategoriesResponseSerializer.INSTANCE;
        }
    }
}
