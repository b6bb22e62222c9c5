/*
 * Holds one app preview item as six strings that kotlinx.serialization reads and writes under the
 * keys APD_idx, APD_category, APD_item, APD_order, APD_icon_path and APD_img_path.
 * AppPreviewItemSerializer.deserialize collects the values with a bit mask of keys seen, and the
 * marker constructor throws when any key is missing. Encoding runs serialize then writeSelf, which
 * emits all six elements in descriptor order. AppPreviewCategoryResponse wraps this serializer in
 * its list serializer, so each entry of a category's previews list passes through this code.
 */
package app.preview;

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
public final class AppPreviewItemResponse {
   public static final AppPreviewItemCompanion Companion = new AppPreviewItemCompanion((DefaultConstructorMarker)null);
   /**
    * All six fields are required keys, so each one is set after a successful decode.
    */
   private final String idx;
   private final String categoryOrder;
   private final String title;
   private final String order;
   private final String iconUrl;
   private final String contentImageUrl;

   // Used by the generated serializer; seen is the bit mask of the decoded fields.
   public AppPreviewItemResponse(int seen, String idx, String categoryOrder, String title, String order, String iconUrl, String contentImageUrl, SerializationConstructorMarker serializationConstructorMarker) {
      // Bits by index: idx 1, categoryOrder 2, title 4, order 8, iconUrl 16, contentImageUrl 32,
      // and 63 is all six. With APD_img_path absent, seen is 1+2+4+8+16 = 31; 31 & 63 is 31, not
      // 63, so a MissingFieldException is thrown naming the expected mask against the descriptor.
      if (63 != (seen & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, AppPreviewItemSerializer.INSTANCE.getDescriptor());
      }
      // Reached only when every bit is present, so no field keeps the null default from
      // deserialize.
      this.idx = idx;
      this.categoryOrder = categoryOrder;
      this.title = title;
      this.order = order;
      this.iconUrl = iconUrl;
      this.contentImageUrl = contentImageUrl;
   }

   /**
    * Writes every element unconditionally at indexes 0 to 5, matching the addElement order;
    * changing one index here without the descriptor and deserialize would swap values between
    * keys.
    */
   public static final void writeSelf(AppPreviewItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.idx);
      output.encodeStringElement(serialDesc, 1, self.categoryOrder);
      output.encodeStringElement(serialDesc, 2, self.title);
      output.encodeStringElement(serialDesc, 3, self.order);
      output.encodeStringElement(serialDesc, 4, self.iconUrl);
      output.encodeStringElement(serialDesc, 5, self.contentImageUrl);
   }

   /**
    * Filled from the APD_category key at index 1.
    */
   public final String getCategoryOrder() {
      return this.categoryOrder;
   }

   /**
    * Filled from the APD_img_path key at index 5.
    */
   public final String getContentImageUrl() {
      return this.contentImageUrl;
   }

   public final String getIconUrl() {
      return this.iconUrl;
   }

   public final String getIdx() {
      return this.idx;
   }

   public final String getOrder() {
      return this.order;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AppPreviewItemResponse)) {
         return false;
      }
      AppPreviewItemResponse response = (AppPreviewItemResponse)other;
      if (!Intrinsics.areEqual(this.idx, response.idx)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.categoryOrder, response.categoryOrder)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, response.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.order, response.order)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.iconUrl, response.iconUrl)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.contentImageUrl, response.contentImageUrl)) {
         return false;
      }
      return true;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Folds the six string hashes with multiplier 31, so for fields a to f the result is
      // ((((a*31+b)*31+c)*31+d)*31+e)*31+f, wrapping on int overflow; it covers the same fields as
      // equals, so equal items hash alike.
      return ((((this.idx.hashCode() * 31 + this.categoryOrder.hashCode()) * 31 + this.title.hashCode()) * 31 + this.order.hashCode()) * 31 + this.iconUrl.hashCode()) * 31
              + this.contentImageUrl.hashCode();
   }

   @Override
   public String toString() {
      // Prints field names, not serial keys, so categoryOrder appears under that name even though
      // it comes from APD_category.
      return "AppPreviewItemResponse(idx=" + this.idx + ", categoryOrder=" + this.categoryOrder + ", title=" + this.title + ", order=" + this.order
              + ", iconUrl=" + this.iconUrl + ", contentImageUrl=" + this.contentImageUrl + ")";
   }

   public static final class AppPreviewItemSerializer implements GeneratedSerializer {
      public static final AppPreviewItemSerializer INSTANCE = new AppPreviewItemSerializer();
      private static final SerialDescriptor descriptor;
      public static final int STABLE = 8;

      static {
         // The element order sets each key's index, for example APD_item at index 2 feeds title.
         // Each false marks the element as not optional, matching the 63 mask in the constructor.
         // INSTANCE is declared above, so it is already set when passed here.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.apppreview.AppPreviewItemResponse", INSTANCE, 6);
         generatedDescriptor.addElement("APD_idx", false);
         generatedDescriptor.addElement("APD_category", false);
         generatedDescriptor.addElement("APD_item", false);
         generatedDescriptor.addElement("APD_order", false);
         generatedDescriptor.addElement("APD_icon_path", false);
         generatedDescriptor.addElement("APD_img_path", false);
         descriptor = generatedDescriptor;
      }

      private AppPreviewItemSerializer() {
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
         // Six string serializers, one per element; with no nested list there is no shared child
         // serializer array in this class.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (AppPreviewItemResponse)value);
      }

      @Override
      public final AppPreviewItemResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         String idx = null;
         String categoryOrder = null;
         String title = null;
         String order = null;
         String iconUrl = null;
         String contentImageUrl = null;
         int seen = 0;
         // Sequential mode guarantees all six elements in index order, so they are read in one
         // pass and seen is set to 63 directly.
         if (input.decodeSequentially()) {
            idx = input.decodeStringElement(descriptor, 0);
            categoryOrder = input.decodeStringElement(descriptor, 1);
            title = input.decodeStringElement(descriptor, 2);
            order = input.decodeStringElement(descriptor, 3);
            iconUrl = input.decodeStringElement(descriptor, 4);
            contentImageUrl = input.decodeStringElement(descriptor, 5);
            seen = 63;
         } else {
            // Keys may come in any order; each recognised key sets its bit, and -1
            // (CompositeDecoder.DECODE_DONE) ends the loop.
            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     idx = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     categoryOrder = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                     break;
                  case 2:
                     title = input.decodeStringElement(descriptor, 2);
                     seen |= 4;
                     break;
                  case 3:
                     order = input.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     iconUrl = input.decodeStringElement(descriptor, 4);
                     seen |= 16;
                     break;
                  case 5:
                     contentImageUrl = input.decodeStringElement(descriptor, 5);
                     // The highest bit, 32, belongs to contentImageUrl; together with the five
                     // lower bits it makes 63.
                     seen |= 32;
                     break;
                  default:
                     // An index outside -1 to 5 stops the decode with UnknownFieldException.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure before construction, so the missing-key check in the constructor
         // runs on a fully read object.
         input.endStructure(descriptor);
         return new AppPreviewItemResponse(seen, idx, categoryOrder, title, order, iconUrl, contentImageUrl, null);
      }

      /**
       * Rejects a null encoder or value, then opens the structure, writes through writeSelf and
       * closes it, in that order.
       */
      public final void serialize(Encoder encoder, AppPreviewItemResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = AppPreviewItemSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         AppPreviewItemResponse.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class AppPreviewItemCompanion {
      private AppPreviewItemCompanion() {
      }

      /**
       * Returns the same instance that AppPreviewCategoryResponse's list serializer wraps for each
       * item.
       */
      public final KSerializer<AppPreviewItemResponse> serializer() {
         return (KSerializer)AppPreviewItemSerializer.INSTANCE;
      }

      public AppPreviewItemCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
