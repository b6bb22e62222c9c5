package mcare.response;

import E6.C_2;
import E6.h0_2;
import E6.r0_2;

import S5.v_2;

import e6.t_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@A6.g_2
public final class PolicyListResponse {
    public static final PolicyListResponseCompanion Companion = new PolicyListResponseCompanion(null);
    public static final int flags;
    private static final A6.b_2[] childSerializers;
    private final List list;

    static {
        flags = 8;
        // List serializer built over McarePolicyResponse elements; writeSelf, d and the decoder
        // all take it from index 0 of this array.
        childSerializers = new A6.b_2[]{new E6.f_2(McarePolicyResponse.McarePolicyResponseSerializer.INSTANCE)};
    }

    /**
     * An absent LIST becomes the empty list from v_2.l(), so getList does not return null for a
     * missing key.
     */
    public PolicyListResponse(int seen, List list, r0_2 serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.list = v_2.l();
        } else {
            this.list = list;
        }
    }

    public static final A6.b_2[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(PolicyListResponse self, D6.d_2 output, C6.f_2 serialDesc) {
        A6.b_2[] serializers = childSerializers;
        // The list is only written when it is not the default empty list
        if (output.k(serialDesc, 0) || !t_2.a(self.list, v_2.l())) {
            output.r(serialDesc, 0, serializers[0], self.list);
        }
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyListResponse)) {
            return false;
        }
        if (!t_2.a(this.list, ((PolicyListResponse) obj).list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferenced directly; list is non-null when LIST is absent, via the default.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "McarePolicyListResponse(list=" + this.list + ")";
    }

    public static final class PolicyListResponseSerializer implements C_2 {
        public static final PolicyListResponseSerializer INSTANCE;
        private static final C6.f_2 descriptor;
        public static final int flags;

        static {
            PolicyListResponseSerializer mcarePolicyListResponse = new PolicyListResponseSerializer();
            INSTANCE = mcarePolicyListResponse;
            h0_2 plugin = new h0_2("sjw.core.monkeysphone.data.response.mcare.McarePolicyListResponse", mcarePolicyListResponse, 1);
            plugin.m("LIST", true);
            descriptor = plugin;
            flags = 8;
        }

        private PolicyListResponseSerializer() {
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
            return new A6.b_2[]{PolicyListResponse.getChildSerializers()[0]};
        }

        @Override
        public void e(D6.f_2 encoder, Object value) {
            encodeValue(encoder, (PolicyListResponse) value);
        }

        @Override
        public final PolicyListResponse b(D6.e_2 decoder) {
            List list;
            int seen;
            t_2.e(decoder, "decoder");
            C6.f_2 desc = descriptor;
            D6.c_2 input = decoder.c(desc);
            A6.b_2[] serializers = PolicyListResponse.getChildSerializers();
            List decodedList = null;
            int reading = 1;
            if (input.A()) {
                // Sequential path reads the list directly and marks element 0 seen.
                list = (List) input.l(desc, 0, serializers[0], null);
                seen = 1;
            } else {
                int seenMask = 0;
                while (reading != 0) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        // decodedList is passed as the previous value so a repeated LIST key can
                        // build on it.
                        decodedList = (List) input.l(desc, 0, serializers[0], decodedList);
                        // Plain assignment rather than OR is enough with only one element.
                        seenMask = 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                list = decodedList;
                seen = seenMask;
            }
            input.b(desc);
            // When LIST never appeared, seen is 0 and the constructor swaps the null decodedList
            // for the empty list.
            return new PolicyListResponse(seen, list, null);
        }

        public final void encodeValue(D6.f_2 encoder, PolicyListResponse value) {
            t_2.e(encoder, "encoder");
            t_2.e(value, "value");
            C6.f_2 desc = descriptor;
            D6.d_2 output = encoder.c(desc);
            PolicyListResponse.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class PolicyListResponseCompanion {
        private PolicyListResponseCompanion() {
        }

        public PolicyListResponseCompanion(e6.k_2 marker) {
            this();
        }

        public final A6.b_2 serializer() {
            return PolicyListResponseSerializer.INSTANCE;
        }
    }
}
