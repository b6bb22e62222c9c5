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
import E6.StringSerializer;

import e6.DefaultConstructorMarker;
import e6.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Section grouping the guide items under one telecom, keyed tk_etong / tk_idx / PSJG_guides; all
 * three keys must be present.
 */
@Serializable
public final class GuidebookBugaServiceJoinSectionResponse {

    private final String telecomName;

    private final String telecomIdx;

    private final List<GuidebookBugaServiceJoinItemResponse> guides;

    public final List<GuidebookBugaServiceJoinItemResponse> getGuides() {
        return this.guides;
    }

    public final String getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookBugaServiceJoinSectionResponse)) {
            return false;
        }
        GuidebookBugaServiceJoinSectionResponse that = (GuidebookBugaServiceJoinSectionResponse) other;
        if (!Intrinsics.a(this.telecomName, that.telecomName)) {
            return false;
        }
        if (!Intrinsics.a(this.telecomIdx, that.telecomIdx)) {
            return false;
        }
        if (!Intrinsics.a(this.guides, that.guides)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from telecomName's hash, not a constant; all three fields are non-null once
        // construction succeeds.
        int result = this.telecomName.hashCode();
        result = (result * 31) + this.telecomIdx.hashCode();
        result = (result * 31) + this.guides.hashCode();
        return result;
    }

    public String toString() {
        return "GuidebookBugaServiceJoinSectionResponse(telecomName=" + this.telecomName + ", telecomIdx=" + this.telecomIdx + ", guides=" + this.guides + ")";
    }

    public static final void writeSelf(GuidebookBugaServiceJoinSectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        output.A(serialDesc, 0, self.telecomName);
        output.A(serialDesc, 1, self.telecomIdx);
        output.r(serialDesc, 2, serializers[2], self.guides);
    }

    /**
     * Bits: telecomName = 1, telecomIdx = 2, guides = 4; a mask of 7 means all three keys
     * appeared.
     */
    public GuidebookBugaServiceJoinSectionResponse(int seen1, String telecomName, String telecomIdx, List guides, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.b(seen1, 7, Serializer.INSTANCE.a());
        }
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public static final Companion Companion = new Companion(null);
    private static final KSerializer[] $childSerializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The declared element count, 3, must match the number of m() calls; their order gives
            // the indices used in writeSelf and decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookBugaServiceJoinSectionResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.m("tk_etong", false);
            pluginGeneratedSerialDescriptor.m("tk_idx", false);
            pluginGeneratedSerialDescriptor.m("PSJG_guides", false);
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
            StringSerializer stringSerializer = StringSerializer.a;
            return new KSerializer[]{stringSerializer, stringSerializer, GuidebookBugaServiceJoinSectionResponse.$childSerializers[2]};
        }

        @Override
        public final GuidebookBugaServiceJoinSectionResponse b(Decoder decoder) {
            String telecomName;
            String telecomIdx;
            List guides;
            int i;
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.c(desc);
            // Only slot 2 of this array is filled, because the string fields use StringSerializer
            // directly; slots 0 and 1 stay null and must not be read.
            KSerializer[] serializers = GuidebookBugaServiceJoinSectionResponse.$childSerializers;
            if (input.A()) {
                telecomName = input.o(desc, 0);
                telecomIdx = input.o(desc, 1);
                guides = (List) input.l(desc, 2, serializers[2], null);
                i = 7;
            } else {
                String name = null;
                List guideList = null;
                String idx = null;
                int decoding = 1;
                int seen1 = 0;
                while (decoding != 0) {
                    int index = input.p(desc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        name = input.o(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        idx = input.o(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // Passing the earlier guideList lets a duplicate PSJG_guides key merge
                        // into the same list.
                        guideList = (List) input.l(desc, 2, serializers[2], guideList);
                        seen1 |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                telecomName = name;
                telecomIdx = idx;
                guides = guideList;
                i = seen1;
            }
            input.b(desc);
            return new GuidebookBugaServiceJoinSectionResponse(i, telecomName, telecomIdx, guides, null);
        }

        public final void write(Encoder encoder, GuidebookBugaServiceJoinSectionResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.c(desc);
            GuidebookBugaServiceJoinSectionResponse.writeSelf(value, output, desc);
            output.b(desc);
        }

        @Override
        public void e(Encoder encoder, Object obj) {
            write(encoder, (GuidebookBugaServiceJoinSectionResponse) obj);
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
        // The array is sized 3 to line up with element indices, so that serializers[2] matches
        // element 2 (guides).
        KSerializer[] serializers = new KSerializer[3];
        serializers[2] = new ArrayListSerializer(GuidebookBugaServiceJoinItemResponse.Serializer.INSTANCE);
        $childSerializers = serializers;
    }
}
