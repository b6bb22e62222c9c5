package app.valvoria.response;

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
 * Wire wrapper holding the category list under the single key "LIST".
 */
@Serializable
public final class ValvoriaCategoriesResponse {

    public static final ValvoriaCategoriesResponseCompanion Companion = new ValvoriaCategoriesResponseCompanion(null);

    private final List<ValvoriaCategoryResponse> list;

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Built once and shared: the decoder and encoder must use the same list serializer for field
     * 0.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            new ArrayListSerializer(ValvoriaCategoryResponse.ValvoriaCategoryResponseSerializer.INSTANCE)
    };

    public final List<ValvoriaCategoryResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaCategoriesResponse)) return false;
        ValvoriaCategoriesResponse that = (ValvoriaCategoriesResponse) other;
        return Intrinsics.a(this.list, that.list);
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaCategoriesResponse(list=" + this.list + ")";
    }

    public static final class ValvoriaCategoriesResponseSerializer implements GeneratedSerializer {

        public static final ValvoriaCategoriesResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableFlag = 8;

        static {
            ValvoriaCategoriesResponseSerializer serializer = new ValvoriaCategoriesResponseSerializer();
            INSTANCE = serializer;
            // One element only, so field index 0 is the list and any other index is rejected
            // during decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaCategoriesResponse", serializer, 1);
            // Marked not optional, so a payload without "LIST" fails in the constructor instead of
            // yielding a null list.
            pluginDescriptor.m("LIST", false);
            descriptor = pluginDescriptor;
        }

        private ValvoriaCategoriesResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{ValvoriaCategoriesResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (ValvoriaCategoriesResponse) value);
        }

        @Override
        public ValvoriaCategoriesResponse deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.c(desc);
            KSerializer[] childSerializers = ValvoriaCategoriesResponse.getChildSerializers();
            List obj = null;
            int seen = 0;
            boolean doDecode = true;
            // Sequential mode: the format promises fields in declaration order, so index 0 is read
            // directly without asking which field comes next.
            if (composite.A()) {
                obj = (List) composite.l(desc, 0, childSerializers[0], null);
                seen = 1;
            } else {
                // Fields may come in any order or repeat; a repeated "LIST" is handed the earlier
                // value to merge into.
                while (doDecode) {
                    int index = composite.p(desc);
                    if (index == -1) {
                        doDecode = false;
                    } else if (index == 0) {
                        obj = (List) composite.l(desc, 0, childSerializers[0], obj);
                        // Bit 0 records that the list was present; the constructor checks it.
                        seen |= 1;
                    } else {
                        // Unknown keys abort decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure must be closed even on the sequential path so the decoder is left at
            // the right position.
            composite.b(desc);
            return new ValvoriaCategoriesResponse(seen, obj, null);
        }

        public void serializeValue(Encoder encoder, ValvoriaCategoriesResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.c(desc);
            ValvoriaCategoriesResponse.writeSelf(value, composite, desc);
            composite.b(desc);
        }
    }

    public static final class ValvoriaCategoriesResponseCompanion {
        private ValvoriaCategoriesResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaCategoriesResponseSerializer.INSTANCE;
        }

        public ValvoriaCategoriesResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final int stableFlag = 8;

    public static final void writeSelf(ValvoriaCategoriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.r(serialDesc, 0, childSerializers[0], self.list);
    }

    /**
     * Decoder-only constructor; seen1 bit 0 must be set, otherwise it throws a missing-field error
     * naming "LIST".
     */
    public ValvoriaCategoriesResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.b(seen1, 1, ValvoriaCategoriesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }
}
