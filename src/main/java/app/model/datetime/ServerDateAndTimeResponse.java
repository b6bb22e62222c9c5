package app.model.datetime;

import A6.b_2;
import A6.g_2;

import C6.f_2;

import D6.c_2;
import D6.d_2;
import D6.e_2;

import E6.C_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Server Date & Time 응답 데이터
 */
@g_2
public final class ServerDateAndTimeResponse {
    public static final Companion Companion = new Companion(null);
           
    private final String date;
    private final String isSuccess;
    private final String time;
        
    public ServerDateAndTimeResponse(int seen, String isSuccess, String date, String time, r0_2 constructorMarker) {
        // Bits 1, 2 and 4 mark result, date and time as read, so all three present gives 7; any
        // missing required field is reported through g0_2.b instead of building an incomplete
        // object.
        if (7 != (seen & 7)) {
            g0_2.b(seen, 7, ServerDateAndTimeResponseSerializer.INSTANCE.a());
        }
        this.isSuccess = isSuccess;
        this.date = date;
        this.time = time;
    }

    public final String getDate() {
        return date;
    }

    public final String getTime() {
        return time;
    }

    /**
     * Writes fields in descriptor order: index 0 is isSuccess under the JSON key "result", then
     * date, then time.
     */
    public static final void write(ServerDateAndTimeResponse self, d_2 output, f_2 serialDescriptor) {
        output.A(serialDescriptor, 0, self.isSuccess);
        output.A(serialDescriptor, 1, self.date);
        output.A(serialDescriptor, 2, self.time);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerDateAndTimeResponse)) {
            return false;
        }
        ServerDateAndTimeResponse serverDateAndTimeResponse = (ServerDateAndTimeResponse) other;
        if (!t_2.a(this.isSuccess, serverDateAndTimeResponse.isSuccess)) {
            return false;
        }
        if (!t_2.a(this.date, serverDateAndTimeResponse.date)) {
            return false;
        }
        return t_2.a(this.time, serverDateAndTimeResponse.time);
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the three fields, consistent with equals;
        // assumes none of them is null.
        return (((this.isSuccess.hashCode() * 31) + this.date.hashCode()) * 31) + this.time.hashCode();
    }
    
    @Override
    public String toString() {
        return "ServerDateAndTimeResponse(isSuccess=" + this.isSuccess + ", date=" + this.date + ", time=" + this.time + ")";
    }

    public static final class ServerDateAndTimeResponseSerializer implements C_2 {
        public static final ServerDateAndTimeResponseSerializer INSTANCE;
        private static final f_2 descriptor;
        public static final int fieldBitmask = 8;


        private ServerDateAndTimeResponseSerializer() {
        }

        static {
            ServerDateAndTimeResponseSerializer serverDateAndTimeResponseSerializer = new ServerDateAndTimeResponseSerializer();
            INSTANCE = serverDateAndTimeResponseSerializer;
            // The serial name is the descriptor's identity and must stay unchanged even though
            // this class lives in another package.
            h0_2 pluginGeneratedSerialDescriptor = new h0_2("sjw.core.monkeysphone.data.response.newprint.ServerDateAndTimeResponse", serverDateAndTimeResponseSerializer, 3);
            // The JSON key "result" maps to the isSuccess field; false marks each key as required.
            pluginGeneratedSerialDescriptor.m("result", false);
            pluginGeneratedSerialDescriptor.m("date", false);
            pluginGeneratedSerialDescriptor.m("time", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public final f_2 a() {
            return descriptor;
        }

        @Override 
        public final b_2[] d() {
            v0_2 strings = v0_2.a;
            return new b_2[]{strings, strings, strings};
        }

        @Override
        public final ServerDateAndTimeResponse b(e_2 input) {
            int seen;
            String result;
            String date;
            String time;
            t_2.e(input, "decoder");
            f_2 serialDescriptor = descriptor;
            c_2 compositeDecoder = input.c(serialDescriptor);
            // Sequential decoding reads the three fields in fixed order with no index lookup, so
            // all are counted as seen (7).
            if (compositeDecoder.A()) {
                result = compositeDecoder.o(serialDescriptor, 0);
                date = compositeDecoder.o(serialDescriptor, 1);
                time = compositeDecoder.o(serialDescriptor, 2);
                seen = 7;
            } else {
                result = null;
                date = null;
                time = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    // Fields can arrive in any order; -1 ends the object and an index outside 0..2
                    // is rejected as unknown.
                    int index = compositeDecoder.p(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        result = compositeDecoder.o(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        date = compositeDecoder.o(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        time = compositeDecoder.o(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            // The composite decoder must be ended before construction so the format can check the
            // closing of the object.
            compositeDecoder.b(serialDescriptor);
            return new ServerDateAndTimeResponse(seen, result, date, time, null);
        }

        @Override 
        public void e(D6.f_2 output, Object obj) {
            writeValue(output, (ServerDateAndTimeResponse) obj);
        }

        @Override
        public b_2[] c() {
            return C_2.a_2.a(this);
        }

        /**
         * Begins and ends a composite structure around write, so the three fields are enclosed in
         * a single object.
         */
        public final void writeValue(D6.f_2 encoder, ServerDateAndTimeResponse serverDateAndTimeResponse) {
            t_2.e(encoder, "encoder");
            t_2.e(serverDateAndTimeResponse, "value");
            f_2 serialDescriptor = descriptor;
            d_2 compositeEncoder = encoder.c(serialDescriptor);
            ServerDateAndTimeResponse.write(serverDateAndTimeResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.b(serialDescriptor);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }

        public final b_2 serializer() {
            return ServerDateAndTimeResponseSerializer.INSTANCE;
        }
    }
}
