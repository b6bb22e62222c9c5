package dalmelin.response;

import A6.b_2;
import A6.g_2;

import D6.c_2;
import D6.d_2;
import D6.e_2;

import E6.C_2;
import E6.f_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@g_2
public final class DalmelinModelsResponse {
    private static final b_2[] $childSerializers;
    /**
     * Holds the LIST wrapper with its three response fields. Only LIST is required.
     */
    public static final DalmelinModelsResponseCompanion Companion = new DalmelinModelsResponseCompanion((k_2) null);
    public static final int $stable = 8;
    private final String message;
    private final String result;
    private final List<DalmelinModelResponse> dalmelinModels;

    public static final class DalmelinModelsResponseCompanion {
        private DalmelinModelsResponseCompanion() {
        }

        public final b_2 serializer() {
            return DalmelinModelsResponseSerializer.INSTANCE;
        }

        public DalmelinModelsResponseCompanion(k_2 marker) {
            this();
        }
    }

    public static final class DalmelinModelsResponseSerializer implements C_2 {
        public static final int $stable;
        public static final DalmelinModelsResponseSerializer INSTANCE = new DalmelinModelsResponseSerializer();
        private static final C6.f_2 descriptor;

        static {
            h0_2 generatedDescriptor = new h0_2("sjw.core.monkeysphone.data.response.dalmelin.DalmelinModelsResponse", INSTANCE, 3);
            // result and message are optional keys. LIST is required, which is bit 2 in the
            // constructor's mask check.
            generatedDescriptor.m("result", true);
            generatedDescriptor.m("LIST", false);
            generatedDescriptor.m("message", true);
            descriptor = generatedDescriptor;

            $stable = 8;
        }

        private DalmelinModelsResponseSerializer() {
        }

        @Override
        public final b_2[] d() {
            // The list element reuses the shared child serializer from $childSerializers. The
            // string slots use v0_2.a directly.
            b_2 listSerializer = DalmelinModelsResponse.getChildSerializers()[1];
            return new b_2[]{v0_2.a, listSerializer, v0_2.a};
        }

        @Override
        public final C6.f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] c() {
            return C_2.a_2.a(this);
        }

        @Override
        public void e(D6.f_2 encoder, Object value) {
            serialize(encoder, (DalmelinModelsResponse) value);
        }

        @Override
        public final DalmelinModelsResponse b(e_2 decoder) {
            b_2[] childSerializers;
            String result;
            String message;
            List list;
            int mask;
            t_2.e(decoder, "decoder");
            C6.f_2 serialDescriptor = descriptor;
            c_2 composite = decoder.c(serialDescriptor);
            childSerializers = DalmelinModelsResponse.getChildSerializers();
            if (composite.A()) {
                result = composite.o(serialDescriptor, 0);
                // The null argument means there is no earlier value to merge into, because in
                // sequential mode each element is read once.
                list = (List) composite.l(serialDescriptor, 1, childSerializers[1], null);
                message = composite.o(serialDescriptor, 2);
                mask = 7;
            } else {
                String decodedResult = null;
                String decodedMessage = null;
                List decodedList = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.p(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedResult = composite.o(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The earlier decodedList is passed in, so a repeated LIST key is decoded
                        // against the value already read, not from nothing.
                        decodedList = (List) composite.l(serialDescriptor, 1, childSerializers[1], decodedList);
                        seen |= 2;
                    } else if (index == 2) {
                        decodedMessage = composite.o(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                message = decodedMessage;
                list = decodedList;
                mask = seen;
                result = decodedResult;
            }
            composite.b(serialDescriptor);
            return new DalmelinModelsResponse(mask, result, list, message, (r0_2) null);
        }

        public final void serialize(D6.f_2 encoder, DalmelinModelsResponse value) {
            t_2.e(encoder, "encoder");
            t_2.e(value, "value");
            C6.f_2 serialDescriptor = descriptor;
            d_2 composite = encoder.c(serialDescriptor);
            DalmelinModelsResponse.writeSelf(value, composite, serialDescriptor);
            composite.b(serialDescriptor);
        }
    }

    static {
        // Only slot 1 is filled. Slots 0 and 2 stay null because those elements are plain strings.
        b_2[] serializers = new b_2[3];
        serializers[1] = new f_2(DalmelinModelResponse.DalmelinModelResponseSerializer.INSTANCE);
        $childSerializers = serializers;
    }

    public DalmelinModelsResponse(int seen, String result, List list, String message, r0_2 marker) {
        // Only bit 2 (LIST) is required. A body missing LIST sends its mask to g0_2.b.
        if (2 != (seen & 2)) {
            g0_2.b(seen, 2, DalmelinModelsResponseSerializer.INSTANCE.a());
        }
        // A missing result defaults to "Y" and a missing message to "". writeSelf omits these same
        // defaults, so they must change together.
        this.result = (seen & 1) == 0 ? "Y" : result;
        this.dalmelinModels = list;
        this.message = (seen & 4) == 0 ? "" : message;
    }

    public static final b_2[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(DalmelinModelsResponse dalmelinModelsResponse, d_2 compositeEncoder, C6.f_2 serialDescriptor) {
        b_2[] serializers = $childSerializers;
        boolean encodeResult = compositeEncoder.k(serialDescriptor, 0);
        String result = dalmelinModelsResponse.result;
        // result is written when k allows it or when it differs from "Y". Otherwise the key is
        // left out and decodes back to "Y".
        if (encodeResult || !t_2.a(result, "Y")) {
            compositeEncoder.A(serialDescriptor, 0, result);
        }
        compositeEncoder.r(serialDescriptor, 1, serializers[1], dalmelinModelsResponse.dalmelinModels);
        boolean encodeMessage = compositeEncoder.k(serialDescriptor, 2);
        String message = dalmelinModelsResponse.message;
        if (encodeMessage || !t_2.a(message, "")) {
            compositeEncoder.A(serialDescriptor, 2, message);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final List<DalmelinModelResponse> getDalmelinModels() {
        return this.dalmelinModels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalmelinModelsResponse)) {
            return false;
        }
        DalmelinModelsResponse that = (DalmelinModelsResponse) other;
        if (!t_2.a(this.result, that.result)) {
            return false;
        }
        if (!t_2.a(this.dalmelinModels, that.dalmelinModels)) {
            return false;
        }
        if (!t_2.a(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.result.hashCode() * 31) + this.dalmelinModels.hashCode()) * 31) + this.message.hashCode();
    }

    public String toString() {
        String result = this.result;
        List<DalmelinModelResponse> list = this.dalmelinModels;
        String message = this.message;
        return "DalmelinModelsResponse(result=" + result + ", dalmelinModels=" + list + ", message=" + message + ")";
    }
}
