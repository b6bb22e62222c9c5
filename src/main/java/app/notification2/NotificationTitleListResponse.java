/*
 * Holds a single NotificationTitleResponse under the key "LIST", together with a
 * kotlinx.serialization serializer for that one nested object. Decoding runs through the nested
 * serializer's deserialize, which collects the field and a bit mask of seen elements and passes
 * both to the mask-checking constructor. Encoding runs through write, which opens a structure and
 * lets writeSelf emit the field. The Companion hands out the singleton serializer.
 */
package app.notification2;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NotificationTitleListResponse {
   
    public static final Companion Companion = new Companion(null);
    private final NotificationTitleResponse list;

   
    /**
     * Stateless singleton serializer; the static block builds the descriptor once, with "LIST" as
     * its only element, so element index 0 always means that field.
     */
    public static final class NotificationTitleListResponseSerializer implements GeneratedSerializer {
        public static final NotificationTitleListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            NotificationTitleListResponseSerializer notificationTitleListResponseSerializer = new NotificationTitleListResponseSerializer();
            INSTANCE = notificationTitleListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.diffnotification.NotificationTitleListResponse", notificationTitleListResponseSerializer, 1);
            // false marks LIST as non-optional, so a payload without it ends in the constructor's
            // missing-field exception.
            pluginDescriptor.addElement("LIST", false);
            descriptor = pluginDescriptor;
            stable = 8;
        }

        private NotificationTitleListResponseSerializer() {
        }

            @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The single child serializer is the nested NotificationTitleResponse serializer,
            // listed in element-index order.
            return new KSerializer[]{NotificationTitleResponse.NotificationTitleResponseSerializer.INSTANCE};
        }

        @Override
        public final NotificationTitleListResponse deserialize(Decoder decoder) {
            NotificationTitleResponse notificationTitleResponse;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the decoder delivers elements in descriptor order, so index 0 is
            // read directly and the mask is set to 1 without looping.
            if (composite.decodeSequentially()) {
                notificationTitleResponse = (NotificationTitleResponse) composite.decodeSerializableElement(desc, 0, NotificationTitleResponse.NotificationTitleResponseSerializer.INSTANCE, null);
                i = 1;
            } else {
                boolean more = true;
                int mask = 0;
                NotificationTitleResponse notificationTitleResponse2 = null;
                // Otherwise indices arrive until -1 marks the end of the structure. Each read of
                // index 0 sets bit 0, and a repeated LIST passes the earlier value in as the
                // previous one and replaces it.
                while (more) {
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        more = false;
                    } else if (decodeElementIndex != 0) {
                        // With a one-element descriptor, any index other than 0 or -1 aborts
                        // decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        notificationTitleResponse2 = (NotificationTitleResponse) composite.decodeSerializableElement(desc, 0, NotificationTitleResponse.NotificationTitleResponseSerializer.INSTANCE, notificationTitleResponse2);
                        mask |= 1;
                    }
                }
                notificationTitleResponse = notificationTitleResponse2;
                i = mask;
            }
            // Closes the composite opened by beginStructure before the object is built; both
            // encode and decode pair each beginStructure with an endStructure.
            composite.endStructure(desc);
            // The mask decides validity: if LIST never appeared, the mask stays 0 and the
            // constructor throws.
            return new NotificationTitleListResponse(i, notificationTitleResponse, null);
        }

            @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (NotificationTitleListResponse) value);
        }

        /**
         * Opens a structure, lets writeSelf emit the field and then closes it; serialize casts its
         * argument to this type first, so any other type fails with ClassCastException.
         */
        public final void write(Encoder encoder, NotificationTitleListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            NotificationTitleListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

   
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return NotificationTitleListResponseSerializer.INSTANCE;
        }
    }

    /**
     * Used by the serializer: bit 0 of seen1 must be set. For example, seen1 = 1 passes, while
     * seen1 = 0 throws a missing-field exception built from this serializer's descriptor.
     */
    public NotificationTitleListResponse(int seen1, NotificationTitleResponse list, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, NotificationTitleListResponseSerializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public final NotificationTitleResponse getList() {
        return this.list;
    }

    /**
     * Writes the nested object at index 0 with the same child serializer that decoding uses, so
     * encoded output has the same shape that deserialize reads.
     */
    public static final void writeSelf(NotificationTitleListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, NotificationTitleResponse.NotificationTitleResponseSerializer.INSTANCE, self.list);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationTitleListResponse)) {
            return false;
        }
        NotificationTitleListResponse notificationTitleListResponse = (NotificationTitleListResponse) other;
        if (!Intrinsics.areEqual(this.list, notificationTitleListResponse.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the nested object, consistent with equals, which compares only that field.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationTitleListResponse(list=" + this.list + ")";
    }
}
