/*
 * Holds one category name that kotlinx.serialization reads from or writes to a structure with a
 * single optional element keyed "ui_category". Callers get the serializer through
 * Companion.serializer(). While reading, deserialize records which elements it saw in a bit mask
 * and passes that mask to the mask constructor, which stores an empty string when the key was
 * absent. On output, writeValue hands off to writeSelf, which leaves the element out when it
 * equals that empty default unless the format asks for defaults, so an absent key and an empty
 * name both decode to equal objects.
 */
package dto2;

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
public final class VelsaTiaCategoriesResponse {
    /**
     * Set only by the mask constructor; holds "" when the key was missing from the input.
     */
    private final String categoryName;

    /**
     * Stateless singleton: INSTANCE and descriptor are built once in the static block and shared
     * by every encode and decode.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int index = 8;

        private Serializer() {
        }

        static {
            INSTANCE = new Serializer();
            // Declares exactly one element, so 0 is the only valid element index; the count must
            // match the addElement calls that follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.print.data.dto.VelsaTiaCategoriesResponse", INSTANCE, 1);
            // The true flag makes the key optional, so input without it still decodes and the
            // constructor supplies "".
            serialDescriptor.addElement("ui_category", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object e) {
            // The unchecked cast means any other argument type raises ClassCastException.
            writeValue(encoder, (VelsaTiaCategoriesResponse) e);
        }

        @Override
        public VelsaTiaCategoriesResponse deserialize(Decoder decoder) {
            boolean decodeAll = true;
            int mask = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String categoryName = null;
            // A sequential decoder guarantees every element in declared order, so element 0 is
            // read directly and its bit set without the index loop.
            if (compositeDecoder.decodeSequentially()) {
                categoryName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                while (decodeAll) {
                    // Yields the index of the next element present in the input, or -1 once the
                    // structure is exhausted.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decodeAll = false;
                    } else if (index != 0) {
                        // Any index other than 0 cannot belong to this one-element descriptor.
                        throw new UnknownFieldException(index);
                    } else {
                        // If the key repeats, the later string overwrites the earlier one; the bit
                        // is set either way.
                        mask |= 1;
                        categoryName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    }
                }
            }
            // endStructure must run after the loop so the decoder can finish the structure before
            // the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input without the category key leaves mask at 0, so the constructor stores
            // "" and ignores the null local.
            return new VelsaTiaCategoriesResponse(mask, categoryName, null);
        }

        /**
         * Rejects null arguments, then brackets writeSelf between beginStructure and endStructure
         * on the same descriptor.
         */
        public final void writeValue(Encoder encoder, VelsaTiaCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final Companion Companion = new Companion(null);

    // Fields whose bit is missing from seen fall back to their defaults.
    public VelsaTiaCategoriesResponse(int seen, String categoryName, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 marks element 0 as read: mask 1 keeps the decoded string, mask 0 falls back to "".
        if ((seen & 1) == 0) {
            this.categoryName = "";
        } else {
            this.categoryName = categoryName;
        }
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Entry point for code that needs this type's serializer; always returns the shared
         * INSTANCE.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Lets the outer class create its single Companion even though the no-argument constructor
         * is private; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelsaTiaCategoriesResponse)) {
            return false;
        }
        VelsaTiaCategoriesResponse otherModel = (VelsaTiaCategoriesResponse) other;
        // Intrinsics.areEqual accepts nulls on either side and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.categoryName, otherModel.categoryName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both depend only on categoryName.
        return this.categoryName.hashCode();
    }

    @Override
    public String toString() {
        return "VelsaTiaCategoriesResponse(categoryName=" + this.categoryName + ')';
    }

    public static final void writeSelf(VelsaTiaCategoriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // shouldEncodeElementDefault reflects the output's setting for defaults; otherwise an
        // empty name is skipped, and a reader restores "" from its absence.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.categoryName, "")) {
            output.encodeStringElement(serialDesc, 0, self.categoryName);
        }
    }
}
