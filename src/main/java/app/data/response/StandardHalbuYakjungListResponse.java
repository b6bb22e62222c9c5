package app.data.response;

import A6.g_2;

import C6.f_2;

import D6.e_2;

import E6.C_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@g_2
public final class StandardHalbuYakjungListResponse {
    public static final Companion Companion = new Companion(null);
    public static final int stableValue;
    private static final A6.b_2[] childSerializers;
    private final String message;
    private final String result;
    private final List standards;

    public static final class StandardHalbuYakjungListResponseSerializer implements C_2 {
        public static final StandardHalbuYakjungListResponseSerializer INSTANCE;
        private static final f_2 descriptor;
        public static final int stableValue;

        static {
            StandardHalbuYakjungListResponseSerializer standardHalbuYakjungListResponseSerializer = new StandardHalbuYakjungListResponseSerializer();
            INSTANCE = standardHalbuYakjungListResponseSerializer;
            // The property order is result, message and LIST. Only LIST is required.
            h0_2 pluginGeneratedSerialDescriptor = new h0_2("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungListResponse", standardHalbuYakjungListResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.m("result", true);
            pluginGeneratedSerialDescriptor.m("message", true);
            pluginGeneratedSerialDescriptor.m("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            stableValue = 8;
        }

        private StandardHalbuYakjungListResponseSerializer() {
        }

        @Override
        public A6.b_2[] c() {
            return C_2.a_2.a(this);
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public final A6.b_2[] d() {
            // Index 2 of the shared array is the list serializer. Indices 0 and 1 there are null,
            // so the string serializers are supplied here.
            A6.b_2 kSerializer = StandardHalbuYakjungListResponse.getChildSerializers()[2];
            A6.b_2 stringKSerializer = v0_2.a;
            return new A6.b_2[]{stringKSerializer, stringKSerializer, kSerializer};
        }

        @Override
        public void e(D6.f_2 encoder, Object object) {
            serializeValue(encoder, (StandardHalbuYakjungListResponse) object);
        }

        @Override
        public final StandardHalbuYakjungListResponse b(e_2 decoder) {
            String result;
            String message;
            List standards;
            int presentMask;
            t_2.e(decoder, "decoder");
            f_2 serialDescriptor = descriptor;
            D6.c_2 compositeDecoder = decoder.c(serialDescriptor);
            A6.b_2[] childSerializers = StandardHalbuYakjungListResponse.getChildSerializers();
            // Sequential decoding assumes all three properties are present and sets the mask to 7.
            if (compositeDecoder.A()) {
                result = compositeDecoder.o(serialDescriptor, 0);
                message = compositeDecoder.o(serialDescriptor, 1);
                standards = (List) compositeDecoder.l(serialDescriptor, 2, childSerializers[2], null);
                presentMask = 7;
            } else {
                result = null;
                message = null;
                standards = null;
                presentMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // A return of -1 ends the loop. Any index other than 0, 1 or 2 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.p(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = compositeDecoder.o(serialDescriptor, 0);
                        presentMask |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.o(serialDescriptor, 1);
                        presentMask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous list is passed in, so a repeated LIST key is decoded
                        // against it.
                        standards = (List) compositeDecoder.l(serialDescriptor, 2, childSerializers[2], standards);
                        presentMask |= 4;
                    }
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new StandardHalbuYakjungListResponse(presentMask, result, message, standards, null);
        }

        public final void serializeValue(D6.f_2 encoder, StandardHalbuYakjungListResponse standardHalbuYakjungListResponse) {
            t_2.e(encoder, "encoder");
            t_2.e(standardHalbuYakjungListResponse, "value");
            f_2 serialDescriptor = descriptor;
            D6.d_2 compositeEncoder = encoder.c(serialDescriptor);
            StandardHalbuYakjungListResponse.writeSelf(standardHalbuYakjungListResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }
    }

    static {
        stableValue = 8;
        A6.b_2 dataSerializer = StandardHalbuYakjungResponse.Serializer.INSTANCE;
        // Only index 2 needs an entry: a list serializer wrapping each element's serializer. The
        // string fields use v0_2.a directly.
        childSerializers = new A6.b_2[]{null, null, new E6.f_2(dataSerializer)};
    }

    // Each bit of presentMask marks a decoded property; the list (bit 4) is required.
    public StandardHalbuYakjungListResponse(int presentMask, String result, String message, List standards, r0_2 serializationConstructorMarker) {
        // If bit 4 is unset, g0_2.b is given the mask, the required bits (4) and the descriptor to
        // report the missing LIST.
        if ((presentMask & 4) != 4) {
            g0_2.b(presentMask, 4, StandardHalbuYakjungListResponseSerializer.INSTANCE.a());
        }
        // An absent result defaults to "N" and an absent message to "". Because LIST is required,
        // it has no default.
        this.result = (presentMask & 1) == 0 ? "N" : result;
        this.message = (presentMask & 2) == 0 ? "" : message;
        // The list is stored as received, and equals and hashCode both use it.
        this.standards = standards;
    }

    public static final A6.b_2[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(StandardHalbuYakjungListResponse standardHalbuYakjungListResponse, D6.d_2 compositeEncoder, f_2 serialDescriptor) {
        A6.b_2[] kSerializerArr = childSerializers;
        if (compositeEncoder.k(serialDescriptor, 0) || !t_2.a(standardHalbuYakjungListResponse.result, "N")) {
            compositeEncoder.A(serialDescriptor, 0, standardHalbuYakjungListResponse.result);
        }
        if (compositeEncoder.k(serialDescriptor, 1) || !t_2.a(standardHalbuYakjungListResponse.message, "")) {
            compositeEncoder.A(serialDescriptor, 1, standardHalbuYakjungListResponse.message);
        }
        // LIST is always written because it has no default to compare against.
        compositeEncoder.r(serialDescriptor, 2, kSerializerArr[2], standardHalbuYakjungListResponse.standards);
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getStandards() {
        return this.standards;
    }

    public final String getResult() {
        return this.result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungListResponse)) {
            return false;
        }
        StandardHalbuYakjungListResponse standardHalbuYakjungListResponse = (StandardHalbuYakjungListResponse) obj;
        if (!t_2.a(this.result, standardHalbuYakjungListResponse.result)) {
            return false;
        }
        if (!t_2.a(this.message, standardHalbuYakjungListResponse.message)) {
            return false;
        }
        if (!t_2.a(this.standards, standardHalbuYakjungListResponse.standards)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This dereferences standards, so it relies on the list being non-null after decoding.
        return (this.result.hashCode() * 31 + this.message.hashCode()) * 31 + this.standards.hashCode();
    }

    public String toString() {
        return "StandardHalbuYakjungListResponse(isSuccess=" + this.result + ", resultMessage=" + this.message + ", standards=" + this.standards + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final A6.b_2 serializer() {
            return StandardHalbuYakjungListResponseSerializer.INSTANCE;
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
}
