/*
 * Data class for kotlinx.serialization holding eight required string fields of a notice response,
 * each tied to a wire name in the generated descriptor. MidaNoNotificationResponseSerializer2
 * reads the elements either in fixed index order or by looping over the indexes the decoder
 * reports. In the loop it sets one bit per field it sees. The synthetic constructor then requires
 * all eight bits (mask 255) and throws a missing-field error otherwise. Encoding always writes the
 * eight fields in index order through the static write method. The companion hands out the single
 * serializer instance.
 */
package app.fennevia;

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

/**
 * Fields can only be set by the constructor, which demands all eight. No element has a default.
 */
@Serializable
public final class MidaNoNotificationResponse {
    /**
     * Gives access to serializer() from Java.
     */
    public static final MidaNoNotificationResponseCompanion Companion = new MidaNoNotificationResponseCompanion(null);
    private final String greetingNotice;
    private final String guideNotice;
    private final String importantNotice;
    private final String monkeyImageUrl;
    private final String normalNotice;
    private final String replaceImageShow;
    private final String replaceImageUrl;
    private final String result;

    /**
     * Hand-written form of the serializer the plugin generates. Element indexes 0 to 7 are shared
     * by the descriptor, childSerializers, deserialize, and write.
     */
    public static final class MidaNoNotificationResponseSerializer2 implements GeneratedSerializer {
        public static final MidaNoNotificationResponseSerializer2 instance;
        private static final SerialDescriptor descriptor;
        /**
         * Equals the element count passed to the descriptor and the number of fields.
         */
        public static final int fieldCount = 8;

        static {
            // The static initializer creates both the singleton and its descriptor. The descriptor
            // needs the serializer instance for its constructor.
            MidaNoNotificationResponseSerializer2 midaNoNotificationResponseSerializer2 = new MidaNoNotificationResponseSerializer2();
            instance = midaNoNotificationResponseSerializer2;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.notification.MidaNoNotificationResponse", midaNoNotificationResponseSerializer2, 8);
            // The element order fixes the indexes. 0 "result" maps to result, 1 "MCW_mainNotice"
            // to importantNotice, 2 "MCW_nomalNotice" to normalNotice, 3 "MCW_guideWords" to
            // guideNotice, 4 "MCW_text" to greetingNotice, 5 "MCW_imgPath" to monkeyImageUrl, 6
            // "MCW_mainImg_show" to replaceImageShow, and 7 "MCW_main_imgPath" to replaceImageUrl.
            // The false argument marks each element as not optional.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_mainNotice", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_nomalNotice", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_guideWords", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_text", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_imgPath", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_mainImg_show", false);
            pluginGeneratedSerialDescriptor.addElement("MCW_main_imgPath", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MidaNoNotificationResponseSerializer2() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is enough.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Lists one non-nullable StringSerializer per element, in index order.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The descriptor matches only this class, so the cast holds for values this serializer
            // is given.
            encodeValue(encoder, (MidaNoNotificationResponse) obj);
        }

        /**
         * Reads the structure and passes the decoded strings plus a bit mask of the fields seen to
         * the synthetic constructor. That constructor is where missing fields are reported.
         */
        @Override
        public MidaNoNotificationResponse deserialize(Decoder decoder) {
            String result;
            String replaceImageUrl;
            String normalNotice;
            String guideNotice;
            String greetingNotice;
            String monkeyImageUrl;
            String replaceImageShow;
            String importantNotice;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Only decoders that promise to supply every element in index order return true. For
            // them, all eight strings are read directly and the mask is 255 (binary 11111111).
            if (compositeDecoder.decodeSequentially()) {
                String decodedResult = compositeDecoder.decodeStringElement(desc, 0);
                String decodedImportantNotice = compositeDecoder.decodeStringElement(desc, 1);
                String decodedNormalNotice = compositeDecoder.decodeStringElement(desc, 2);
                String decodedGuideNotice = compositeDecoder.decodeStringElement(desc, 3);
                String decodedGreetingNotice = compositeDecoder.decodeStringElement(desc, 4);
                String decodedMonkeyImageUrl = compositeDecoder.decodeStringElement(desc, 5);
                String decodedReplaceImageShow = compositeDecoder.decodeStringElement(desc, 6);
                result = decodedResult;
                normalNotice = decodedNormalNotice;
                guideNotice = decodedGuideNotice;
                greetingNotice = decodedGreetingNotice;
                monkeyImageUrl = decodedMonkeyImageUrl;
                replaceImageUrl = compositeDecoder.decodeStringElement(desc, 7);
                replaceImageShow = decodedReplaceImageShow;
                importantNotice = decodedImportantNotice;
                seenMask = 255;
            } else {
                String decodedResult = null;
                String decodedImportantNotice = null;
                String decodedNormalNotice = null;
                String decodedGuideNotice = null;
                String decodedGreetingNotice = null;
                String decodedMonkeyImageUrl = null;
                String decodedReplaceImageShow = null;
                String decodedReplaceImageUrl = null;
                // Index i sets bit 1 << i. For example, input containing only "result" and
                // "MCW_text" gives 1 | 16 = 17.
                int mask = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's "done" index. Setting decoding to false and
                        // continuing leaves the loop.
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            decodedResult = compositeDecoder.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            decodedImportantNotice = compositeDecoder.decodeStringElement(desc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            decodedNormalNotice = compositeDecoder.decodeStringElement(desc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            decodedGuideNotice = compositeDecoder.decodeStringElement(desc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            decodedGreetingNotice = compositeDecoder.decodeStringElement(desc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            decodedMonkeyImageUrl = compositeDecoder.decodeStringElement(desc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            decodedReplaceImageShow = compositeDecoder.decodeStringElement(desc, 6);
                            mask |= 64;
                            break;
                        case 7:
                            decodedReplaceImageUrl = compositeDecoder.decodeStringElement(desc, 7);
                            mask |= 128;
                            break;
                        // Any index outside 0 to 7 fails the whole decode.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                replaceImageUrl = decodedReplaceImageUrl;
                normalNotice = decodedNormalNotice;
                guideNotice = decodedGuideNotice;
                greetingNotice = decodedGreetingNotice;
                monkeyImageUrl = decodedMonkeyImageUrl;
                replaceImageShow = decodedReplaceImageShow;
                seenMask = mask;
                importantNotice = decodedImportantNotice;
                result = decodedResult;
            }
            // Closes the structure the decoder opened. It must come after the last element read.
            compositeDecoder.endStructure(desc);
            // The null is the serialization marker argument, which only tells this constructor
            // apart from others.
            return new MidaNoNotificationResponse(seenMask, result, importantNotice, normalNotice, guideNotice, greetingNotice, monkeyImageUrl, replaceImageShow, replaceImageUrl, null);
        }

        /**
         * Opens a structure, writes all eight elements, and closes the structure in that order.
         */
        public final void encodeValue(Encoder encoder, MidaNoNotificationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MidaNoNotificationResponse.write(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    public static final class MidaNoNotificationResponseCompanion {
        private MidaNoNotificationResponseCompanion() {
        }

        /**
         * Always returns the one shared serializer instance.
         */
        public final KSerializer serializer() {
            return MidaNoNotificationResponseSerializer2.instance;
        }

        public MidaNoNotificationResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * This constructor is used by deserialize. For example, mask 17 gives 17 & 255 = 17, which is
     * not 255, so throwMissingFieldException is called. Its report comes from the descriptor and
     * the mask, which here has the bits for indexes 1, 2, 3, 5, 6 and 7 unset.
     */
    public MidaNoNotificationResponse(int seenMask, String result, String importantNotice, String normalNotice, String guideNotice, String greetingNotice, String monkeyImageUrl, String replaceImageShow, String replaceImageUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (255 != (seenMask & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, MidaNoNotificationResponseSerializer2.instance.getDescriptor());
        }
        this.result = result;
        this.importantNotice = importantNotice;
        this.normalNotice = normalNotice;
        this.guideNotice = guideNotice;
        this.greetingNotice = greetingNotice;
        this.monkeyImageUrl = monkeyImageUrl;
        this.replaceImageShow = replaceImageShow;
        this.replaceImageUrl = replaceImageUrl;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getImportantNotice() {
        return this.importantNotice;
    }

    public final String getNormalNotice() {
        return this.normalNotice;
    }

    public final String getGuideNotice() {
        return this.guideNotice;
    }

    public final String getGreetingNotice() {
        return this.greetingNotice;
    }

    public final String getMonkeyImageUrl() {
        return this.monkeyImageUrl;
    }

    public final String getReplaceImageShow() {
        return this.replaceImageShow;
    }

    public final String getReplaceImageUrl() {
        return this.replaceImageUrl;
    }

    /**
     * Writes all eight elements unconditionally, in the index order of the descriptor.
     */
    public static final void write(MidaNoNotificationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.result);
        output.encodeStringElement(serialDesc, 1, self.importantNotice);
        output.encodeStringElement(serialDesc, 2, self.normalNotice);
        output.encodeStringElement(serialDesc, 3, self.guideNotice);
        output.encodeStringElement(serialDesc, 4, self.greetingNotice);
        output.encodeStringElement(serialDesc, 5, self.monkeyImageUrl);
        output.encodeStringElement(serialDesc, 6, self.replaceImageShow);
        output.encodeStringElement(serialDesc, 7, self.replaceImageUrl);
    }

    /**
     * Two instances are equal only when all eight strings match pairwise.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidaNoNotificationResponse)) {
            return false;
        }

        MidaNoNotificationResponse midaNoNotificationResponse = (MidaNoNotificationResponse) other;
        if (!Intrinsics.areEqual((Object) this.result, (Object) midaNoNotificationResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.importantNotice, (Object) midaNoNotificationResponse.importantNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.normalNotice, (Object) midaNoNotificationResponse.normalNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.guideNotice, (Object) midaNoNotificationResponse.guideNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.greetingNotice, (Object) midaNoNotificationResponse.greetingNotice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.monkeyImageUrl, (Object) midaNoNotificationResponse.monkeyImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.replaceImageShow, (Object) midaNoNotificationResponse.replaceImageShow)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.replaceImageUrl, (Object) midaNoNotificationResponse.replaceImageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the eight hash codes with factor 31 in field order, matching the fields that equals
     * compares. It calls hashCode on each field directly.
     */
    @Override
    public int hashCode() {
        return (((((((((((((this.result.hashCode() * 31) + this.importantNotice.hashCode()) * 31) + this.normalNotice.hashCode()) * 31) + this.guideNotice.hashCode()) * 31) + this.greetingNotice.hashCode()) * 31) + this.monkeyImageUrl.hashCode()) * 31) + this.replaceImageShow.hashCode()) * 31) + this.replaceImageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "MidaNoNotificationResponse(result=" + this.result + ", importantNotice=" + this.importantNotice + ", normalNotice=" + this.normalNotice + ", guideNotice=" + this.guideNotice + ", greetingNoticeNotice=" + this.greetingNotice + ", monkeyImageUrl=" + this.monkeyImageUrl + ", replaceImageShow=" + this.replaceImageShow + ", replaceImageUrl=" + this.replaceImageUrl + ")";
    }
}
