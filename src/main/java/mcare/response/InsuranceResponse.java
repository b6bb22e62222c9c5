package mcare.response;

import E6.C_2;
import E6.H_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable response of nine elements; the serialized names carry an MI_ prefix, while toString
 * reports the class as McareInsResponse.
 */
@A6.g_2
public final class InsuranceResponse {
    public static final InsuranceResponseCompanion Companion = new InsuranceResponseCompanion(null);
    private final int order;
    private final String title;
    private final int price;
    private final String code;
    private final String content;
    private final String detailContent;
    private final String simpleContent;
    private final String pIdx;
    private final String type;

    /**
     * Used by the deserializer: bit n of seen is set when element n was read. 223 covers bits 0-4,
     * 6 and 7, so a missing order, title, price, code, content, simpleContent or pIdx fails before
     * any field is assigned.
     */
    public InsuranceResponse(int seen, int order, String title, int price, String code, String content, String detailContent, String simpleContent, String pIdx, String type, r0_2 serializationConstructorMarker) {
        // Every element except detailContent (bit 5) and type (bit 8) is required
        if (223 != (seen & 223)) {
            // Reports the required elements that are absent from seen; the required mask 223 must
            // match the element order declared in the serializer.
            g0_2.b(seen, 223, InsuranceResponseSerializer.INSTANCE.a());
        }
        this.order = order;
        this.title = title;
        this.price = price;
        this.code = code;
        this.content = content;
        // An absent detailContent becomes null, the same value an explicit null would give.
        if ((seen & 32) == 0) {
            this.detailContent = null;
        } else {
            this.detailContent = detailContent;
        }
        this.simpleContent = simpleContent;
        this.pIdx = pIdx;
        // An absent type (bit 8, value 256) becomes null.
        if ((seen & 256) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    /**
     * Writes elements in index order 0 to 8; the indices must match the names registered in the
     * serializer's static block.
     */
    public static final void writeSelf(InsuranceResponse self, D6.d_2 output, C6.f_2 serialDesc) {
        output.z(serialDesc, 0, self.order);
        output.A(serialDesc, 1, self.title);
        output.z(serialDesc, 2, self.price);
        output.A(serialDesc, 3, self.code);
        output.A(serialDesc, 4, self.content);
        // Optional elements are written only when set or when defaults must be encoded
        if (output.k(serialDesc, 5) || self.detailContent != null) {
            output.e(serialDesc, 5, v0_2.a, self.detailContent);
        }
        output.A(serialDesc, 6, self.simpleContent);
        output.A(serialDesc, 7, self.pIdx);
        // type is skipped when null unless the output asks for defaults, matching the null default
        // in the constructor.
        if (output.k(serialDesc, 8) || self.type != null) {
            output.e(serialDesc, 8, v0_2.a, self.type);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDetailContent() {
        return this.detailContent;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPIdx() {
        return this.pIdx;
    }

    /**
     * Compares every field; the two nullable fields go through t_2.a, which also receives the
     * non-null fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceResponse)) {
            return false;
        }
        InsuranceResponse insuranceResponse = (InsuranceResponse) obj;
        if (this.order != insuranceResponse.order) {
            return false;
        }
        if (!t_2.a(this.title, insuranceResponse.title)) {
            return false;
        }
        if (this.price != insuranceResponse.price) {
            return false;
        }
        if (!t_2.a(this.code, insuranceResponse.code)) {
            return false;
        }
        if (!t_2.a(this.content, insuranceResponse.content)) {
            return false;
        }
        if (!t_2.a(this.detailContent, insuranceResponse.detailContent)) {
            return false;
        }
        if (!t_2.a(this.simpleContent, insuranceResponse.simpleContent)) {
            return false;
        }
        if (!t_2.a(this.pIdx, insuranceResponse.pIdx)) {
            return false;
        }
        if (!t_2.a(this.type, insuranceResponse.type)) {
            return false;
        }
        return true;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSimpleContent() {
        return this.simpleContent;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in declaration order; title, code, content, simpleContent
        // and pIdx are dereferenced directly, so they must be non-null here.
        int hashCode = ((((((((this.order * 31) + this.title.hashCode()) * 31) + this.price) * 31) + this.code.hashCode()) * 31) + this.content.hashCode()) * 31;
        String detail = this.detailContent;
        // Null detailContent contributes 0, keeping equal objects with null detail at equal
        // hashes.
        int partialHash = ((((((hashCode + (detail == null ? 0 : detail.hashCode())) * 31) + this.simpleContent.hashCode()) * 31) + this.pIdx.hashCode()) * 31);
        String typeValue = this.type;
        return partialHash + (typeValue != null ? typeValue.hashCode() : 0);
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "McareInsResponse(order=" + this.order + ", title=" + this.title + ", price=" + this.price + ", code=" + this.code + ", content=" + this.content + ", detailContent=" + this.detailContent + ", simpleContent=" + this.simpleContent + ", pIdx=" + this.pIdx + ", type=" + this.type + ")";
    }

    public static final class InsuranceResponseSerializer implements C_2 {
        public static final InsuranceResponseSerializer INSTANCE;
        private static final C6.f_2 descriptor;
        /**
         * Stays 8 in this class and the other three; nothing shown reads it.
         */
        public static final int flags;

        static {
            InsuranceResponseSerializer mcareInsuranceResponse = new InsuranceResponseSerializer();
            INSTANCE = mcareInsuranceResponse;
            // The serial name and element count 9 must stay in step with the nine m calls below
            // and with the bit masks used in decoding.
            h0_2 plugin = new h0_2("sjw.core.monkeysphone.data.response.mcare.McareInsResponse", mcareInsuranceResponse, 9);
            plugin.m("MI_order", false);
            plugin.m("MI_title", false);
            plugin.m("MI_price", false);
            plugin.m("MI_code", false);
            plugin.m("MI_content", false);
            // true marks MI_content_detail as optional, the only element besides MI_type that may
            // be absent.
            plugin.m("MI_content_detail", true);
            plugin.m("MI_simple_text", false);
            plugin.m("MI_pIdx", false);
            plugin.m("MI_type", true);
            descriptor = plugin;
            flags = 8;
        }

        private InsuranceResponseSerializer() {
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
            v0_2 stringSerializer = v0_2.a;
            // One serializer per element in index order; the u-wrapped entries are the nullable
            // detailContent and type.
            return new A6.b_2[]{H_2.a, stringSerializer, H_2.a, stringSerializer, stringSerializer, B6.a_2.u(stringSerializer), stringSerializer, stringSerializer, B6.a_2.u(stringSerializer)};
        }

        @Override
        public void e(D6.f_2 encoder, Object value) {
            encodeValue(encoder, (InsuranceResponse) value);
        }

        @Override
        public final InsuranceResponse b(D6.e_2 decoder) {
            int seen;
            int order;
            String title;
            int price;
            String code;
            String content;
            String detailContent;
            String simpleContent;
            String pIdx;
            String type;
            t_2.e(decoder, "decoder");
            C6.f_2 desc = descriptor;
            D6.c_2 input = decoder.c(desc);
            // Sequential path: every element is read in order without index lookup, so all nine
            // count as seen (511 = bits 0-8).
            if (input.A()) {
                order = input.q(desc, 0);
                title = input.o(desc, 1);
                price = input.q(desc, 2);
                code = input.o(desc, 3);
                content = input.o(desc, 4);
                v0_2 stringSerializer = v0_2.a;
                // null is passed as the previous value since nothing has been decoded yet.
                detailContent = (String) input.G(desc, 5, stringSerializer, null);
                simpleContent = input.o(desc, 6);
                pIdx = input.o(desc, 7);
                type = (String) input.G(desc, 8, stringSerializer, null);
                seen = 511;
            } else {
                // Defaults are placeholders only; the constructor rejects the result unless the
                // required bits are set.
                type = null;
                detailContent = null;
                title = null;
                code = null;
                content = null;
                simpleContent = null;
                pIdx = null;
                order = 0;
                price = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the object; any other index outside 0-8 is rejected rather than
                    // skipped.
                    int index = input.p(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            order = input.q(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            title = input.o(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            price = input.q(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            code = input.o(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            content = input.o(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // The prior value is passed in so a repeated key replaces or merges
                            // into the earlier one.
                            detailContent = (String) input.G(desc, 5, v0_2.a, detailContent);
                            seen |= 32;
                            break;
                        case 6:
                            simpleContent = input.o(desc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            pIdx = input.o(desc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            type = (String) input.G(desc, 8, v0_2.a, type);
                            seen |= 256;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Ends the structure before construction, so the required-element check in the
            // constructor runs after the input is fully consumed.
            input.b(desc);
            return new InsuranceResponse(seen, order, title, price, code, content, detailContent, simpleContent, pIdx, type, null);
        }

        public final void encodeValue(D6.f_2 encoder, InsuranceResponse value) {
            t_2.e(encoder, "encoder");
            t_2.e(value, "value");
            C6.f_2 desc = descriptor;
            D6.d_2 output = encoder.c(desc);
            InsuranceResponse.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class InsuranceResponseCompanion {
        private InsuranceResponseCompanion() {
        }

        public InsuranceResponseCompanion(e6.k_2 marker) {
            this();
        }

        public final A6.b_2 serializer() {
            return InsuranceResponseSerializer.INSTANCE;
        }
    }
}
