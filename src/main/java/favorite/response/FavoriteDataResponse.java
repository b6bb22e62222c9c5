/*
 * Models a payload with one required string, productIdx, for kotlinx.serialization. The nested
 * Serializer builds a one-element descriptor and decodes into a presence bitmask. The bitmask
 * constructor then throws a missing-field exception if productIdx was absent. Encoding goes
 * through writeSelf, which always writes the field because it has no default.
 * Companion.serializer() returns the shared Serializer instance.
 */
package favorite.response;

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
public final class FavoriteDataResponse {
    /**
     * Static entry point whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Required element 0; it has no default, so decoding never leaves it unset without throwing.
     */
    private final String productIdx;

    /**
     * Stateless singleton; the static block creates INSTANCE before building the descriptor, which
     * keeps a reference back to it.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The third argument is the element count, which must match the single addElement call
            // below. The serial name given here, not the Java class name, is what formats see.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.favorite.FavoriteDataResponse", serializer, 1);
            // The false flag marks productIdx as required, so input without this key fails in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("productIdx", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per descriptor index; index 0 is read and written as a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (FavoriteDataResponse) obj);
        }

        @Override
        public FavoriteDataResponse deserialize(Decoder decoder) {
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Presence mask for the sequential path; bit 1 means productIdx was read.
            int i2 = 1;
            // In sequential mode the decoder promises every element in index order, so element 0
            // is read directly, without asking for an index.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                str = null;
                boolean z = true;
                i = 0;
                // Reads indices until -1 signals the end. Index 0 reads the string and sets bit 1,
                // and a repeated key overwrites the earlier value. Any other index throws
                // UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i = 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // If the key never appeared, the mask stays 0 and str stays null; the constructor
                // then throws instead of keeping the null.
                i2 = i;
            }
            // Closes the structure only after all elements are consumed, as the decoder requires.
            beginStructure.endStructure(descriptor2);
            return new FavoriteDataResponse(i2, str, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure, so the field is written inside
         * one structure.
         */
        public final void serializeValue(Encoder encoder, FavoriteDataResponse favoriteDataResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favoriteDataResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            FavoriteDataResponse.writeSelf(favoriteDataResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // i is the bitmask of the elements that were present in the input
    public FavoriteDataResponse(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input without productIdx gives i = 0, and 0 & 1 = 0 ≠ 1, so it throws; with the
        // key present, i = 1 and the check passes.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.productIdx = str;
    }

    /**
     * Writes element 0 unconditionally; there is no default to skip.
     */
    public static final void writeSelf(FavoriteDataResponse favoriteDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, favoriteDataResponse.productIdx);
    }

    public final String getProductIdx() {
        return this.productIdx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteDataResponse)) {
            return false;
        }
        // Equality depends only on productIdx, compared with a null-tolerant check.
        if (!Intrinsics.areEqual(this.productIdx, ((FavoriteDataResponse) obj).productIdx)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the single field, so objects that are equal have equal hashes.
        return this.productIdx.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteDataResponse(productIdx=");
        sb.append(this.productIdx);
        sb.append(')');
        return sb.toString();
    }
}
