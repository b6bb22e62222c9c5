/*
 * Models one mobile-care guide item as four strings: idx, name, image URL and order, mapped to
 * PMG_idx, PMG_item, PMG_guideImg_path and PMG_item_order. Unlike GuidebookEtcItemResponse, idx
 * here is a string, so every element goes through the string serializer. The nested serializer
 * reads the four elements in order or by index, builds a four-bit mask, and the marker constructor
 * throws if any element is absent. writeSelf writes all four back in descriptor order.
 */
package guidebook.response;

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
public final class GuidebookMCareItemResponse {
   public static final GuidebookMCareItemResponseCompanion Companion = new GuidebookMCareItemResponseCompanion(null);
   private final String idx;
   private final String name;
   private final String imageUrl;
   private final String order;

   // Deserialization constructor: each bit of seen marks a decoded element; all elements are required.
   public GuidebookMCareItemResponse(int seen, String idx, String name, String imageUrl, String order, SerializationConstructorMarker marker) {
      // 15 is binary 1111. For example, seen = 7 (0111) lacks bit 8, so PMG_item_order is reported
      // missing.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, GuidebookMCareItemResponseSerializer.INSTANCE.getDescriptor());
      }
      this.idx = idx;
      this.name = name;
      this.imageUrl = imageUrl;
      this.order = order;
   }

   /**
    * All four elements are written as strings at indices 0 to 3; these must follow the addElement
    * order in the descriptor.
    */
   public static final void writeSelf(GuidebookMCareItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.idx);
      output.encodeStringElement(serialDesc, 1, self.name);
      output.encodeStringElement(serialDesc, 2, self.imageUrl);
      output.encodeStringElement(serialDesc, 3, self.order);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidebookMCareItemResponse)) {
         return false;
      } else {
         GuidebookMCareItemResponse response = (GuidebookMCareItemResponse)other;
         if (!Intrinsics.areEqual(this.idx, response.idx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, response.imageUrl)) {
            return false;
         } else {
            // The last field's comparison gives the result directly once the first three match.
            return Intrinsics.areEqual(this.order, response.order);
         }
      }
   }

   public final String getIdx() {
      return this.idx;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getName() {
      return this.name;
   }

   public final String getOrder() {
      return this.order;
   }

   @Override
   public int hashCode() {
      // Folds the four string hashes with multiplier 31, in the same field order as equals, so
      // equal items hash alike.
      return ((this.idx.hashCode() * 31 + this.name.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.order.hashCode();
   }

   @Override
   public String toString() {
      String idx = this.idx;
      String name = this.name;
      String imageUrl = this.imageUrl;
      String order = this.order;
      StringBuilder builder = new StringBuilder();
      return builder.append("GuidebookMCareItemResponse(idx=").append(idx).append(", name=").append(name).append(", imageUrl=").append(imageUrl).append(", order=").append(order).append(")").toString();
   }

   public static final class GuidebookMCareItemResponseCompanion {
      private GuidebookMCareItemResponseCompanion() {
      }

      public final KSerializer serializer() {
         return GuidebookMCareItemResponse.GuidebookMCareItemResponseSerializer.INSTANCE;
      }

      public GuidebookMCareItemResponseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class GuidebookMCareItemResponseSerializer implements GeneratedSerializer {
      public static final GuidebookMCareItemResponseSerializer INSTANCE = new GuidebookMCareItemResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int flags = 8;

      static {
         // Four required elements; their addElement order fixes indices 0 to 3 for both
         // directions.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookMCareItemResponse", INSTANCE, 4);
         serialDescriptor.addElement("PMG_idx", false);
         serialDescriptor.addElement("PMG_item", false);
         serialDescriptor.addElement("PMG_guideImg_path", false);
         serialDescriptor.addElement("PMG_item_order", false);
         descriptor = serialDescriptor;
      }

      private GuidebookMCareItemResponseSerializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // One string serializer is shared by all four slots, since every element is a string.
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final GuidebookMCareItemResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String idx;
         String name;
         String imageUrl;
         String order;
         int seen;
         // Sequential decoding reads the four strings in index order and marks all of them as seen
         // with 15.
         if (input.decodeSequentially()) {
            idx = input.decodeStringElement(serialDesc, 0);
            name = input.decodeStringElement(serialDesc, 1);
            imageUrl = input.decodeStringElement(serialDesc, 2);
            order = input.decodeStringElement(serialDesc, 3);
            seen = 15;
         } else {
            // All four fields start null; the bits in seen, not these values, show which elements
            // were actually decoded.
            idx = null;
            order = null;
            imageUrl = null;
            name = null;
            seen = 0;
            boolean reading = true;

            while (reading) {
               // A return of -1 ends the loop, indices 0 to 3 each set their own bit, and any
               // other index throws.
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  idx = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
               } else if (index == 1) {
                  name = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
               } else if (index == 2) {
                  imageUrl = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
               } else if (index == 3) {
                  order = input.decodeStringElement(serialDesc, 3);
                  seen |= 8;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closing the structure comes before construction, so a missing element is reported only
         // after the item's input has been read.
         input.endStructure(serialDesc);
         return new GuidebookMCareItemResponse(seen, idx, name, imageUrl, order, (SerializationConstructorMarker)null);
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
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (GuidebookMCareItemResponse)value);
      }

      /**
       * Frames writeSelf between beginStructure and endStructure so that the four elements are
       * encoded as one structure.
       */
      public final void serialize(Encoder encoder, GuidebookMCareItemResponse value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GuidebookMCareItemResponse.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }
}
