package guidebook.response;

import A6.KSerializer;
import A6.Serializable;
import C6.SerialDescriptor;
import D6.CompositeDecoder;
import D6.CompositeEncoder;
import D6.Decoder;
import D6.Encoder;
import E6.ArrayListSerializer;
import E6.GeneratedSerializer;
import E6.PluginExceptionsKt;
import E6.PluginGeneratedSerialDescriptor;
import E6.SerializationConstructorMarker;

import e6.DefaultConstructorMarker;
import e6.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Top-level wrapper whose single LIST key holds the service-join sections; LIST is required.
 */
@Serializable
public final class GuidebookBugaServiceJoinResponse {

    private final List<GuidebookBugaServiceJoinSectionResponse> list;

    public final List<GuidebookBugaServiceJoinSectionResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookBugaServiceJoinResponse)) {
            return false;
        }
        GuidebookBugaServiceJoinResponse that = (GuidebookBugaServiceJoinResponse) other;
        if (!Intrinsics.a(this.list, that.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "GuidebookBugaServiceJoinResponse(list=" + this.list + ")";
    }

    public static final void writeSelf(GuidebookBugaServiceJoinResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.r(serialDesc, 0, $childSerializers[0], self.list);
    }

    /**
     * seen1 bit 1 marks that LIST was present; anything without it is rejected, so list is
     * non-null after construction.
     */
    public GuidebookBugaServiceJoinResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list field is required
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.b(seen1, 1, Serializer.INSTANCE.a());
        }
        this.list = list;
    }

    public static final Companion Companion = new Companion(null);
    private static final KSerializer[] $childSerializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookBugaServiceJoinResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.m("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor a() {
            return descriptor;
        }

        @Override
        public KSerializer[] c() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public final KSerializer<?>[] d() {
            return new KSerializer[]{GuidebookBugaServiceJoinResponse.$childSerializers[0]};
        }

        @Override
        public final GuidebookBugaServiceJoinResponse b(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            KSerializer[] serializers = GuidebookBugaServiceJoinResponse.$childSerializers;
            // Starts at 1 for the sequential branch, where the single element is always read; the
            // loop branch resets it to 0 and sets it only on seeing index 0.
            int seen1 = 1;
            List list;
            if (input.A()) {
                list = (List) input.l(desc, 0, serializers[0], null);
            } else {
                list = null;
                int decoding = 1;
                seen1 = 0;
                while (decoding != 0) {
                    int index = input.p(desc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        // The previous list is passed in so a repeated LIST key can be merged by
                        // the list serializer instead of starting fresh.
                        list = (List) input.l(desc, 0, serializers[0], list);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.b(desc);
            return new GuidebookBugaServiceJoinResponse(seen1, list, null);
        }

        public final void write(Encoder encoder, GuidebookBugaServiceJoinResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            GuidebookBugaServiceJoinResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        @Override
        public void e(Encoder encoder, Object obj) {
            write(encoder, (GuidebookBugaServiceJoinResponse) obj);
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

    static {
        // Child serializers are built once per class; index 0 decodes an ArrayList of section
        // responses, and writeSelf, d() and the decoder all share this array.
        KSerializer[] serializers = new KSerializer[1];
        serializers[0] = new ArrayListSerializer(GuidebookBugaServiceJoinSectionResponse.Serializer.INSTANCE);
        $childSerializers = serializers;
    }
}
