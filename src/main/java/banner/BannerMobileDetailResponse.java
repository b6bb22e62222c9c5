/*
 * Holds a banner detail reply: a result flag, a message, a title, a detail type, a link and a list
 * of image entries, converted with kotlinx.serialization. The nested serializer's deserialize
 * gathers the six elements and a presence mask. The mask-taking constructor then throws if result,
 * title or detail type is missing, and fills defaults for the rest. The image list goes through
 * the list serializer stored at index 5 of $childSerializers, which wraps the image entry
 * serializer. Encoding runs through writeSelf between beginStructure and endStructure.
 */
package banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.UnknownFieldException;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class BannerMobileDetailResponse {
   public static final BannerMobileDetailResponse.BannerMobileDetailResponseCompanion Companion = new BannerMobileDetailResponse.BannerMobileDetailResponseCompanion((DefaultConstructorMarker)null);
   public static final int stableFlag = 8;
   /**
    * Per-element serializers indexed like the descriptor; only index 5 holds one, because the
    * string elements are written and read with the string element calls.
    */
   private static final KSerializer[] $childSerializers;
   private final String isSuccess;
   private final String resultMessage;
   private final String title;
   private final String detailType;
   private final String detailLink;
   /**
    * Entries are BannerMobileDetailImageResponse values; the field defaults to a new empty
    * ArrayList when the input has no list.
    */
   private final List detailImages;

   // Each bit of seen marks a field that was present in the input; 13 covers the required result, title and detail type.
   public BannerMobileDetailResponse(int seen, String isSuccess, String resultMessage, String title, String detailType, String detailLink, List detailImages, SerializationConstructorMarker marker) {
      // 13 is 1 + 4 + 8, the bits of indexes 0, 2 and 3. For seen = 29 (everything but the
      // message), 29 & 13 = 13 and construction goes on. For seen = 3, 3 & 13 = 1, and
      // throwMissingFieldException reports the failure against the descriptor.
      if (13 != (seen & 13)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 13, BannerMobileDetailResponse.BannerMobileDetailResponseSerializer.INSTANCE.getDescriptor());
      }

      // Required fields are stored without a fallback; the check above ensures their bits were
      // set.
      this.isSuccess = isSuccess;
      if ((seen & 2) == 0) {
         this.resultMessage = "";
      } else {
         this.resultMessage = resultMessage;
      }

      this.title = title;
      this.detailType = detailType;
      if ((seen & 16) == 0) {
         this.detailLink = "";
      } else {
         this.detailLink = detailLink;
      }

      // Each absent list gets its own new ArrayList, so instances never share one default list.
      if ((seen & 32) == 0) {
         this.detailImages = (List)(new ArrayList());
      } else {
         this.detailImages = detailImages;
      }

   }

   /**
    * Exposes the shared array to the serializer, which takes the list serializer from index 5.
    */
   public static final KSerializer[] getChildSerializers() {
      return $childSerializers;
   }

   public static final void writeSelf(BannerMobileDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      KSerializer[] childSerializers = $childSerializers;
      // Required elements 0, 2 and 3 are written unconditionally, whatever their value.
      output.encodeStringElement(serialDesc, 0, self.isSuccess);
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.resultMessage, "")) {
         output.encodeStringElement(serialDesc, 1, self.resultMessage);
      }

      output.encodeStringElement(serialDesc, 2, self.title);
      output.encodeStringElement(serialDesc, 3, self.detailType);
      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.detailLink, "")) {
         output.encodeStringElement(serialDesc, 4, self.detailLink);
      }

      // Compares against a fresh empty ArrayList. List equality goes by contents, so any empty
      // list counts as the default and is omitted unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.detailImages, new ArrayList())) {
         output.encodeSerializableElement(serialDesc, 5, childSerializers[5], self.detailImages);
      }

   }

   public final List getDetailImages() {
      return this.detailImages;
   }

   public final String getDetailLink() {
      return this.detailLink;
   }

   public final String getDetailType() {
      return this.detailType;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Folds the six fields in declaration order with multiplier 31, covering exactly the fields
    * equals compares.
    */
   public int hashCode() {
      return ((((this.isSuccess.hashCode() * 31 + this.resultMessage.hashCode()) * 31 + this.title.hashCode()) * 31 + this.detailType.hashCode()) * 31 + this.detailLink.hashCode()) * 31 + this.detailImages.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BannerMobileDetailResponse)) {
         return false;
      } else {
         BannerMobileDetailResponse other = (BannerMobileDetailResponse)o;
         if (!Intrinsics.areEqual(this.isSuccess, other.isSuccess)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultMessage, other.resultMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailType, other.detailType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailLink, other.detailLink)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.detailImages, other.detailImages);
         }
      }
   }

   public String toString() {
      return "BannerMobileDetailResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", title=" + this.title + ", detailType=" + this.detailType + ", detailLink=" + this.detailLink + ", detailImages=" + this.detailImages + ")";
   }

   static {
      // Index 5 wraps the image entry serializer in an ArrayListSerializer; the nulls fill indexes
      // 0 to 4 so positions line up with the descriptor.
      $childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer((KSerializer)BannerMobileDetailImageResponse.BannerMobileDetailImageResponseSerializer.INSTANCE)};
   }

   public static final class BannerMobileDetailResponseSerializer implements GeneratedSerializer {
      public static final BannerMobileDetailResponse.BannerMobileDetailResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stableFlag = 8;

      static {
         BannerMobileDetailResponse.BannerMobileDetailResponseSerializer instance = new BannerMobileDetailResponse.BannerMobileDetailResponseSerializer();
         INSTANCE = instance;
         // Six elements in this order; the indexes 0 to 5 used by writeSelf, by deserialize and by
         // the mask bits all depend on it.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerMobileDetailResponse", (GeneratedSerializer)instance, 6);
         // false marks a required element; the three false entries here are the bits the
         // constructor's mask 13 enforces.
         generatedDescriptor.addElement("result", false);
         generatedDescriptor.addElement("message", true);
         generatedDescriptor.addElement("SCB_title", false);
         generatedDescriptor.addElement("SCB_detail_type", false);
         generatedDescriptor.addElement("SCD_detail_link", true);
         generatedDescriptor.addElement("SCD_detail_imgs", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private BannerMobileDetailResponseSerializer() {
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
         KSerializer imagesSerializer = (BannerMobileDetailResponse.getChildSerializers())[5];
         // Five string serializers followed by the list serializer, matching descriptor order.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, imagesSerializer};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BannerMobileDetailResponse)value);
      }

      @Override
      public final BannerMobileDetailResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] childSerializers = BannerMobileDetailResponse.getChildSerializers();
         String isSuccess = null;
         List detailImages;
         String detailType;
         String detailLink;
         String title;
         String resultMessage;
         int seen;
         // The sequential branch reads all six indexes in order and sets seen to 63, all six bits.
         if (input.decodeSequentially()) {
            isSuccess = input.decodeStringElement(desc, 0);
            resultMessage = input.decodeStringElement(desc, 1);
            title = input.decodeStringElement(desc, 2);
            detailType = input.decodeStringElement(desc, 3);
            detailLink = input.decodeStringElement(desc, 4);
            // null as the previous value means the list is decoded fresh.
            detailImages = (List)input.decodeSerializableElement(desc, 5, childSerializers[5], (Object)null);
            seen = 63;
         } else {
            resultMessage = null;
            title = null;
            detailType = null;
            detailLink = null;
            detailImages = null;
            seen = 0;
            boolean reading = true;

            // Elements may come in any order; -1 ends the structure.
            while (reading) {
               int index = input.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     isSuccess = input.decodeStringElement(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     resultMessage = input.decodeStringElement(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     title = input.decodeStringElement(desc, 2);
                     seen |= 4;
                     break;
                  case 3:
                     detailType = input.decodeStringElement(desc, 3);
                     seen |= 8;
                     break;
                  case 4:
                     detailLink = input.decodeStringElement(desc, 4);
                     seen |= 16;
                     break;
                  case 5:
                     // Passes the current list as the previous value, so a repeated key gives the
                     // decoder what was read before instead of null.
                     detailImages = (List)input.decodeSerializableElement(desc, 5, childSerializers[5], detailImages);
                     seen |= 32;
                     break;
                  default:
                     // Indexes outside 0 to 5 abort decoding.
                     throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // Fields never read are still null here; the constructor either defaults them or, for
         // required ones, throws.
         return new BannerMobileDetailResponse(seen, isSuccess, resultMessage, title, detailType, detailLink, detailImages, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, BannerMobileDetailResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BannerMobileDetailResponse.writeSelf(value, (CompositeEncoder)output, desc);
         output.endStructure(desc);
      }
   }

   public static final class BannerMobileDetailResponseCompanion {
      private BannerMobileDetailResponseCompanion() {
      }

      public final KSerializer serializer() {
         // Returns the shared serializer instance for this type.
         return (KSerializer)BannerMobileDetailResponse.BannerMobileDetailResponseSerializer.INSTANCE;
      }

      public BannerMobileDetailResponseCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
