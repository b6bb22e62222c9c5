/*
 * Holds a response made of an image list and a URL, and converts it to and from a serialized form
 * with kotlinx.serialization under the keys "LIST" and "URL". Deserialization collects each field
 * it reads into locals plus a bit mask, then passes them to the mask-aware constructor. That
 * constructor fills in an empty list or an empty string for each field whose bit is clear.
 * Serialization goes through write$Self, which skips a field holding its default unless the format
 * asks for defaults. Serializer is a stateless singleton reached through Companion.serializer(),
 * and both directions share its one descriptor.
 */
package app.model2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class JalraRaResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Never null after construction; it holds an immutable empty list when the input lacks "LIST".
     */
    private final List imgList;
    private final String url;

    /**
     * Indexed by element position; slot 1 is null because url is written and read with the
     * string-specific element calls instead of a child serializer.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[] {
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null
    };

    @NotNull
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Bit 0 of seen means imgList was decoded and bit 1 means url was; a clear bit selects the
     * default. For example, seen = 2 (only "URL" present) gives an empty list and the passed url,
     * while seen = 3 keeps both arguments.
     */
    public /* synthetic */ JalraRaResponse(int seen, List imgList, String url, SerializationConstructorMarker serializationConstructorMarker) {

        if ((seen & 1) == 0) {
            this.imgList = CollectionsKt.emptyList();
        } else {
            this.imgList = imgList;
        }
        if ((seen & 2) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    /**
     * Writes only values that differ from their defaults, so an instance with an empty list and an
     * empty url writes no elements unless shouldEncodeElementDefault returns true for that index.
     * The indices 0 and 1 must match the order registered on the descriptor.
     */
    public static final void write$Self(@NotNull JalraRaResponse self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        KSerializer[] $childSerializers = JalraRaResponse.getChildSerializers();

        if ((output.shouldEncodeElementDefault(serialDesc, 0)
            || !Intrinsics.areEqual(self.imgList, CollectionsKt.emptyList()))) {
            output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.imgList);
        }
        if ((output.shouldEncodeElementDefault(serialDesc, 1)
            || !Intrinsics.areEqual(self.url, ""))) {
            output.encodeStringElement(serialDesc, 1, self.url);
        }
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        public static final int FLAGS_MASK;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = Serializer.INSTANCE;
            // The element order here (0 = "LIST", 1 = "URL") is the index order that deserialize
            // and write$Self rely on.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.jalrara.JalraRaResponse", serializer, 2);
            // The true flag marks the element optional, so input without this key is accepted and
            // the constructor default applies.
            serialDesc.addElement("LIST", true);
            serialDesc.addElement("URL", true);
            descriptor = serialDesc;
            FLAGS_MASK = 8;
        }

        private Serializer() {}

        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        public final KSerializer[] childSerializers() {
            // Puts StringSerializer in the url slot, where the shared array holds null, so callers
            // get a serializer for every element.
            return new KSerializer[] {
                    JalraRaResponse.getChildSerializers()[0],
                    StringSerializer.INSTANCE
            };
        }

        public void serialize(@NotNull Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (JalraRaResponse) value);
        }

        @NotNull
        public final JalraRaResponse deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serileDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serileDesc);

            KSerializer[] $childSerializers = JalraRaResponse.getChildSerializers();
            int flags = 0;
            List imgList = null;
            String url = null;

            // When the decoder reads elements in declared order, both are read directly and flags
            // = 3 marks both as present.
            if (input.decodeSequentially()) {
                imgList = (List) input.decodeSerializableElement(serileDesc, 0, $childSerializers[0], null);
                url = input.decodeStringElement(serileDesc, 1);
                flags = 3;
            } else {
                boolean isReading = true;
                // Otherwise elements may arrive in any order or be absent, and each index sets its
                // own bit; -1, the library's end-of-structure marker, ends the loop.
                while (isReading) {
                    int i = input.decodeElementIndex(serileDesc);
                    switch (i) {
                        case -1:
                            isReading = false;
                            break;
                        case 0:
                            imgList = (List) input.decodeSerializableElement(serileDesc, 0, $childSerializers[0], imgList);
                            flags |= 1;
                            break;
                        case 1:
                            url = input.decodeStringElement(serileDesc, 1);
                            flags |= 2;
                            break;
                        default:
                            // Any index outside 0..1 stops decoding with this exception.
                            throw new UnknownFieldException(i);
                    }
                }
            }
            input.endStructure(serileDesc);
            // Null locals for absent elements never reach the fields, because their bits stay
            // clear and the constructor substitutes defaults.
            return new JalraRaResponse(flags, imgList, url, null);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull JalraRaResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serileDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serileDesc);
            JalraRaResponse.write$Self(value, output, serileDesc);
            output.endStructure(serileDesc);
        }
    }

    public static final class Companion {

        private Companion() {}

        @NotNull
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public final List getImgList() {
        return this.imgList;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if ((other instanceof JalraRaResponse) == false) return false;
        JalraRaResponse jalraRaResponse = (JalraRaResponse)other;
        if (!Intrinsics.areEqual(this.imgList, jalraRaResponse.imgList)) return false;
        if (!Intrinsics.areEqual(this.url, jalraRaResponse.url)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes as 31 * list + url, using the same fields that equals
        // compares.
        return 31 * imgList.hashCode() + url.hashCode();
    }

    @NotNull
    public String toString() {
        return "JalraRaResponse(" + "imgList=" + this.imgList + ", " + "url=" + this.url + ")";
    }
}
