/*
 * Wraps a list of FavoriteCardDataResponse items under the key LIST and converts it through
 * kotlinx.serialization. One ArrayListSerializer over FavoriteCardDataResponse.Serializer is built
 * in the outer class's static block. childSerializers, deserialize and writeSelf all share it,
 * through getChildSerializers or the field directly. An absent LIST decodes to an empty ArrayList,
 * and writeSelf omits an empty list unless the format asks for defaults, so both cases round-trip
 * to equal objects. Item decoding, including each item's required dcd_idx check, happens inside
 * the list serializer.
 */
package card.response;

import java.util.ArrayList;
import java.util.List;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class FavoriteCardDatasResponse {
    public static final int cacheSize;
    /**
     * Index 0 holds the list serializer, kept as one instance so every caller uses the same
     * object.
     */
    private static final KSerializer<Object>[] $childSerializers;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final List<FavoriteCardDataResponse> list;

    public static final class Serializer implements GeneratedSerializer<FavoriteCardDatasResponse> {
       public static final Serializer INSTANCE;
       private static final SerialDescriptor descriptor;
       public static final int cacheSize;

       static {
           INSTANCE = new Serializer();
           PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.FavoriteCardDatasResponse", INSTANCE, 1);
           // Optional: the constructor supplies an empty list when the element is missing.
           desc.addElement("LIST", true);
           descriptor = desc;
           cacheSize = 8;
       }

       private Serializer() {
       }

       @Override
       public final KSerializer<?>[] childSerializers() {
          // Reads the outer class's array, so the outer static block must have run; calling the
          // static getChildSerializers triggers that initialization.
          return new KSerializer[]{(KSerializer<? extends Object>) FavoriteCardDatasResponse.getChildSerializers()[0]};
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
       public void serialize(Encoder encoder, FavoriteCardDatasResponse value) {
           encodeValue(encoder, value);
       }

       @Override
       public FavoriteCardDatasResponse deserialize(Decoder decoder) {
           java.util.List list2;
           Intrinsics.checkParameterIsNotNull(decoder, "decoder");
           SerialDescriptor desc = descriptor;
           CompositeDecoder input = decoder.beginStructure(desc);
           KSerializer[] kSerializerArr = FavoriteCardDatasResponse.getChildSerializers();
           boolean z = true;
           int i = 0;
           java.util.List list3 = null;
           // Sequential mode decodes the list once and sets the presence flag i to 1.
           if (input.decodeSequentially()) {
               list2 = (java.util.List) input.decodeSerializableElement(desc, 0, kSerializerArr[0], (Object) null);
               i = 1;
           } else {
               // Keyed mode loops until -1 (DECODE_DONE), and indexes other than 0 throw
               // UnknownFieldException.
               while (z) {
                   int index = input.decodeElementIndex(desc);
                   if (index == -1) {
                       z = false;
                   } else if (index == 0) {
                       list3 = (java.util.List) input.decodeSerializableElement(desc, 0, kSerializerArr[0], list3);
                       i = 1;
                   } else {
                       throw new UnknownFieldException(index);
                   }
               }
               list2 = list3;
           }
           input.endStructure(desc);
           // With i = 0 the constructor ignores list2, which is null in that case, and creates an
           // empty ArrayList.
           return new FavoriteCardDatasResponse(i, list2, (SerializationConstructorMarker) null);
       }

       public final void encodeValue(Encoder encoder, FavoriteCardDatasResponse value) {
           Intrinsics.checkParameterIsNotNull(encoder, "encoder");
           Intrinsics.checkParameterIsNotNull(value, "value");
           SerialDescriptor desc = descriptor;
           CompositeEncoder output = encoder.beginStructure(desc);
           FavoriteCardDatasResponse.writeSelf(value, output, desc);
           output.endStructure(desc);
       }
   }

    static {
        cacheSize = 8;
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = new ArrayListSerializer<>(FavoriteCardDataResponse.Serializer.INSTANCE);
        $childSerializers = kSerializerArr;
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(FavoriteCardDatasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        // The default test compares with a fresh empty ArrayList. List equality goes by elements,
        // so any empty List counts as default and is skipped when defaults are not requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, (Object) new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 0, kSerializerArr[0], self.list);
        }
    }

    public final List<FavoriteCardDataResponse> getList() {
        return this.list;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FavoriteCardDatasResponse> serializer() {
            return Serializer.INSTANCE;
        }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

    // a missing list in the input becomes an empty one
    public FavoriteCardDatasResponse(int seen0, List list2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.list = new ArrayList();
        } else {
            this.list = list2;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCardDatasResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((FavoriteCardDatasResponse) obj).list);
    }

    public int hashCode() {
        // Delegates to List.hashCode, which combines the items' hashCodes in order, so equal
        // contents give equal hashes.
        return this.list.hashCode();
    }

    public String toString() {
        return "FavoriteCardDatasResponse(list=" + this.list + ")";
    }
}
