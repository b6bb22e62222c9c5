/*
 * Holds two notification title strings read from the keys "SA_content1" and "SA_content2" into
 * mainTitle and subTitle. Its serializer decodes both strings and tracks which ones were seen in a
 * two-bit mask; the constructor rejects the result unless both bits are set. Encoding writes both
 * strings in index order through writeSelf. NotificationTitleListResponse embeds this type through
 * NotificationTitleResponseSerializer.INSTANCE.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NotificationTitleResponse {
    
    public static final Companion Companion = new Companion(null);
    /**
     * Both titles are required in the payload: mainTitle comes from element 0 and subTitle from
     * element 1.
     */
    private final String mainTitle;
    private final String subTitle;

    
    /**
     * Stateless singleton serializer; the descriptor is built once in the static block and is
     * shared by every decode and encode call.
     */
    public static final class NotificationTitleResponseSerializer implements GeneratedSerializer {
        public static final NotificationTitleResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            NotificationTitleResponseSerializer notificationTitleResponseSerializer = new NotificationTitleResponseSerializer();
            INSTANCE = notificationTitleResponseSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.diffnotification.NotificationTitleResponse", notificationTitleResponseSerializer, 2);
            // Both keys are registered as non-optional and in this order; element indices 0 and 1
            // throughout this class refer to these two keys.
            pluginDescriptor.addElement("SA_content1", false);
            pluginDescriptor.addElement("SA_content2", false);
            descriptor = pluginDescriptor;
            stable = 8;
        }

        private NotificationTitleResponseSerializer() {
        }

            @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One plain string serializer per element, listed in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

            @Override
        public final NotificationTitleResponse deserialize(Decoder decoder) {
            String mainTitle;
            String subTitle;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode both strings arrive in descriptor order, so they are read
            // directly and the mask is set to 3, meaning bits 0 and 1, at once.
            if (composite.decodeSequentially()) {
                String decodedMain = composite.decodeStringElement(desc, 0);
                String decodedSub = composite.decodeStringElement(desc, 1);
                mainTitle = decodedMain;
                subTitle = decodedSub;
                i = 3;
            } else {
                String partialMain = null;
                boolean more = true;
                String partialSub = null;
                int mask = 0;
                // Elements may arrive in any order: index 0 adds 1 to the mask and index 1 adds 2,
                // so both keys in either order give 3. A repeated key overwrites the earlier
                // string.
                while (more) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        more = false;
                    } else if (index == 0) {
                        partialMain = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        partialSub = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                    }
                }
                mainTitle = partialMain;
                subTitle = partialSub;
                // For example, a payload that holds only SA_content1 leaves the mask at 1, which
                // fails the constructor check.
                i = mask;
            }
            composite.endStructure(desc);
            return new NotificationTitleResponse(i, mainTitle, subTitle, null);
        }

            @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (NotificationTitleResponse) value);
        }

        public final void write(Encoder encoder, NotificationTitleResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            NotificationTitleResponse.writeSelf(value, output, desc);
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
            return NotificationTitleResponseSerializer.INSTANCE;
        }
    }

    /**
     * seen1 & 3 must equal 3: seen1 = 3 passes, while 1 or 2 throws a missing-field exception for
     * the absent key.
     */
    public NotificationTitleResponse(int seen1, String mainTitle, String subTitle, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, NotificationTitleResponseSerializer.INSTANCE.getDescriptor());
        }
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    /**
     * Writes both strings every time, main title first, matching the descriptor indices used when
     * decoding.
     */
    public static final void writeSelf(NotificationTitleResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.mainTitle);
        output.encodeStringElement(serialDesc, 1, self.subTitle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationTitleResponse)) {
            return false;
        }
        NotificationTitleResponse notificationTitleResponse = (NotificationTitleResponse) other;
        if (!Intrinsics.areEqual(this.mainTitle, notificationTitleResponse.mainTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, notificationTitleResponse.subTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, matching equals, which
        // compares both fields.
        return (this.mainTitle.hashCode() * 31) + this.subTitle.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationTitleResponse(mainTitle=" + this.mainTitle + ", subTitle=" + this.subTitle + ")";
    }
}
