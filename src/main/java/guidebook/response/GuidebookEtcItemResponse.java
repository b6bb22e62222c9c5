/*
 * Models one miscellaneous guide item: an int idx and four strings, mapped to PEG_idx,
 * PEG_tk_etong, PEG_item, PEG_guide_img_path and PEG_item_order. A singleton nested serializer
 * reads the five elements either sequentially or by index, building a bit mask that the marker
 * constructor checks before it stores the fields. writeSelf writes them back in descriptor order.
 * Instances appear as elements of the guides list in GuidebookEtcSectionResponse, whose list
 * serializer wraps this serializer. No static child-serializer array is kept, because every
 * element is an int or a string.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuidebookEtcItemResponse {
   public static final GuidebookEtcItemResponseCompanion Companion = new GuidebookEtcItemResponseCompanion(null);
   private final int idx;
   private final String telecoms;
   private final String title;
   private final String imageUrl;
   private final String order;

   // Deserialization constructor: each bit of seen marks a decoded element; all elements are required.
   public GuidebookEtcItemResponse(int seen, int idx, String telecoms, String title, String imageUrl, String order, SerializationConstructorMarker marker) {
      // 31 covers five bits. For example, seen = 30 (11110) means PEG_idx was never read; idx
      // would then still hold its placeholder 0, which looks like a real value, so only this check
      // exposes the gap.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, GuidebookEtcItemResponseSerializer.INSTANCE.getDescriptor());
      }
      this.idx = idx;
      this.telecoms = telecoms;
      this.title = title;
      this.imageUrl = imageUrl;
      this.order = order;
   }

   public static final void writeSelf(GuidebookEtcItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Element 0 is written as an int and the rest as strings; each index must line up with the
      // addElement order of the descriptor.
      output.encodeIntElement(serialDesc, 0, self.idx);
      output.encodeStringElement(serialDesc, 1, self.telecoms);
      output.encodeStringElement(serialDesc, 2, self.title);
      output.encodeStringElement(serialDesc, 3, self.imageUrl);
      output.encodeStringElement(serialDesc, 4, self.order);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidebookEtcItemResponse)) {
         return false;
      } else {
         GuidebookEtcItemResponse response = (GuidebookEtcItemResponse)other;
         // idx is a primitive int and is compared with !=; the string fields use null-tolerant
         // areEqual.
         if (this.idx != response.idx) {
            return false;
         } else if (!Intrinsics.areEqual(this.telecoms, response.telecoms)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, response.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, response.imageUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.order, response.order);
         }
      }
   }

   public final int getIdx() {
      return this.idx;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getOrder() {
      return this.order;
   }

   public final String getTelecoms() {
      return this.telecoms;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // The int idx serves directly as the starting hash. For example, idx 3 contributes 3 * 31 =
      // 93 before the telecoms hash is added, then each further field repeats the multiply-by-31
      // step.
      return (((this.idx * 31 + this.telecoms.hashCode()) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.order.hashCode();
   }

   @Override
   public String toString() {
      int idx = this.idx;
      String telecoms = this.telecoms;
      String title = this.title;
      String imageUrl = this.imageUrl;
      String order = this.order;
      StringBuilder builder = new StringBuilder();
      return builder.append("GuidebookEtcItemResponse(idx=").append(idx).append(", telecoms=").append(telecoms).append(", title=").append(title).append(", imageUrl=").append(imageUrl).append(", order=").append(order).append(")").toString();
   }

   public static final class GuidebookEtcItemResponseCompanion {
      private GuidebookEtcItemResponseCompanion() {
      }

      public final KSerializer serializer() {
         return GuidebookEtcItemResponse.GuidebookEtcItemResponseSerializer.INSTANCE;
      }

      public GuidebookEtcItemResponseCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class GuidebookEtcItemResponseSerializer implements GeneratedSerializer {
      public static final GuidebookEtcItemResponseSerializer INSTANCE = new GuidebookEtcItemResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int flags = 8;

      static {
         // Five required elements; the order of the addElement calls fixes the indices 0 to 4 that
         // are used in writeSelf and deserialize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookEtcItemResponse", INSTANCE, 5);
         serialDescriptor.addElement("PEG_idx", false);
         serialDescriptor.addElement("PEG_tk_etong", false);
         serialDescriptor.addElement("PEG_item", false);
         serialDescriptor.addElement("PEG_guide_img_path", false);
         serialDescriptor.addElement("PEG_item_order", false);
         descriptor = serialDescriptor;
      }

      private GuidebookEtcItemResponseSerializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Index 0 uses the int serializer and indices 1 to 4 use the string serializer, in the
         // same order as the descriptor.
         KSerializer intSerializer = IntSerializer.INSTANCE;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
      }

      @Override
      public final GuidebookEtcItemResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int idx;
         String telecoms;
         String title;
         String imageUrl;
         String order;
         int seen;
         // Sequential decoding reads all five elements in index order and marks them all as seen
         // with 31.
         if (input.decodeSequentially()) {
            idx = input.decodeIntElement(serialDesc, 0);
            telecoms = input.decodeStringElement(serialDesc, 1);
            title = input.decodeStringElement(serialDesc, 2);
            imageUrl = input.decodeStringElement(serialDesc, 3);
            order = input.decodeStringElement(serialDesc, 4);
            seen = 31;
         } else {
            imageUrl = null;
            order = null;
            title = null;
            telecoms = null;
            // idx starts at 0 only as a placeholder, because an int cannot be null; bit 1 in seen
            // is the only record that it was actually decoded.
            idx = 0;
            seen = 0;
            boolean reading = true;

            while (reading) {
               // A return of -1 ends the loop; indices 0 to 4 each set their own bit in seen, and
               // any other index throws UnknownFieldException.
               int index = input.decodeElementIndex(serialDesc);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  idx = input.decodeIntElement(serialDesc, 0);
                  seen |= 1;
               } else if (index == 1) {
                  telecoms = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
               } else if (index == 2) {
                  title = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
               } else if (index == 3) {
                  imageUrl = input.decodeStringElement(serialDesc, 3);
                  seen |= 8;
               } else if (index == 4) {
                  order = input.decodeStringElement(serialDesc, 4);
                  seen |= 16;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before construction, so a missing-field error surfaces only
         // after all input for this item has been read.
         input.endStructure(serialDesc);
         return new GuidebookEtcItemResponse(seen, idx, telecoms, title, imageUrl, order, (SerializationConstructorMarker)null);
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
         serialize(encoder, (GuidebookEtcItemResponse)value);
      }

      public final void serialize(Encoder encoder, GuidebookEtcItemResponse value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         GuidebookEtcItemResponse.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }
}
