/*
 * Holds one promotion entry of a card's detail and converts it to and from a keyed format through
 * kotlinx.serialization. Companion.serializer() hands out the single Serializer instance. Its
 * deserialize reads the seven elements into locals, records in a bitmask which ones arrived, and
 * passes both to the marker constructor. That constructor fills defaults for absent optional
 * elements and throws if the list name is missing. Encoding goes the other way through encodeValue
 * and writeSelf, and equals, hashCode and toString cover all seven properties.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CardDetailPromotionResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * idx, title, discountTerm and simpleText default to "" and are read as non-null strings;
     * result, valvoriaText and listName may hold null.
     */
    private final String idx;
    private final String title;
    private final String result;
    private final String valvoriaText;
    private final String discountTerm;
    private final String simpleText;
    private final String listName;

    /**
     * Stateless singleton. The descriptor built once in the static block fixes the element order 0
     * to 6, and childSerializers, deserialize and writeSelf all index by that order. Reordering
     * any addElement call must be matched in all three.
     */
    public static final class Serializer implements GeneratedSerializer<CardDetailPromotionResponse> {
       public static final Serializer INSTANCE;
       private static final SerialDescriptor descriptor;
       public static final int cacheSize;

       static {
           INSTANCE = new Serializer();
           // The element count 7 must equal the number of addElement calls that follow.
           PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardDetailPromotionResponse", INSTANCE, 7);
           // The second argument marks an element optional. The first six may be absent from the
           // input, while the seventh, added with false, is required.
           desc.addElement("DCP_idx", true);
           desc.addElement("DCP_title", true);
           desc.addElement("DCP_isResult", true);
           desc.addElement("DCP_private_valvoria_text", true);
           desc.addElement("DCP_discount_term", true);
           desc.addElement("DCP_simple_text", true);
           desc.addElement("PL_PS_LIST_NAME", false);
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
           // Positions match the descriptor: indexes 2, 3 and 6 are wrapped to accept null, and
           // the rest are plain strings.
           StringSerializer stringSerializer = StringSerializer.INSTANCE;
           return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
       }

       @Override
       public void serialize(Encoder encoder, CardDetailPromotionResponse value) {
           encodeValue(encoder, value);
       }

       @Override
       public CardDetailPromotionResponse deserialize(Decoder decoder) {
           Intrinsics.checkParameterIsNotNull(decoder, "decoder");
           SerialDescriptor desc = descriptor;
           // Every element read happens between beginStructure and the endStructure call after
           // decoding, which lets the format close the structure.
           CompositeDecoder input = decoder.beginStructure(desc);
           int i = 1;
           int bitMask0 = 0;
           String idx = null;
           String title;
           String result;
           String valvoriaText;
           String discountTerm;
           String simpleText;
           String listName;
           // When the format promises every element in descriptor order, each is read once by
           // index without consulting decodeElementIndex. All seven bits are then set:
           // 1+2+4+8+16+32+64 = 127.
           if (input.decodeSequentially()) {
               idx = (java.lang.String) input.decodeStringElement(desc, 0);
               title = (java.lang.String) input.decodeStringElement(desc, 1);
               result = (java.lang.String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, (Object) null);
               valvoriaText = (java.lang.String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, (Object) null);
               discountTerm = (java.lang.String) input.decodeStringElement(desc, 4);
               simpleText = (java.lang.String) input.decodeStringElement(desc, 5);
               listName = (java.lang.String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, (Object) null);
               bitMask0 = 127;
           } else {
               // Locals start null, so an absent element leaves null here; the constructor then
               // swaps in the default according to the bitmask.
               listName = null;
               simpleText = null;
               discountTerm = null;
               valvoriaText = null;
               result = null;
               title = null;
               // Reads keys in whatever order the input gives, and each hit sets the bit for its
               // position; for example, index 4 sets 16.
               while (i != 0) {
                   int index = input.decodeElementIndex(desc);
                   switch (index) {
                       // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain; clearing
                       // i ends the loop.
                       case -1:
                           i = 0;
                           continue;
                       case 0:
                           idx = (java.lang.String) input.decodeStringElement(desc, 0);
                           bitMask0 |= 1;
                           break;
                       case 1:
                           title = (java.lang.String) input.decodeStringElement(desc, 1);
                           bitMask0 |= 2;
                           break;
                       case 2:
                           result = (java.lang.String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, result);
                           bitMask0 |= 4;
                           break;
                       case 3:
                           valvoriaText = (java.lang.String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, valvoriaText);
                           bitMask0 |= 8;
                           break;
                       case 4:
                           discountTerm = (java.lang.String) input.decodeStringElement(desc, 4);
                           bitMask0 |= 16;
                           break;
                       case 5:
                           simpleText = (java.lang.String) input.decodeStringElement(desc, 5);
                           bitMask0 |= 32;
                           break;
                       case 6:
                           listName = (java.lang.String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, listName);
                           bitMask0 |= 64;
                           break;
                       default:
                           // An index outside 0..6 is reported as an unknown field rather than
                           // skipped.
                           throw new UnknownFieldException(index);
                   }
               }
           }
           input.endStructure(desc);
           // Example: input holding only DCP_title and PL_PS_LIST_NAME gives bitMask0 = 2 | 64 =
           // 66. The constructor keeps title and listName, sets idx, discountTerm and simpleText
           // to "", and leaves result and valvoriaText null.
           return new CardDetailPromotionResponse(bitMask0, idx, title, result, valvoriaText, discountTerm, simpleText, listName, (SerializationConstructorMarker) null);
       }

       /**
        * Used by serialize; the property writes themselves live in writeSelf, bracketed here by
        * beginStructure and endStructure.
        */
       public final void encodeValue(Encoder encoder, CardDetailPromotionResponse value) {
           Intrinsics.checkParameterIsNotNull(encoder, "encoder");
           Intrinsics.checkParameterIsNotNull(value, "value");
           SerialDescriptor desc = descriptor;
           CompositeEncoder output = encoder.beginStructure(desc);
           CardDetailPromotionResponse.writeSelf(value, output, desc);
           output.endStructure(desc);
       }
   }

    /**
     * An element equal to its default is written only if the format asks for defaults. The
     * defaults are "" for idx, title, discountTerm and simpleText, and null for result and
     * valvoriaText. An omitted element decodes back to the same default, so a round trip keeps the
     * value.
     */
    public static final void writeSelf(CardDetailPromotionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.idx, (Object) "")) {
            output.encodeStringElement(serialDesc, 0, self.idx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.title, (Object) "")) {
            output.encodeStringElement(serialDesc, 1, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.result != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.valvoriaText != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.valvoriaText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.discountTerm, (Object) "")) {
            output.encodeStringElement(serialDesc, 4, self.discountTerm);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.simpleText, (Object) "")) {
            output.encodeStringElement(serialDesc, 5, self.simpleText);
        }
        // listName is written on every call, null included, because it has no default and decoding
        // throws when its element is absent.
        output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.listName);
    }

    public final String getValvoriaText() {
        return this.valvoriaText;
    }

    public final String getDiscountTerm() {
        return this.discountTerm;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getListName() {
        return this.listName;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getSimpleText() {
        return this.simpleText;
    }

    public final String getTitle() {
        return this.title;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same Serializer.INSTANCE on every call, so callers share one descriptor and
         * one serializer.
         */
        public final KSerializer<CardDetailPromotionResponse> serializer() {
            return Serializer.INSTANCE;
        }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

    // seen0 has one bit per property that was present in the input; missing ones take their defaults
    public CardDetailPromotionResponse(int seen0, String idx2, String title2, String result2, String valvoriaText2, String discountTerm2, String simpleText2, String listName2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 64 is listName. For example, seen0 = 3 lacks it, so a missing-field exception is
        // thrown that names the absent element from the descriptor.
        if (64 != (seen0 & 64)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 64, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen0 & 1) == 0) {
            this.idx = "";
        } else {
            this.idx = idx2;
        }
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title2;
        }
        if ((seen0 & 4) == 0) {
            this.result = null;
        } else {
            this.result = result2;
        }
        if ((seen0 & 8) == 0) {
            this.valvoriaText = null;
        } else {
            this.valvoriaText = valvoriaText2;
        }
        if ((seen0 & 16) == 0) {
            this.discountTerm = "";
        } else {
            this.discountTerm = discountTerm2;
        }
        if ((seen0 & 32) == 0) {
            this.simpleText = "";
        } else {
            this.simpleText = simpleText2;
        }
        // listName needs no default branch, because reaching this line means its bit was set.
        this.listName = listName2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailPromotionResponse)) {
            return false;
        }
        CardDetailPromotionResponse cardDetailPromotionResponse = (CardDetailPromotionResponse) obj;
        // Intrinsics.areEqual accepts null on either side and treats two nulls as equal, so the
        // nullable properties compare without a separate check.
        return Intrinsics.areEqual(this.idx, cardDetailPromotionResponse.idx) && Intrinsics.areEqual(this.title, cardDetailPromotionResponse.title) && Intrinsics.areEqual(this.result, cardDetailPromotionResponse.result) && Intrinsics.areEqual(this.valvoriaText, cardDetailPromotionResponse.valvoriaText) && Intrinsics.areEqual(this.discountTerm, cardDetailPromotionResponse.discountTerm) && Intrinsics.areEqual(this.simpleText, cardDetailPromotionResponse.simpleText) && Intrinsics.areEqual(this.listName, cardDetailPromotionResponse.listName);
    }

    public int hashCode() {
        // Combines the properties in declaration order with multiplier 31. Nullable ones
        // contribute 0 when null, while idx, title, discountTerm and simpleText are hashed
        // directly and so must not be null.
        int hash = ((((this.idx.hashCode() * 31) + this.title.hashCode()) * 31) + (this.result != null ? this.result.hashCode() : 0)) * 31;
        int i = 0;
        if (this.valvoriaText != null) {
            i = this.valvoriaText.hashCode();
        }
        return ((((((hash + i) * 31) + this.discountTerm.hashCode()) * 31) + this.simpleText.hashCode()) * 31) + (this.listName != null ? this.listName.hashCode() : 0);
    }

    public String toString() {
        return "CardDetailPromotionResponse(idx=" + this.idx + ", title=" + this.title + ", result=" + this.result + ", valvoriaText=" + this.valvoriaText + ", discountTerm=" + this.discountTerm + ", simpleText=" + this.simpleText + ", listName=" + this.listName + ")";
    }
}
