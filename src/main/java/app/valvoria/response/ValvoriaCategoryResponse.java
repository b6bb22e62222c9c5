/*
 * Holds one category record of four strings and the kotlinx.serialization logic that maps them to
 * the required keys MK_idx, MK_order, MK_name and MK_isHidden. Deserializing collects each string
 * into a local and sets one bit per key in a mask (idx 1, order 2, name 4, isHidden 8). It passes
 * that mask to the special constructor, which builds the object only when all four bits are set.
 * Writing emits the four strings in index order through writeSelf. The serializer's INSTANCE is
 * also the per-entry serializer inside the categories wrapper's list serializer.
 */
package app.valvoria.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaCategoryResponse {

    /**
     * Static handle whose serializer() returns the shared INSTANCE.
     */
    public static final ValvoriaCategoryResponseCompanion Companion = new ValvoriaCategoryResponseCompanion(null);

    /**
     * All four values stay strings as they arrive, including order and isHidden; nothing here
     * parses or range-checks them.
     */
    private final String idx;
    private final String order;
    private final String name;
    private final String isHidden;

    public final String getIdx() {
        return this.idx;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getIsHidden() {
        return this.isHidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaCategoryResponse)) return false;
        ValvoriaCategoryResponse that = (ValvoriaCategoryResponse) other;
        return Intrinsics.areEqual(this.idx, that.idx)
                && Intrinsics.areEqual(this.order, that.order)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.isHidden, that.isHidden);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field without a null guard; the constructor's mask check ensures
        // each was decoded, and decodeStringElement yields non-null strings.
        int result = this.idx.hashCode();
        result = result * 31 + this.order.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.isHidden.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ValvoriaCategoryResponse(idx=" + this.idx + ", order=" + this.order + ", name=" + this.name + ", isHidden=" + this.isHidden + ")";
    }

    public static final class ValvoriaCategoryResponseSerializer implements GeneratedSerializer {

        public static final ValvoriaCategoryResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableFlag = 8;

        static {
            ValvoriaCategoryResponseSerializer serializer = new ValvoriaCategoryResponseSerializer();
            INSTANCE = serializer;
            // The element count 4 must match the four addElement calls, and the indices 0 to 3
            // they receive are the ones deserialize and writeSelf use.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaCategoryResponse", serializer, 4);
            // false on each key marks it required, matching the all-bits check in the constructor.
            pluginDescriptor.addElement("MK_idx", false);
            pluginDescriptor.addElement("MK_order", false);
            pluginDescriptor.addElement("MK_name", false);
            pluginDescriptor.addElement("MK_isHidden", false);
            descriptor = pluginDescriptor;
        }

        private ValvoriaCategoryResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One plain string serializer per element, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (ValvoriaCategoryResponse) value);
        }

        @Override
        public ValvoriaCategoryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String idx = null;
            String order = null;
            String name = null;
            String isHidden = null;
            int seen = 0;
            boolean doDecode = true;
            // In-order formats read all four strings by position and set seen to 15, the four low
            // bits, because every element was read.
            if (composite.decodeSequentially()) {
                idx = composite.decodeStringElement(desc, 0);
                order = composite.decodeStringElement(desc, 1);
                name = composite.decodeStringElement(desc, 2);
                isHidden = composite.decodeStringElement(desc, 3);
                seen = 15;
            } else {
                while (doDecode) {
                    // Keys may arrive in any order here; each branch sets the bit for its index,
                    // and a key seen twice just overwrites the local.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        doDecode = false;
                    } else if (index == 0) {
                        idx = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        order = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        name = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        isHidden = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                    } else {
                        // Indices beyond 3 fail the whole decode instead of being ignored.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing-field error comes only after the
            // decoder has consumed the whole object.
            composite.endStructure(desc);
            return new ValvoriaCategoryResponse(seen, idx, order, name, isHidden, null);
        }

        public void serializeValue(Encoder encoder, ValvoriaCategoryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ValvoriaCategoryResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class ValvoriaCategoryResponseCompanion {
        private ValvoriaCategoryResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaCategoryResponseSerializer.INSTANCE;
        }

        public ValvoriaCategoryResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Always writes all four elements in index order, because none has a default that could be
     * omitted.
     */
    public static final void writeSelf(ValvoriaCategoryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.order);
        output.encodeStringElement(serialDesc, 2, self.name);
        output.encodeStringElement(serialDesc, 3, self.isHidden);
    }

    public ValvoriaCategoryResponse(int seen1, String idx, String order, String name, String isHidden, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a record missing MK_name ends with seen1 = 1|2|8 = 11, and 11 & 15 = 11, not
        // 15, so the missing-field error is thrown with the descriptor so it can name the absent
        // key. The marker argument is unused and only tells this constructor apart.
        if ((seen1 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, ValvoriaCategoryResponseSerializer.INSTANCE.getDescriptor());
        }
        this.idx = idx;
        this.order = order;
        this.name = name;
        this.isHidden = isHidden;
    }
}
