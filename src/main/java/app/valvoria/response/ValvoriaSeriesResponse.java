/*
 * Holds one series entry as four required string properties, serialized under the keys PSM_idx,
 * PSM_order, PSM_mk_idx and PSM_title. The nested serializer builds its descriptor once in a
 * static block, and both deserialize and writeValue open and close the structure with that
 * descriptor. Decoding records each element it reads as one bit of a mask and hands the mask to
 * the constructor. The constructor refuses to build the object unless all four bits are set.
 * Encoding goes through the static write method, which emits the elements in descriptor order.
 */
package app.valvoria.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class ValvoriaSeriesResponse {
    /**
     * Shared companion instance; its serializer() call is how callers obtain the singleton
     * serializer.
     */
    public static final ValvoriaSeriesResponseCompanion Companion = new ValvoriaSeriesResponseCompanion(null);

    private final String idx;
    private final String order;
    private final String psmMkIdx;
    private final String title;

    public static final class ValvoriaSeriesResponseCompanion {

        private ValvoriaSeriesResponseCompanion() {
        }
        public KSerializer serializer() {
            return ValvoriaSeriesResponseSerializer.INSTANCE;
        }

        /**
         * Only forwards to the private constructor, so the static Companion field can create the
         * single instance by passing null.
         */
        public ValvoriaSeriesResponseCompanion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }


    /**
     * Bits 1, 2, 4 and 8 of seen mark idx, order, psmMkIdx and title as present, and mask 15
     * requires all four. For example, seen = 9 (idx and title only) gives 9 & 15 = 9, which is not
     * 15, so it throws the library's missing-field exception built from seen, the mask and the
     * descriptor. The marker argument is not read.
     */
    public ValvoriaSeriesResponse(int seen,String idx, String order, String psmMkIdx, String title, SerializationConstructorMarker marker) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ValvoriaSeriesResponseSerializer.INSTANCE.getDescriptor());
        }

        this.idx = idx;
        this.order = order;
        this.psmMkIdx = psmMkIdx;
        this.title = title;

    }


    public final String getIdx() {
        return this.idx;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getPsmMkIdx() {
        return this.psmMkIdx;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares the four strings in declaration order and returns at the first difference; areEqual
     * also treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValvoriaSeriesResponse)) {
            return false;
        } else {
            ValvoriaSeriesResponse that = (ValvoriaSeriesResponse)other;
            if (!Intrinsics.areEqual(this.idx, that.idx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.order, that.order)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psmMkIdx, that.psmMkIdx)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, that.title);
            }
        }
    }

    /**
     * Folds the four string hashes with multiplier 31, in the same order equals compares them, so
     * equal instances get equal hash codes.
     */
    public int hashCode() {
        int result = this.idx.hashCode();
        result = (result * 31 + this.order.hashCode()) * 31 + this.psmMkIdx.hashCode();
        return result * 31 + this.title.hashCode();
    }

    public String toString() {
        return "ValvoriaSeriesResponse(idx=" + this.idx + ", order=" + this.order + ", psmMkIdx=" + this.psmMkIdx + ", title=" + this.title + ")";
    }

    /**
     * Singleton serializer; the element index used by each decode and encode call is the key's
     * position in the descriptor, 0 to 3.
     */
    public final static class ValvoriaSeriesResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaSeriesResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int sizeHint = 8;

        private ValvoriaSeriesResponseSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * All four elements are plain strings, so every slot holds the same StringSerializer.
         */
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        /**
         * Untyped entry point; the cast throws ClassCastException for a value of any other type
         * before anything is written.
         */
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ValvoriaSeriesResponse) obj);
        }

        public final ValvoriaSeriesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            // Both decoding paths below reach endStructure after this call, which keeps the
            // decoder's structure nesting balanced.
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            int bits = 0;

            boolean done;
            String id;
            String order;
            String mkId;
            String title;
            // Sequential mode means the format delivers every element in index order with none
            // missing, so they are read directly and the mask is set to 15 at once.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(desc, 0);
                order = compositeDecoder.decodeStringElement(desc, 1);
                mkId = compositeDecoder.decodeStringElement(desc, 2);
                title = compositeDecoder.decodeStringElement(desc, 3);
                bits = 15;
            } else {
                // Locals start as null; an element that never arrives stays null, but its bit also
                // stays clear, so the constructor throws before storing it.
                id = null;
                mkId = null;
                title = null;
                order = null;

                done = true;
                while(done) {
                    // decodeElementIndex returns the next element's descriptor position, or -1
                    // when the structure ends; a key seen twice overwrites the earlier value.
                    int i =compositeDecoder.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            done = false;
                            break;

                        case 0: {
                            id = compositeDecoder.decodeStringElement(desc, 0);
                            bits |=1;
                        }
                        break;

                        case 1: {
                            order = compositeDecoder.decodeStringElement(desc, 1);
                            bits |=2;
                        }
                        break;

                        case 2: {
                            mkId = compositeDecoder.decodeStringElement(desc, 2);
                            bits |=4;
                        }
                        break;

                        case 3:{
                            title = compositeDecoder.decodeStringElement(desc, 3);
                            bits |=8;
                        }
                        break;

                        default:
                            // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            compositeDecoder.endStructure(desc);
            // The marker is passed as null; only the mask decides whether construction succeeds.
            return new ValvoriaSeriesResponse(bits, id, order, mkId, title, (SerializationConstructorMarker)null);
        }

        /**
         * Typed encoding path: it opens the structure with the shared descriptor, lets write emit
         * the elements, then closes it.
         */
        public final void writeValue(Encoder encoder, ValvoriaSeriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ValvoriaSeriesResponse.write(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        static {
            // The singleton is created first so the descriptor can reference it as its owning
            // serializer.
            ValvoriaSeriesResponseSerializer seriesResponseSerializer = new ValvoriaSeriesResponseSerializer();
            INSTANCE = seriesResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaSeriesResponse", (GeneratedSerializer<?>)seriesResponseSerializer, 4);
            // Each addElement call fixes the next index in order, 0 to 3; the false flag marks the
            // element as not optional, matching the full mask of 15.
            pluginGeneratedSerialDescriptor.addElement("PSM_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PSM_order", false);
            pluginGeneratedSerialDescriptor.addElement("PSM_mk_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PSM_title", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Writes every element unconditionally in index order 0 to 3, since none has a default value
     * to omit.
     */
    public static final void write(ValvoriaSeriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.order);
        output.encodeStringElement(serialDesc, 2, self.psmMkIdx);
        output.encodeStringElement(serialDesc, 3, self.title);
    }
}
