/*
 * Models a response with a required result string, a message that defaults to empty, and a list of
 * AnalysisData that defaults to empty, and it carries its own kotlinx.serialization serializer.
 * Decoding goes through Serializer.deserialize, which reads elements into locals and records each
 * one it saw as a bit (1 result, 2 message, 4 list). It then hands that mask to the marker
 * constructor, which fills defaults for the missing bits. Encoding goes through
 * Serializer.writeValue, which opens a structure and lets writeSelf write the fields, skipping
 * defaults when the format allows. The serializer singleton and its descriptor are built once in
 * the static block.
 */
package app.analysis.response;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Serializable
public final class AnalysisDatasResponse {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Per-element serializers, indexed like the descriptor. The two string slots stay null because
     * strings are read and written with the string element calls, so only index 2 needs the list
     * serializer that wraps AnalysisData.Serializer.
     */
    private static final KSerializer[] CHILD_SERIALIZERS =
            new KSerializer[]{
                null,
                null,
                new ArrayListSerializer(AnalysisData.Serializer.INSTANCE)
            };

    /**
     * Called by deserialize. seen holds one bit per decoded element, and any argument whose bit is
     * clear is ignored in favour of its default.
     */
    public AnalysisDatasResponse(int seen, String result, String message, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // "result" is the only required field
        if (1 != (seen & 1)) {
            // Example: an input with only message and list gives seen 6, so bit 1 is clear and
            // this throws a missing-field exception built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AnalysisDatasResponse.Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        // Example: an input with result and list gives seen 5, so message falls back to an empty
        // string while list keeps the decoded value.
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    /**
     * Writes the fields in descriptor order. result is always written, while message and list are
     * written only when they differ from their defaults or the format asks for defaults, so a
     * response with an empty message and an empty list encodes as just the result.
     */
    public static final void writeSelf(AnalysisDatasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        output.encodeStringElement(serialDesc, 0, self.result);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
        // The check uses List equality, so any empty list, not only the shared emptyList instance,
        // counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.list);
        }
    }

    /**
     * Every argument must be non-null; the Intrinsics checks throw at once otherwise.
     */
    public AnalysisDatasResponse(@NotNull String result, @NotNull String message, @NotNull List<AnalysisData> list) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(list, "list");
        this.result = result;
        this.message = message;
        this.list = list;
    }

    /**
     * Default-arguments bridge: bit 2 of mask replaces message with an empty string and bit 4
     * replaces list with an empty list, whatever was passed in. Example: mask 6 keeps only result
     * from the arguments.
     */
    public AnalysisDatasResponse(String result, String message, List list, int mask, DefaultConstructorMarker marker) {
        this(result, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    @NotNull
    public final String getResult() {
        return result;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    @NotNull
    public final List<AnalysisData> getList() {
        return list;
    }

    /**
     * Compares all three fields with equals, so list equality follows the List's own equals and
     * element order matters.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnalysisDatasResponse)) return false;

        if (!Intrinsics.areEqual(this.result, ((AnalysisDatasResponse) other).result)) return false;
        if (!Intrinsics.areEqual(this.message, ((AnalysisDatasResponse) other).message)) return false;
        if (!Intrinsics.areEqual(this.list, ((AnalysisDatasResponse) other).list)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the 31 multiplier in the order result, message,
        // list, which is consistent with equals.
        int result =  this.result.hashCode();
        result = 31 * result +  this.message.hashCode();
        result = 31 * result +  this.list.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AnalysisDatasResponse(" +
                "result=" + this.result + ", " +
                "message=" + this.message + ", " +
                "list=" + this.list + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single Serializer instance, the entry point for callers that need this
         * type's serializer.
         */
        public final KSerializer serializer() {
            return AnalysisDatasResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;

        private static final SerialDescriptor $$serialDesc;

        public static final int $stable = 8;

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared list serializer from CHILD_SERIALIZERS and fills both string slots
            // with StringSerializer, giving one serializer per descriptor element.
            KSerializer listSerial = AnalysisDatasResponse.getChildSerializers()[2];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, listSerial};
        }

        @NotNull
        @Override
        public AnalysisDatasResponse deserialize(@NotNull Decoder decoder) {
            // Locals start null. An element that never arrives leaves its local null and its bit
            // unset, and the marker constructor then substitutes the default, or throws if result
            // is the one missing.
            String result = null;
            String message = null;
            List list = null;
            int bitMask = 0;
            boolean hasReadEverything = true;

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer[] childSerializers = AnalysisDatasResponse.getChildSerializers();

            // Sequential mode reads all three elements directly in index order, so the mask ends
            // at 7.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDesc, 0);
                bitMask = bitMask | 1;

                message = compositeDecoder.decodeStringElement(serialDesc, 1);
                bitMask = bitMask | 2;

                list =
                        (List) compositeDecoder.decodeSerializableElement(
                                serialDesc,
                                2,
                                childSerializers[2],
                                null
                        );
                bitMask = bitMask | 4;
            } else {
                // Otherwise elements may come in any order or be absent. decodeElementIndex
                // returns -1 once the structure ends, and that stops the loop.
                while (hasReadEverything) {
                    int ele = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (ele) {
                        case -1:
                            hasReadEverything = false;
                            break;
                        case 0:
                            result =
                                    compositeDecoder.decodeStringElement(serialDesc, 0);
                            bitMask = bitMask | 1;
                            break;
                        case 1:
                            message =
                                    compositeDecoder.decodeStringElement(serialDesc, 1);
                            bitMask = bitMask | 2;
                            break;
                        case 2:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated list key is handed the earlier result instead of null.
                            list =
                                    (List) compositeDecoder.decodeSerializableElement(
                                            serialDesc,
                                            2,
                                            childSerializers[2],
                                            list
                                    );
                            bitMask = bitMask | 4;
                            break;
                        default:
                            // An index outside 0 to 2 fails decoding instead of being skipped.
                            throw new UnknownFieldException(ele);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing result is reported
            // by the constructor only after all input has been read.
            compositeDecoder.endStructure(serialDesc);
            return new AnalysisDatasResponse(bitMask, result, message, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            writeValue(encoder, (AnalysisDatasResponse) value);
        }

        /**
         * Checks both arguments, then runs writeSelf between beginStructure and endStructure on
         * the same descriptor.
         */
        public final void writeValue(Encoder encoder, AnalysisDatasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            AnalysisDatasResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Builds the three-element descriptor in index order. The second argument of addElement
         * marks an element optional, so only result is required.
         */
        private static final SerialDescriptor constructDesc() {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.ranking.AnalysisDatasResponse", (GeneratedSerializer) INSTANCE, 3);
            serialDescriptor.addElement("result", false);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("list", true);
            return (SerialDescriptor) serialDescriptor;
        }

        static {
            // INSTANCE must be assigned before constructDesc runs, because the descriptor is
            // created with INSTANCE as its serializer; swapping these lines would pass null.
            AnalysisDatasResponse.Serializer it = new AnalysisDatasResponse.Serializer();
            INSTANCE = it;
            $$serialDesc = constructDesc();
        }
    }

    @NotNull
    private final String result;
    @NotNull
    private final String message;
    @NotNull
    private final List<AnalysisData> list;
}
