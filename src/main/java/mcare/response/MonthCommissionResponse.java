package mcare.response;

import E6.C_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

@A6.g_2
public final class MonthCommissionResponse {
    public static final MonthCommissionResponseCompanion Companion = new MonthCommissionResponseCompanion(null);
    private final String commission;

    /**
     * The single element is optional; when absent, commission is null, the same as an explicit
     * null.
     */
    public MonthCommissionResponse(int seen, String commission, r0_2 serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.commission = null;
        } else {
            this.commission = commission;
        }
    }

    public static final void writeSelf(MonthCommissionResponse self, D6.d_2 output, C6.f_2 serialDesc) {
        // Writes commission when it is non-null or when the output asks for defaults; a null value
        // is otherwise omitted, so an absent key and null read back alike.
        if (output.k(serialDesc, 0) || self.commission != null) {
            output.e(serialDesc, 0, v0_2.a, self.commission);
        }
    }

    public final String getCommission() {
        return this.commission;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthCommissionResponse)) {
            return false;
        }
        if (!t_2.a(this.commission, ((MonthCommissionResponse) obj).commission)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.commission;
        // A null commission hashes to 0, consistent with equals treating two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "McareMonthCommissionResponse(commission=" + this.commission + ")";
    }

    public static final class MonthCommissionResponseSerializer implements C_2 {
        public static final MonthCommissionResponseSerializer INSTANCE;
        private static final C6.f_2 descriptor;
        public static final int flags;

        static {
            MonthCommissionResponseSerializer mcareMonthCommissionResponse = new MonthCommissionResponseSerializer();
            INSTANCE = mcareMonthCommissionResponse;
            h0_2 plugin = new h0_2("sjw.core.monkeysphone.data.response.mcare.McareMonthCommissionResponse", mcareMonthCommissionResponse, 1);
            // true marks commission as optional, matching the bit-0 check in the constructor.
            plugin.m("commission", true);
            descriptor = plugin;
            flags = 8;
        }

        private MonthCommissionResponseSerializer() {
        }

        @Override
        public final C6.f_2 a() {
            return descriptor;
        }

        @Override
        public A6.b_2[] c() {
            return C_2.a_2.a(this);
        }

        @Override
        public final A6.b_2[] d() {
            // Wrapped with u so the string element accepts null.
            return new A6.b_2[]{B6.a_2.u(v0_2.a)};
        }

        @Override
        public void e(D6.f_2 encoder, Object value) {
            encodeValue(encoder, (MonthCommissionResponse) value);
        }

        @Override
        public final MonthCommissionResponse b(D6.e_2 decoder) {
            String commission;
            int seen;
            t_2.e(decoder, "decoder");
            C6.f_2 desc = descriptor;
            D6.c_2 input = decoder.c(desc);
            String decoded = null;
            int reading = 1;
            // Sequential path reads the one element directly and marks it seen (mask 1).
            if (input.A()) {
                commission = (String) input.G(desc, 0, v0_2.a, null);
                seen = 1;
            } else {
                seen = 0;
                while (reading != 0) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        // decoded is passed back so a repeated commission key updates the previous
                        // value.
                        decoded = (String) input.G(desc, 0, v0_2.a, decoded);
                        seen |= 1;
                    } else {
                        // Only index 0 exists; any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                commission = decoded;
            }
            input.b(desc);
            return new MonthCommissionResponse(seen, commission, null);
        }

        public final void encodeValue(D6.f_2 encoder, MonthCommissionResponse value) {
            t_2.e(encoder, "encoder");
            t_2.e(value, "value");
            C6.f_2 desc = descriptor;
            D6.d_2 output = encoder.c(desc);
            MonthCommissionResponse.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class MonthCommissionResponseCompanion {
        private MonthCommissionResponseCompanion() {
        }

        public MonthCommissionResponseCompanion(e6.k_2 marker) {
            this();
        }

        public final A6.b_2 serializer() {
            return MonthCommissionResponseSerializer.INSTANCE;
        }
    }
}
