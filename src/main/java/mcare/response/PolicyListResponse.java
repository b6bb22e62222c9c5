/*
 * Wraps one list decoded from the LIST element, whose items go through
 * McarePolicyResponse.Serializer inside an ArrayListSerializer, and provides the matching
 * kotlinx.serialization serializer. A single static array holds that list serializer and is shared
 * by writeSelf, deserialize and the serializer's childSerializers, so all three read and write
 * items the same way. A missing LIST becomes an empty list, and an empty list is left out when
 * encoding unless defaults are requested, so the two directions round-trip.
 */
package mcare.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PolicyListResponse {
    public static final PolicyListResponseCompanion Companion = new PolicyListResponseCompanion(null);
    public static final int flags;
    private static final KSerializer[] childSerializers;
    private final List list;

    static {
        flags = 8;
        // Built once at class load and returned as this same array by getChildSerializers; index 0
        // is its only entry.
        childSerializers = new KSerializer[]{new ArrayListSerializer(McarePolicyResponse.Serializer.INSTANCE)};
    }

    /**
     * An absent LIST becomes the empty list from CollectionsKt.emptyList(), so getList does not return null for a
     * missing key.
     */
    public PolicyListResponse(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * areEqual relies on List equality, so any empty list, not only the shared empty instance, is
     * skipped when defaults are off. Example: a decoded LIST of [] is not written back out.
     */
    public static final void writeSelf(PolicyListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // The list is only written when it is not the default empty list
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.list);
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
        if (!Intrinsics.areEqual(this.list, ((PolicyListResponse) obj).list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the list, matching equals, which compares the lists element by element.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        // The label matches the last segment of the descriptor's serial name, not the class name.
        return "McarePolicyListResponse(list=" + this.list + ")";
    }

    public static final class PolicyListResponseSerializer implements GeneratedSerializer {
        public static final PolicyListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            PolicyListResponseSerializer mcarePolicyListResponse = new PolicyListResponseSerializer();
            INSTANCE = mcarePolicyListResponse;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McarePolicyListResponse", mcarePolicyListResponse, 1);
            // LIST is marked optional, which lets the constructor substitute the empty list
            // instead of failing.
            plugin.addElement("LIST", true);
            descriptor = plugin;
            flags = 8;
        }

        private PolicyListResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Takes index 0 of the shared static array instead of building a new list serializer.
            return new KSerializer[]{PolicyListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (PolicyListResponse) value);
        }

        @Override
        public final PolicyListResponse deserialize(Decoder decoder) {
            List list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PolicyListResponse.getChildSerializers();
            // Stays null unless LIST is read; the constructor then sees bit 0 clear and ignores
            // this value.
            List decodedList = null;
            int reading = 1;
            // Sequential mode reads LIST directly, with no previous value, and marks it seen.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
                seen = 1;
            } else {
                int seenMask = 0;
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        // A repeated LIST key passes the list read so far to the list serializer
                        // as the previous value.
                        decodedList = (List) input.decodeSerializableElement(desc, 0, serializers[0], decodedList);
                        // Plain assignment works here because bit 0 is the only bit in the mask.
                        seenMask = 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                list = decodedList;
                seen = seenMask;
            }
            input.endStructure(desc);
            // The mask tells the constructor whether to keep the decoded list or use the empty
            // list.
            return new PolicyListResponse(seen, list, null);
        }

        /**
         * Places writeSelf between beginStructure and endStructure, after null checks on both
         * arguments.
         */
        public final void encodeValue(Encoder encoder, PolicyListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            PolicyListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class PolicyListResponseCompanion {
        private PolicyListResponseCompanion() {
        }

        public PolicyListResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return PolicyListResponseSerializer.INSTANCE;
        }
    }
}
