/*
 * Read-only response of eight strings that kotlinx.serialization maps to and from the names
 * TS_idx, tk_idx, TS_content and TS_img_path1 to TS_img_path5. The nested Serializer holds one
 * descriptor whose element order, 0 to 7, is shared by childSerializers, deserialize and
 * writeSelf, so those three must change together. Decoding records each element it reads as one
 * bit in a mask, and the constructor it calls throws a missing-field exception unless all eight
 * bits are set. Encoding always writes all eight elements. Callers reach the serializer through
 * Companion.serializer(), and equals, hashCode and toString compare or print all eight values.
 */
package response;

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

/**
 * No element is optional, so any payload lacking one of the eight names fails to decode instead of
 * producing a partly filled object.
 */
@Serializable
public final class Lte5GDraraViaImageResponse {
    /**
     * Static handle whose serializer() returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in a different order from their serial indices: tsIdx is 0, tkIdx 1,
     * content 2, and imgPath1 to imgPath5 are 3 to 7.
     */
    private final String content;
    private final String imgPath1;
    private final String imgPath2;
    private final String imgPath3;
    private final String imgPath4;
    private final String imgPath5;
    private final String tkIdx;
    private final String tsIdx;

    /**
     * Stateless singleton; each encode and decode works only on its arguments and the shared
     * descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block below and returned by getDescriptor for every call.
         */
        private static final SerialDescriptor descriptor;
        /**
         * Matches the eight elements added to the descriptor.
         */
        public static final int fieldCount;

        static {
            // Each addElement call takes the next index in order, and the false flag marks that
            // element as required. Reordering these calls changes which index each JSON name
            // decodes to.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.lte5gsupport.Lte5GDraraViaImageResponse", INSTANCE, 8);
            pluginDescriptor.addElement("TS_idx", false);
            pluginDescriptor.addElement("tk_idx", false);
            pluginDescriptor.addElement("TS_content", false);
            pluginDescriptor.addElement("TS_img_path1", false);
            pluginDescriptor.addElement("TS_img_path2", false);
            pluginDescriptor.addElement("TS_img_path3", false);
            pluginDescriptor.addElement("TS_img_path4", false);
            pluginDescriptor.addElement("TS_img_path5", false);
            descriptor = pluginDescriptor;
            fieldCount = 8;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, in descriptor index order. Every element is a
            // plain string, so all eight are the same singleton.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast.
            serialize(encoder, (Lte5GDraraViaImageResponse) value);
        }

        @Override
        public Lte5GDraraViaImageResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure must be paired with the endStructure call after decoding, whichever
            // branch runs.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit i is set once element i has been read; all eight bits together make 255.
            int mask = 0;
            String tsIdx;
            String tkIdx;
            String content;
            String imgPath1;
            String imgPath2;
            String imgPath3;
            String imgPath4;
            String imgPath5;
            // When the format promises every element in index order, each index is read exactly
            // once, and the mask is set straight to 255.
            if (compositeDecoder.decodeSequentially()) {
                tsIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                tkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                content = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                imgPath1 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                imgPath2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                imgPath3 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                imgPath4 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                imgPath5 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                mask = 255;
            } else {
                // Otherwise elements may arrive in any order or be absent. The locals start as
                // null, and any element never seen stays null with its bit clear, which the
                // constructor then rejects.
                tsIdx = null;
                tkIdx = null;
                content = null;
                imgPath1 = null;
                imgPath2 = null;
                imgPath3 = null;
                imgPath4 = null;
                imgPath5 = null;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns -1 when no elements remain, which ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            tsIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            // Each case sets its own bit. For example, reading tk_idx then TS_idx
                            // gives mask 2 | 1 = 3.
                            mask |= 1;
                            break;
                        case 1:
                            tkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            content = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            imgPath1 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            imgPath2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            imgPath3 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            imgPath4 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            imgPath5 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            mask |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 cannot match any element here, so decoding
                            // stops with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Called before construction, so the decoder finishes the structure even when the mask
            // check then throws.
            compositeDecoder.endStructure(serialDescriptor);
            // The mask travels with the values so the constructor can check completeness. A
            // payload with every name except TS_content yields 255 - 4 = 251, which fails that
            // check.
            return new Lte5GDraraViaImageResponse(mask, tsIdx, tkIdx, content, imgPath1, imgPath2, imgPath3, imgPath4, imgPath5, null);
        }

        public void serialize(Encoder encoder, Lte5GDraraViaImageResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // All element writing is delegated to writeSelf, between the begin and end calls on
            // the same descriptor.
            Lte5GDraraViaImageResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * The constructor deserialize calls. The marker argument is not read; it only keeps this
     * signature apart from any other. Values arrive in serial order, not field order.
     */
    public Lte5GDraraViaImageResponse(int seenFields, String tsIdx, String tkIdx, String content, String imgPath1, String imgPath2, String imgPath3, String imgPath4, String imgPath5, SerializationConstructorMarker serializationConstructorMarker) {
        // Masking with 255 keeps only the eight element bits. For 251, 251 & 255 = 251 ≠ 255, so
        // the exception is thrown with the seen and required masks for reporting.
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, Serializer.INSTANCE.getDescriptor());
        }
        this.tsIdx = tsIdx;
        this.tkIdx = tkIdx;
        this.content = content;
        this.imgPath1 = imgPath1;
        this.imgPath2 = imgPath2;
        this.imgPath3 = imgPath3;
        this.imgPath4 = imgPath4;
        this.imgPath5 = imgPath5;
    }

    /**
     * Writes every element unconditionally in index 0 to 7 order, which must match the descriptor
     * order and the indices deserialize expects.
     */
    public static final void writeSelf(Lte5GDraraViaImageResponse lte5GDraraViaImageResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, lte5GDraraViaImageResponse.tsIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, lte5GDraraViaImageResponse.tkIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, lte5GDraraViaImageResponse.content);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, lte5GDraraViaImageResponse.imgPath1);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, lte5GDraraViaImageResponse.imgPath2);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, lte5GDraraViaImageResponse.imgPath3);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, lte5GDraraViaImageResponse.imgPath4);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, lte5GDraraViaImageResponse.imgPath5);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImgPath1() {
        return this.imgPath1;
    }

    public final String getImgPath2() {
        return this.imgPath2;
    }

    public final String getImgPath3() {
        return this.imgPath3;
    }

    public final String getImgPath4() {
        return this.imgPath4;
    }

    public final String getImgPath5() {
        return this.imgPath5;
    }

    public final String getTkIdx() {
        return this.tkIdx;
    }

    public final String getTsIdx() {
        return this.tsIdx;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Lte5GDraraViaImageResponse)) {
                return false;
            }
            Lte5GDraraViaImageResponse lte5GDraraViaImageResponse = (Lte5GDraraViaImageResponse) obj;
            if (!Intrinsics.areEqual(this.tsIdx, lte5GDraraViaImageResponse.tsIdx) || !Intrinsics.areEqual(this.tkIdx, lte5GDraraViaImageResponse.tkIdx) || !Intrinsics.areEqual(this.content, lte5GDraraViaImageResponse.content) || !Intrinsics.areEqual(this.imgPath1, lte5GDraraViaImageResponse.imgPath1) || !Intrinsics.areEqual(this.imgPath2, lte5GDraraViaImageResponse.imgPath2) || !Intrinsics.areEqual(this.imgPath3, lte5GDraraViaImageResponse.imgPath3) || !Intrinsics.areEqual(this.imgPath4, lte5GDraraViaImageResponse.imgPath4) || !Intrinsics.areEqual(this.imgPath5, lte5GDraraViaImageResponse.imgPath5)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on every field without a null check. The constructor only accepts a full
        // mask, and each decoded string comes from decodeStringElement. The same factor-31 fold is
        // used as in the other value classes.
        return (((((((((((((this.tsIdx.hashCode() * 31) + this.tkIdx.hashCode()) * 31) + this.content.hashCode()) * 31) + this.imgPath1.hashCode()) * 31) + this.imgPath2.hashCode()) * 31) + this.imgPath3.hashCode()) * 31) + this.imgPath4.hashCode()) * 31) + this.imgPath5.hashCode();
    }

    public String toString() {
        return "Lte5GDraraViaImageResponse(tsIdx=" + this.tsIdx + ", tkIdx=" + this.tkIdx + ", content=" + this.content + ", imgPath1=" + this.imgPath1 + ", imgPath2=" + this.imgPath2 + ", imgPath3=" + this.imgPath3 + ", imgPath4=" + this.imgPath4 + ", imgPath5=" + this.imgPath5 + ")";
    }

    /**
     * Holder for the serializer() entry point; instances are only made through the constructors
     * below.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Only delegates to the private constructor. The static field above uses it with a null
         * marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
