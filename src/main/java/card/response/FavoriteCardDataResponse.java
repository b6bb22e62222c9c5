/*
 * Wraps a single required string, serialized under the key dcd_idx, and converts it through
 * kotlinx.serialization. Serializer.deserialize reads the element and flags its presence in i. The
 * marker constructor throws a missing-field exception when that flag is 0. encodeValue delegates
 * to writeSelf, which always writes the element, and FavoriteCardDatasResponse uses this
 * serializer for each item of its list.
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
public final class FavoriteCardDataResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Read with decodeStringElement, so a decoded instance holds a non-null value, which hashCode
     * relies on.
     */
    private final String idx;

    public static final class Serializer implements GeneratedSerializer<FavoriteCardDataResponse> {
       public static final Serializer INSTANCE;
       private static final SerialDescriptor descriptor;
       public static final int cacheSize;

       static {
           INSTANCE = new Serializer();
           PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.FavoriteCardDataResponse", INSTANCE, 1);
           // This is the only element, it is required, and it has no default.
           desc.addElement("dcd_idx", false);
           descriptor = desc;
           cacheSize = 8;
       }

       private Serializer() {
       }

       @Override
       public final KSerializer<?>[] childSerializers() {
          return new KSerializer[]{StringSerializer.INSTANCE};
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
       public void serialize(Encoder encoder, FavoriteCardDataResponse value) {
           encodeValue(encoder, value);
       }

       @Override
       public FavoriteCardDataResponse deserialize(Decoder decoder) {
           String idx2;
           Intrinsics.checkParameterIsNotNull(decoder, "decoder");
           SerialDescriptor desc = descriptor;
           CompositeDecoder input = decoder.beginStructure(desc);
           boolean z = true;
           // i serves as the one-bit presence mask: it is 0 until element 0 is read, then 1.
           int i = 0;
           if (input.decodeSequentially()) {
               idx2 = (java.lang.String) input.decodeStringElement(desc, 0);
               i = 1;
           } else {
               idx2 = null;
               // Loops until -1 (DECODE_DONE), and any index other than 0 throws
               // UnknownFieldException. A repeated dcd_idx key leaves the last value read in idx2.
               while (z) {
                   int index = input.decodeElementIndex(desc);
                   if (index == -1) {
                       z = false;
                   } else if (index == 0) {
                       idx2 = (java.lang.String) input.decodeStringElement(desc, 0);
                       i = 1;
                   } else {
                       throw new UnknownFieldException(index);
                   }
               }
           }
           input.endStructure(desc);
           // An empty structure reaches this line with i = 0, which makes the constructor throw.
           return new FavoriteCardDataResponse(i, idx2, (SerializationConstructorMarker) null);
       }

       public final void encodeValue(Encoder encoder, FavoriteCardDataResponse value) {
           Intrinsics.checkParameterIsNotNull(encoder, "encoder");
           Intrinsics.checkParameterIsNotNull(value, "value");
           SerialDescriptor desc = descriptor;
           CompositeEncoder output = encoder.beginStructure(desc);
           FavoriteCardDataResponse.writeSelf(value, output, desc);
           output.endStructure(desc);
       }
   }

    public static final void writeSelf(FavoriteCardDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written unconditionally, since the element has no default to compare against.
        output.encodeStringElement(serialDesc, 0, self.idx);
    }

    public final String getIdx() {
        return this.idx;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FavoriteCardDataResponse> serializer() {
            return Serializer.INSTANCE;
        }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

    // idx is required, so seen0 must have its bit set
    public FavoriteCardDataResponse(int seen0, String idx2, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.idx = idx2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCardDataResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.idx, ((FavoriteCardDataResponse) obj).idx);
    }

    public int hashCode() {
        return this.idx.hashCode();
    }

    public String toString() {
        return "FavoriteCardDataResponse(idx=" + this.idx + ")";
    }
}
