/*
 * Holds the result and message strings returned for a card favorite switch, both required, and
 * converts it through kotlinx.serialization. Serializer.deserialize reads the two elements and
 * tracks which arrived in a two-bit mask. The marker constructor throws when either is missing, so
 * decoding never yields an instance lacking one. encodeValue hands writing to writeSelf, which
 * writes both elements unconditionally because neither has a default.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

@Serializable
public final class CardSwitchFavoriteResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Both values are read with decodeStringElement, so decoded values are non-null, and hashCode
     * depends on that.
     */
    private final String result;

    private final String message;

    public static final class Serializer implements GeneratedSerializer<CardSwitchFavoriteResponse> {
       public static final Serializer INSTANCE;
       private static final SerialDescriptor descriptor;
       public static final int cacheSize;

       static {
           INSTANCE = new Serializer();
           PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardSwitchFavoriteResponse", INSTANCE, 2);
           // Added with false, so the element is required; the constructor enforces this through
           // bits 1 and 2.
           desc.addElement("result", false);
           desc.addElement("message", false);
           descriptor = desc;
           cacheSize = 8;
       }

       private Serializer() {
       }

       @Override
       public final KSerializer<?>[] childSerializers() {
          return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
       }

       @Override
       public KSerializer<?>[] typeParametersSerializers() {
           return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
       }

      @Override
      public final SerialDescriptor getDescriptor() {
          return descriptor;
      }

       @Override
       public void serialize(Encoder encoder, CardSwitchFavoriteResponse value) {
           encodeValue(encoder, value);
       }

       @Override
       public CardSwitchFavoriteResponse deserialize(Decoder decoder) {
           Intrinsics.checkParameterIsNotNull(decoder, "decoder");
           SerialDescriptor desc = descriptor;
           CompositeDecoder input = decoder.beginStructure(desc);
           boolean z = true;
           String message = null;
           String result = null;
           int bitMask0 = 0;
           // Sequential mode reads both elements in order and sets bitMask0 = 3 directly.
           if (input.decodeSequentially()) {
               result = (java.lang.String) input.decodeStringElement(desc, 0);
               message = (java.lang.String) input.decodeStringElement(desc, 1);
               bitMask0 = 3;
           } else {
               // Keyed mode loops until -1 (DECODE_DONE). Index 0 sets bit 1, index 1 sets bit 2,
               // and anything else throws UnknownFieldException.
               while (z) {
                   int index = input.decodeElementIndex(desc);
                   if (index == -1) {
                       z = false;
                   } else if (index == 0) {
                       result = (java.lang.String) input.decodeStringElement(desc, 0);
                       bitMask0 |= 1;
                   } else if (index == 1) {
                       message = (java.lang.String) input.decodeStringElement(desc, 1);
                       bitMask0 |= 2;
                   } else {
                       throw new UnknownFieldException(index);
                   }
               }
           }
           input.endStructure(desc);
           // Example: input with only result gives bitMask0 = 1. Since 3 & 1 = 1 differs from 3,
           // the constructor throws a missing-field exception for message.
           return new CardSwitchFavoriteResponse(bitMask0, result, message, (SerializationConstructorMarker) null);
       }

       public final void encodeValue(Encoder encoder, CardSwitchFavoriteResponse value) {
           Intrinsics.checkParameterIsNotNull(encoder, "encoder");
           Intrinsics.checkParameterIsNotNull(value, "value");
           SerialDescriptor desc = descriptor;
           CompositeEncoder output = encoder.beginStructure(desc);
           CardSwitchFavoriteResponse.writeSelf(value, output, desc);
           output.endStructure(desc);
       }
   }

    /**
     * There are no default checks: both elements are written on every call because decoding
     * requires them.
     */
    public static final void writeSelf(CardSwitchFavoriteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.result);
        output.encodeStringElement(serialDesc, 1, self.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardSwitchFavoriteResponse> serializer() {
            return Serializer.INSTANCE;
        }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

    // both properties are required, so seen0 must have both bits set
    public CardSwitchFavoriteResponse(int seen0, String result2, String message2, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result2;
        this.message = message2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSwitchFavoriteResponse)) {
            return false;
        }
        CardSwitchFavoriteResponse cardSwitchFavoriteResponse = (CardSwitchFavoriteResponse) obj;
        return Intrinsics.areEqual(this.result, cardSwitchFavoriteResponse.result) && Intrinsics.areEqual(this.message, cardSwitchFavoriteResponse.message);
    }

    public int hashCode() {
        // Example: result "a" and message "b" give 97 * 31 + 98 = 3105.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "CardSwitchFavoriteResponse(result=" + this.result + ", message=" + this.message + ")";
    }
}
