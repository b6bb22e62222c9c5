/*
 * Holds a card promotion summary of four string properties and converts it through
 * kotlinx.serialization. Serializer.deserialize collects the elements into locals plus a bitmask
 * of which were present, and the marker constructor substitutes a default for each absent one. No
 * element is required, so an empty structure decodes to null idx and dcdIdx with title and
 * isResult set to "". writeSelf, reached from encodeValue, omits each element that still holds its
 * default unless the format requests defaults, so a round trip gives back an equal object.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class CardPromotionResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * idx and dcdIdx are nullable and default to null. title and isResult default to "" and are
     * read as non-null strings, with isResult holding text rather than a boolean.
     */
    private final String idx;
    private final String title;
    private final String dcdIdx;
    private final String isResult;

    /**
     * Singleton whose descriptor fixes element positions 0 to 3; childSerializers, deserialize and
     * writeSelf all rely on that order.
     */
    public static final class Serializer implements GeneratedSerializer<CardPromotionResponse> {
       public static final Serializer INSTANCE;
       private static final SerialDescriptor descriptor;
       public static final int cacheSize;

       static {
           INSTANCE = new Serializer();
           PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardPromotionResponse", INSTANCE, 4);
           // Every element is added as optional, so the absence of any of them is accepted on
           // decode.
           desc.addElement("DCP_idx", true);
           desc.addElement("DCP_title", true);
           desc.addElement("DCP_dcd_idx", true);
           desc.addElement("DCP_isResult", true);
           descriptor = desc;
           cacheSize = 8;
       }

       private Serializer() {
       }

      @Override
      public final SerialDescriptor getDescriptor() {
          return descriptor;
      }

       @Override
       public KSerializer<?>[] typeParametersSerializers() {
           return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
       }

       @Override
       public final KSerializer<?>[] childSerializers() {
           StringSerializer stringSerializer = StringSerializer.INSTANCE;
           // Positions 0 and 2 accept null, matching the nullable decodes of idx and dcdIdx.
           return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
       }

       @Override
       public void serialize(Encoder encoder, CardPromotionResponse value) {
           encodeValue(encoder, value);
       }

       @Override
       public CardPromotionResponse deserialize(Decoder decoder) {
            java.lang.String idx2 = null;
            java.lang.String title;
            java.lang.String dcdIdx;
            java.lang.String isResult;
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int i = 1;
            int bitMask0 = 0;
            // In sequential mode all four elements are read in order, and bitMask0 = 15 (1+2+4+8)
            // marks each as present.
            if (input.decodeSequentially()) {
                idx2 = (java.lang.String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, (Object) null);
                title = (java.lang.String) input.decodeStringElement(desc, 1);
                dcdIdx = (java.lang.String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, (Object) null);
                isResult = (java.lang.String) input.decodeStringElement(desc, 3);
                bitMask0 = 15;
            } else {
                isResult = null;
                dcdIdx = null;
                title = null;
                // Otherwise keys arrive in any order until decodeElementIndex returns -1
                // (DECODE_DONE). An index past 3 throws UnknownFieldException.
                while (i != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        i = 0;
                    } else if (index == 0) {
                        idx2 = (java.lang.String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, idx2);
                        bitMask0 |= 1;
                    } else if (index == 1) {
                        title = (java.lang.String) input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                    } else if (index == 2) {
                        dcdIdx = (java.lang.String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dcdIdx);
                        bitMask0 |= 4;
                    } else if (index == 3) {
                        isResult = (java.lang.String) input.decodeStringElement(desc, 3);
                        bitMask0 |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
           input.endStructure(desc);
           // Example: input with only DCP_title gives bitMask0 = 2. The constructor keeps title,
           // leaves idx and dcdIdx null, and sets isResult to "".
           return new CardPromotionResponse(bitMask0, idx2, title, dcdIdx, isResult, (SerializationConstructorMarker) null);
       }

       public final void encodeValue(Encoder encoder, CardPromotionResponse value) {
           Intrinsics.checkParameterIsNotNull(encoder, "encoder");
           Intrinsics.checkParameterIsNotNull(value, "value");
           SerialDescriptor desc = descriptor;
           CompositeEncoder output = encoder.beginStructure(desc);
           CardPromotionResponse.writeSelf(value, output, desc);
           output.endStructure(desc);
       }
   }

    /**
     * For idx and dcdIdx the default test is against null, and for title and isResult against "".
     * An element is skipped only when the format does not ask for defaults and the value equals
     * its default.
     */
    public static final void writeSelf(CardPromotionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idx != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.idx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.title, (Object) "")) {
            output.encodeStringElement(serialDesc, 1, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dcdIdx != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.dcdIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.isResult, (Object) "")) {
            output.encodeStringElement(serialDesc, 3, self.isResult);
        }
    }

    public final String getDcdIdx() {
        return this.dcdIdx;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIsResult() {
        return this.isResult;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardPromotionResponse> serializer() {
            return Serializer.INSTANCE;
        }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

    // seen0 has one bit per property that was present in the input; missing ones take their defaults
    public CardPromotionResponse(int seen0, String idx2, String title2, String dcdIdx2, String isResult2, SerializationConstructorMarker serializationConstructorMarker) {
        // Nothing is required here, so no missing-field check precedes the defaults; seen0 = 0 is
        // valid.
        if ((seen0 & 1) == 0) {
            this.idx = null;
        } else {
            this.idx = idx2;
        }
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title2;
        }
        if ((seen0 & 4) == 0) {
            this.dcdIdx = null;
        } else {
            this.dcdIdx = dcdIdx2;
        }
        if ((seen0 & 8) == 0) {
            this.isResult = "";
        } else {
            this.isResult = isResult2;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPromotionResponse)) {
            return false;
        }
        CardPromotionResponse cardPromotionResponse = (CardPromotionResponse) obj;
        return Intrinsics.areEqual(this.idx, cardPromotionResponse.idx) && Intrinsics.areEqual(this.title, cardPromotionResponse.title) && Intrinsics.areEqual(this.dcdIdx, cardPromotionResponse.dcdIdx) && Intrinsics.areEqual(this.isResult, cardPromotionResponse.isResult);
    }

    public int hashCode() {
        // The hash is built in declaration order with multiplier 31. A null idx or dcdIdx adds 0,
        // while title and isResult are hashed directly.
        int hash = ((((this.idx != null ? this.idx.hashCode() : 0) * 31) + this.title.hashCode()) * 31) + (this.dcdIdx != null ? this.dcdIdx.hashCode() : 0);
        return (hash * 31) + this.isResult.hashCode();
    }

    public String toString() {
        return "CardPromotionResponse(idx=" + this.idx + ", title=" + this.title + ", dcdIdx=" + this.dcdIdx + ", isResult=" + this.isResult + ")";
    }
}
