/*
 * Carries a result string plus four optional, nullable strings, together with their
 * kotlinx.serialization serializer. Every element is optional: result falls back to "Y" when
 * absent and the other four fall back to null. The serializer's deserialize collects values and a
 * presence mask, and the constructor then applies those defaults. writeSelf, reached through
 * encodeValue, skips any element still equal to its default unless the format asks for defaults,
 * so an object holding only defaults encodes as an empty structure and decodes back to an equal
 * object.
 */
package mcare.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NoticeResponse {
    public static final NoticeResponseCompanion Companion = new NoticeResponseCompanion(null);
    private final String content;
    private final String imagePath;
    private final String message;
    /**
     * After deserialize this is non-null: an absent element becomes "Y", and a present one comes
     * from a non-null string read.
     */
    private final String result;
    private final String title;

    /**
     * Seen bit values 1, 2, 4, 8 and 16 map to result, message, title, content and imagePath.
     * Example: input with only MN_title gives seen 4, so result becomes "Y", title keeps the
     * decoded text and the other three are null.
     */
    public NoticeResponse(int seen, String result, String message, String title, String content, String imagePath, SerializationConstructorMarker serializationConstructorMarker) {
        this.result = (seen & 1) == 0 ? "Y" : result;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 16) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
    }

    /**
     * Writes elements 0 to 4 in index order; result goes through encodeStringElement because it is
     * non-nullable, the others through the nullable string serializer.
     */
    public static final void writeSelf(NoticeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // result is only written when it differs from its default "Y"
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.result, "Y")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }
        // Null is the default for the remaining four, so each is written only when non-null or
        // when defaults are requested. Example: with defaults off, result "Y" and only message set
        // produce just the message element.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.content != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.content);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.imagePath != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.imagePath);
        }
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeResponse)) {
            return false;
        }
        NoticeResponse noticeResponse = (NoticeResponse) obj;
        // All five are strings compared with areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.result, noticeResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, noticeResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, noticeResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, noticeResponse.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, noticeResponse.imagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 over result, message, title, content and imagePath in that
        // order. result is used directly because it holds "Y" or a decoded string, and each null
        // optional adds 0.
        int hash = (this.result.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode());
        String titleValue = this.title;
        // Starts at 0 so that a null imagePath leaves the final sum unchanged.
        int imagePathHash = 0;
        int withTitle = ((hash * 31) + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String contentValue = this.content;
        int withContent = (withTitle + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
        String imagePathValue = this.imagePath;
        if (imagePathValue != null) {
            imagePathHash = imagePathValue.hashCode();
        }
        return withContent + imagePathHash;
    }

    @Override
    public String toString() {
        // The label matches the last segment of the descriptor's serial name, not the class name.
        return "McareNoticeResponse(result=" + this.result + ", message=" + this.message + ", title=" + this.title + ", content=" + this.content + ", imagePath=" + this.imagePath + ")";
    }

    public static final class NoticeResponseSerializer implements GeneratedSerializer {
        public static final NoticeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            NoticeResponseSerializer mcareNoticeResponse = new NoticeResponseSerializer();
            INSTANCE = mcareNoticeResponse;
            // All five elements are marked optional with true, so no missing-field check runs on
            // decode. The names given here, not the field names, are what the format reads and
            // writes.
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McareNoticeResponse", mcareNoticeResponse, 5);
            plugin.addElement("result", true);
            plugin.addElement("message", true);
            plugin.addElement("MN_title", true);
            plugin.addElement("MN_content", true);
            plugin.addElement("MN_img_path", true);
            descriptor = plugin;
            flags = 8;
        }

        private NoticeResponseSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses a plain string serializer because result is non-null; indexes 1 to 4
            // are nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (NoticeResponse) value);
        }

        @Override
        public final NoticeResponse deserialize(Decoder decoder) {
            String result;
            String message;
            String title;
            String content;
            String imagePath;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int reading = 1;
            // Sequential mode reads all five elements in order and sets seen to 31 (bits 0 to 4),
            // so the constructor applies no defaults.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                message = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                title = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                content = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                imagePath = (String) input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Placeholders for unread elements; the mask, not these nulls, decides whether
                // result becomes "Y".
                content = null;
                message = null;
                result = null;
                title = null;
                imagePath = null;
                int seenMask = 0;
                // Reads keys in any order until -1. Each index sets its bit, and an index above 4
                // throws UnknownFieldException.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            result = input.decodeStringElement(desc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            // On a repeated key, the value read so far is passed as the previous
                            // value; the same applies to title, content and imagePath.
                            message = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                            seenMask |= 2;
                        } else if (index == 2) {
                            title = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                            seenMask |= 4;
                        } else if (index == 3) {
                            content = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, content);
                            seenMask |= 8;
                        } else if (index == 4) {
                            imagePath = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imagePath);
                            seenMask |= 16;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = 0;
                    }
                }
                seen = seenMask;
            }
            // The structure is closed before construction; the constructor then fills in defaults
            // according to the mask.
            input.endStructure(desc);
            return new NoticeResponse(seen, result, message, title, content, imagePath, null);
        }

        /**
         * Places writeSelf between beginStructure and endStructure, after null checks on both
         * arguments.
         */
        public final void encodeValue(Encoder encoder, NoticeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            NoticeResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class NoticeResponseCompanion {
        private NoticeResponseCompanion() {
        }

        public NoticeResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return NoticeResponseSerializer.INSTANCE;
        }
    }
}
