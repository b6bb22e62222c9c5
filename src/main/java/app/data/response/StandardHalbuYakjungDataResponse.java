package app.data.response;

import A6.g_2;

import C6.f_2;

import D6.e_2;

import E6.C_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

@g_2
public final class StandardHalbuYakjungDataResponse {
    public static final Companion Companion = new Companion(null);
    private final StandardHalbuYakjungResponse data;
    private final String message;
    private final String result;

    public static final class StandardHalbuYakjungDataResponseSerializer implements C_2 {
        public static final StandardHalbuYakjungDataResponseSerializer INSTANCE;
        private static final f_2 descriptor;
        public static final int stableValue;

        static {
            StandardHalbuYakjungDataResponseSerializer standardHalbuYakjungDataResponseSerializer = new StandardHalbuYakjungDataResponseSerializer();
            INSTANCE = standardHalbuYakjungDataResponseSerializer;
            // There are three serial properties in index order: result (0), message (1) and DATA
            // (2). The serial name must stay unchanged for compatibility with encoded data.
            h0_2 pluginGeneratedSerialDescriptor = new h0_2("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungDataResponse", standardHalbuYakjungDataResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.m("result", true);
            pluginGeneratedSerialDescriptor.m("message", true);
            // The wire key is upper-case "DATA", while the field is named data. It is marked
            // optional, so its absence is allowed.
            pluginGeneratedSerialDescriptor.m("DATA", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stableValue = 8;
        }

        private StandardHalbuYakjungDataResponseSerializer() {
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
            A6.b_2 stringKSerializer = v0_2.a;
            A6.b_2 dataSerializer = StandardHalbuYakjungResponse.Serializer.INSTANCE;
            // The order must match the descriptor indices 0, 1 and 2.
            return new A6.b_2[]{stringKSerializer, stringKSerializer, dataSerializer};
        }

        @Override
        public void e(D6.f_2 encoder, Object object) {
            serializeValue(encoder, (StandardHalbuYakjungDataResponse) object);
        }

        @Override
        public final StandardHalbuYakjungDataResponse b(e_2 decoder) {
            String result;
            String message;
            StandardHalbuYakjungResponse data;
            int presentMask;
            t_2.e(decoder, "decoder");
            f_2 serialDescriptor = descriptor;
            D6.c_2 compositeDecoder = decoder.c(serialDescriptor);
            // Sequential mode reads all three indices in order and treats every one as present
            // (mask 7 = 1|2|4).
            if (compositeDecoder.A()) {
                result = compositeDecoder.o(serialDescriptor, 0);
                message = compositeDecoder.o(serialDescriptor, 1);
                data = (StandardHalbuYakjungResponse) compositeDecoder.l(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, null);
                presentMask = 7;
            } else {
                result = null;
                message = null;
                data = null;
                presentMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // A return of -1 ends the object. Any index outside 0..2 throws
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
                        // The previous value is passed in so that a repeated DATA key can merge
                        // into or replace it.
                        data = (StandardHalbuYakjungResponse) compositeDecoder.l(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, data);
                        presentMask |= 4;
                    }
                }
            }
            // The structure must be ended before the object is built, or the decoder is left
            // mid-object.
            compositeDecoder.b(serialDescriptor);
            return new StandardHalbuYakjungDataResponse(presentMask, result, message, data, null);
        }

        public final void serializeValue(D6.f_2 encoder, StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse) {
            t_2.e(encoder, "encoder");
            t_2.e(standardHalbuYakjungDataResponse, "value");
            f_2 serialDescriptor = descriptor;
            D6.d_2 compositeEncoder = encoder.c(serialDescriptor);
            StandardHalbuYakjungDataResponse.writeSelf(standardHalbuYakjungDataResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }
    }

    // Each bit of presentMask marks a decoded property; missing ones take their defaults.
    public StandardHalbuYakjungDataResponse(int presentMask, String result, String message, StandardHalbuYakjungResponse data, r0_2 serializationConstructorMarker) {
        // An absent result becomes "N" and an absent message becomes "". For example, a mask of 4
        // (only DATA present) gives result "N" and message "".
        this.result = (presentMask & 1) == 0 ? "N" : result;
        this.message = (presentMask & 2) == 0 ? "" : message;
        if ((presentMask & 4) == 0) {
            // Mask 31 tells the target constructor to default all five of its arguments.
            this.data = new StandardHalbuYakjungResponse(null, null, null, null, null, 31, null);
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse, D6.d_2 compositeEncoder, f_2 serialDescriptor) {
        // A property whose value equals its default is skipped unless the encoder asks to encode
        // defaults. This keeps the output symmetric with the defaults applied on decode.
        if (compositeEncoder.k(serialDescriptor, 0) || !t_2.a(standardHalbuYakjungDataResponse.result, "N")) {
            compositeEncoder.A(serialDescriptor, 0, standardHalbuYakjungDataResponse.result);
        }
        if (compositeEncoder.k(serialDescriptor, 1) || !t_2.a(standardHalbuYakjungDataResponse.message, "")) {
            compositeEncoder.A(serialDescriptor, 1, standardHalbuYakjungDataResponse.message);
        }
        // A fresh default instance is compared by equals, so data that equals the default is
        // omitted.
        if (compositeEncoder.k(serialDescriptor, 2) || !t_2.a(standardHalbuYakjungDataResponse.data, new StandardHalbuYakjungResponse(null, null, null, null, null, 31, null))) {
            compositeEncoder.r(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, standardHalbuYakjungDataResponse.data);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final StandardHalbuYakjungResponse getData() {
        return this.data;
    }

    public final String getResult() {
        return this.result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungDataResponse)) {
            return false;
        }
        StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse = (StandardHalbuYakjungDataResponse) obj;
        if (!t_2.a(this.result, standardHalbuYakjungDataResponse.result)) {
            return false;
        }
        if (!t_2.a(this.message, standardHalbuYakjungDataResponse.message)) {
            return false;
        }
        if (!t_2.a(this.data, standardHalbuYakjungDataResponse.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.result.hashCode() * 31 + this.message.hashCode()) * 31 + this.data.hashCode();
    }

    public String toString() {
        // The labels differ from the field names: result is printed as isSuccess.
        return "StandardHalbuYakjungDataResponse(isSuccess=" + this.result + ", resultMessage=" + this.message + ", standardHalbuYakjung=" + this.data + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final A6.b_2 serializer() {
            return StandardHalbuYakjungDataResponseSerializer.INSTANCE;
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
}
