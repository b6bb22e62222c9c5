/*
 * Holds the two values of a save result, read from the required keys "result" and "message"
 * through kotlinx.serialization. Serializer.deserialize records each decoded key as a bit in a
 * mask and passes it to the seen-bits constructor. That constructor throws a missing-field
 * exception unless both bits are set. Serializer.serialize writes both fields unconditionally
 * through write$Self$app_release, and equality, hashing and toString cover both fields.
 */
package app.data.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

@Serializable
public final class StandardHalbuYakjungSaveResponse {
    /**
     * Gives callers serializer(), which returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Read from "result" and kept as the raw string; nothing converts it to a boolean.
     */
    private final String isSuccess;
    private final String resultMessage;

    public static final class Serializer implements GeneratedSerializer<StandardHalbuYakjungSaveResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private Serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is given
            // this serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungSaveResponse", serializer, 2);
            // The false flag makes the key required, which the seen-bits constructor enforces.
            pluginClass.addElement("result", false);
            pluginClass.addElement("message", false);
            descriptor = pluginClass;
            $stable = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order: "result" first, then "message".
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public StandardHalbuYakjungSaveResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str;
            String str2;
            int i;
            // When elements come in order, both are read and mask 3 (1|2) marks both present.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i = 3;
            } else {
                boolean z = true;
                str = null;
                i = 0;
                String str3 = null;
                // Reads keys in any order until the decoder signals the end with -1, setting bit 1
                // << index for each key. Any other index throws UnknownFieldException.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str2 = str3;
            }
            beginStructure.endStructure(descriptor2);
            // The mask is checked by the constructor, so input with a missing key fails there and
            // not here.
            return new StandardHalbuYakjungSaveResponse(i, str, str2, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StandardHalbuYakjungSaveResponse standardHalbuYakjungSaveResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardHalbuYakjungSaveResponse, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            StandardHalbuYakjungSaveResponse.write$Self$app_release(standardHalbuYakjungSaveResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<StandardHalbuYakjungSaveResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void write$Self$app_release(StandardHalbuYakjungSaveResponse standardHalbuYakjungSaveResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Neither field has a default value, so both are written every time with no check on the
        // encoder.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, standardHalbuYakjungSaveResponse.isSuccess);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, standardHalbuYakjungSaveResponse.resultMessage);
    }

    public final String getResultMessage() {
        return this.resultMessage;
    }

    /**
     * Despite the name, this returns the raw "result" string.
     */
    public final String isSuccess() {
        return this.isSuccess;
    }

    // Used by the serializer; both fields are required, so a missing one raises an error.
    public StandardHalbuYakjungSaveResponse(int seen1, String isSuccess2, String resultMessage2, SerializationConstructorMarker serializationConstructorMarker) {
        // 3 requires both bits. For example, seen1 = 1 (only "result" decoded) gives 1 & 3 = 1,
        // which is not 3, so the call throws and reports "message" as missing by way of the
        // descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        // These assignments are reached only when both keys were decoded.
        this.isSuccess = isSuccess2;
        this.resultMessage = resultMessage2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardHalbuYakjungSaveResponse)) {
            return false;
        }
        StandardHalbuYakjungSaveResponse standardHalbuYakjungSaveResponse = (StandardHalbuYakjungSaveResponse) other;
        // Two instances are equal only when both strings match.
        if (!Intrinsics.areEqual((Object) this.isSuccess, (Object) standardHalbuYakjungSaveResponse.isSuccess) || !Intrinsics.areEqual((Object) this.resultMessage, (Object) standardHalbuYakjungSaveResponse.resultMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31, consistent with equals.
        return (this.isSuccess.hashCode() * 31) + this.resultMessage.hashCode();
    }

    @Override
    public String toString() {
        return "StandardHalbuYakjungSaveResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ')';
    }
}
