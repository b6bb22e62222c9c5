/*
 * Models a favorites list payload: a list of FavoriteDataResponse entries plus result and message
 * strings, all optional. Missing keys take defaults: an empty list and two empty strings. The
 * Serializer decodes into locals plus a bitmask, and the bitmask constructor fills in defaults for
 * clear bits. writeSelf skips values equal to their defaults unless the encoder asks for defaults.
 * A static childSerializers array shares one list serializer between decoding, encoding and
 * childSerializers().
 */
package favorite.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FavoriteDatasResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int stable = 8;
    /**
     * Slot 0 wraps FavoriteDataResponse's serializer in a list serializer; slots 1 and 2 are null
     * because the strings are written with StringSerializer or encodeStringElement directly.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(FavoriteDataResponse.Serializer.INSTANCE), null, null};
    /**
     * Decoded entries of FavoriteDataResponse; empty list when LIST is absent.
     */
    private final List list;
    /**
     * Empty string when the result key is absent.
     */
    private final String result;
    /**
     * Empty string when the message key is absent.
     */
    private final String message;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three elements: index 0 is LIST, 1 is result, 2 is message, tracked by mask bits 1,
            // 2 and 4.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.favorite.FavoriteDatasResponse", serializer, 3);
            // The list's serial key is uppercase LIST; true marks all three elements optional, so
            // none of them causes a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            // Reuses the shared list serializer from slot 0 instead of building a new one, and
            // plain string serializers for indices 1 and 2.
            return new KSerializer[]{FavoriteDatasResponse.getChildSerializers()[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (FavoriteDatasResponse) obj);
        }

        @Override
        public FavoriteDatasResponse deserialize(Decoder decoder) {
            int i;
            List list;
            String str;
            String str2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Same array as writeSelf uses, so decoding and encoding agree on the list's element
            // serializer.
            KSerializer[] childSerializers = FavoriteDatasResponse.getChildSerializers();
            // Sequential mode supplies every element in order, so all three are read and the mask
            // is 7 (1 | 2 | 4).
            if (beginStructure.decodeSequentially()) {
                // Null previous value: nothing has been decoded for this element yet.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, childSerializers[0], (Object) null);
                str = beginStructure.decodeStringElement(descriptor2, 1);
                str2 = beginStructure.decodeStringElement(descriptor2, 2);
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                List list2 = null;
                String str4 = null;
                str = null;
                // Reads indices until -1; each known index decodes its element and sets its bit,
                // and any other index throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // Passes the list decoded so far as the previous value, so a repeated LIST
                        // key hands the earlier result back to the decoder.
                        list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 0, childSerializers[0], list2);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Absent elements stay null here, but their bits are clear, so the constructor
                // replaces them with defaults instead.
                List list3 = list2;
                str2 = str4;
                list = list3;
                i = i2;
            }
            beginStructure.endStructure(descriptor2);
            return new FavoriteDatasResponse(i, list, str, str2, (SerializationConstructorMarker) null);
        }

        public final void serializeValue(Encoder encoder, FavoriteDatasResponse favoriteDatasResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(favoriteDatasResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            FavoriteDatasResponse.writeSelf(favoriteDatasResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // i is the bitmask of the elements that were present in the input; missing ones take their defaults
    public FavoriteDatasResponse(int i, List list2, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only result "ok" gives i = 2. Bit 1 is clear, so list becomes
        // emptyList, result is "ok", and bit 4 is clear, so message becomes "".
        if ((i & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list2;
        }
        if ((i & 2) == 0) {
            this.result = "";
        } else {
            this.result = str;
        }
        if ((i & 4) == 0) {
            this.message = "";
        } else {
            this.message = str2;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Each element is written only if the encoder wants defaults or the value differs from its
     * default. Example: an empty list, "" and "x" without encoded defaults writes only message.
     */
    public static final void writeSelf(FavoriteDatasResponse favoriteDatasResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        // List equality compares elements, so any empty list counts as the default here, not only
        // the emptyList instance.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) favoriteDatasResponse.list, (Object) CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], favoriteDatasResponse.list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) favoriteDatasResponse.result, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, favoriteDatasResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) favoriteDatasResponse.message, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, favoriteDatasResponse.message);
        }
    }

    /**
     * Only the list has a getter in this class; result and message are read by equals, hashCode
     * and toString.
     */
    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteDatasResponse)) {
            return false;
        }
        FavoriteDatasResponse favoriteDatasResponse = (FavoriteDatasResponse) obj;
        // Equality compares all three fields in declaration order.
        if (!Intrinsics.areEqual((Object) this.list, (Object) favoriteDatasResponse.list)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.result, (Object) favoriteDatasResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) favoriteDatasResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, in the same field order equals uses.
        return (((this.list.hashCode() * 31) + this.result.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavoriteDatasResponse(list=");
        sb.append(this.list);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
