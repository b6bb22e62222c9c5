/*
 * Wraps a single list of category entries and tells kotlinx.serialization how to read and write it
 * as a structure with one required element keyed LIST. The nested serializer builds its descriptor
 * once. Its deserialize walks the decoder's elements and records in a bit mask whether the list
 * appeared, then hands that mask to the special constructor, which raises a missing-field error if
 * it did not. Writing runs through serializeValue and writeSelf with the same list serializer from
 * childSerializers, so reading and writing agree on the element format.
 */
package app.valvoria.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaCategoriesResponse {

    /**
     * Static entry point whose serializer() returns the one shared serializer instance.
     */
    public static final ValvoriaCategoriesResponseCompanion Companion = new ValvoriaCategoriesResponseCompanion(null);

    private final List<ValvoriaCategoryResponse> list;

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Slot 0 holds the list serializer built on the per-entry category serializer; deserialize,
     * childSerializers and writeSelf all index into this one array, so a change to the element
     * type belongs here.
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
        return Intrinsics.areEqual(this.list, that.list);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaCategoriesResponse", serializer, 1);
            // false marks LIST as required, which is why the constructor throws when bit 0 of the
            // seen mask is clear.
            pluginDescriptor.addElement("LIST", false);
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
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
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
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] childSerializers = ValvoriaCategoriesResponse.getChildSerializers();
            List obj = null;
            int seen = 0;
            boolean doDecode = true;
            // Formats that promise elements in declaration order skip the index loop and read
            // element 0 directly, so the mask is set to 1 unconditionally.
            if (composite.decodeSequentially()) {
                obj = (List) composite.decodeSerializableElement(desc, 0, childSerializers[0], null);
                seen = 1;
            } else {
                while (doDecode) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 means the decoder has no more elements; input with no LIST key ends here
                    // with seen still 0.
                    if (index == -1) {
                        doDecode = false;
                    } else if (index == 0) {
                        // The list decoded so far is passed as the previous value so the list
                        // serializer can merge with it if the key repeats; seen |= 1 leaves the
                        // mask at 1 on repeats.
                        obj = (List) composite.decodeSerializableElement(desc, 0, childSerializers[0], obj);
                        seen |= 1;
                    } else {
                        // Any index other than 0 or -1 aborts the decode instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(desc);
            // The constructor checks the mask; with seen 0 it throws before any field is set.
            return new ValvoriaCategoriesResponse(seen, obj, null);
        }

        public void serializeValue(Encoder encoder, ValvoriaCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ValvoriaCategoriesResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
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

    /**
     * Writes the list as element 0 with the same serializer deserialize reads with; the element
     * has no default, so it is always written.
     */
    public static final void writeSelf(ValvoriaCategoriesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.list);
    }

    public ValvoriaCategoriesResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 stands for LIST: seen1 = 1 passes and the list is stored as given, while seen1 = 0
        // raises the missing-field error built from the descriptor.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ValvoriaCategoriesResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }
}
