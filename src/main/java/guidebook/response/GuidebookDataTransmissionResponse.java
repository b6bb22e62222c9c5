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
 * Wrapper whose required LIST key holds the data-transmission sections.
 */
@Serializable
public final class GuidebookDataTransmissionResponse {

    private final List<GuidebookDataTransmissionSectionResponse> list;

    public final List<GuidebookDataTransmissionSectionResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookDataTransmissionResponse)) {
            return false;
        }
        GuidebookDataTransmissionResponse that = (GuidebookDataTransmissionResponse) other;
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
        return "GuidebookDataTransmissionResponse(list=" + this.list + ")";
    }

    public static final void writeSelf(GuidebookDataTransmissionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.r(serialDesc, 0, $childSerializers[0], self.list);
    }

    /**
     * Bit 1 flags LIST; without it construction fails, so list is never null in a built instance.
     */
    public GuidebookDataTransmissionResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookDataTransmissionResponse", INSTANCE, 1);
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
            return new KSerializer[]{GuidebookDataTransmissionResponse.$childSerializers[0]};
        }

        @Override
        public final GuidebookDataTransmissionResponse b(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            KSerializer[] serializers = GuidebookDataTransmissionResponse.$childSerializers;
            // Preset to 1 for the sequential path, which always reads element 0; the loop path
            // clears it and sets it only when LIST appears.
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
                        // Reusing the current list lets the list serializer merge a repeated LIST
                        // key.
                        list = (List) input.l(desc, 0, serializers[0], list);
                        seen1 |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.b(desc);
            return new GuidebookDataTransmissionResponse(seen1, list, null);
        }

        public final void write(Encoder encoder, GuidebookDataTransmissionResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            GuidebookDataTransmissionResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        @Override
        public void e(Encoder encoder, Object obj) {
            write(encoder, (GuidebookDataTransmissionResponse) obj);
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
        KSerializer[] serializers = new KSerializer[1];
        // The section serializer is referenced through its own nested serializer name, not a
        // nested class called Serializer as in the other response types.
        serializers[0] = new ArrayListSerializer(GuidebookDataTransmissionSectionResponse.GuidebookDataTransmissionSectionResponseSerializer.INSTANCE);
        $childSerializers = serializers;
    }
}
