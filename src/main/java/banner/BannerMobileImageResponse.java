/*
 * Holds a banner image reply: a result flag, a message, a title and an image path, converted with
 * kotlinx.serialization. The nested serializer's deserialize collects the four elements and a
 * presence mask. The mask-taking constructor throws when the result is missing and stores "" for
 * any other absent field. Encoding calls writeSelf between beginStructure and endStructure; it
 * always writes the result and skips other fields left at "" unless the format asks for defaults.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BannerMobileImageResponse {
   /**
    * Reached from Java as BannerMobileImageResponse.Companion; its serializer() returns the shared
    * serializer.
    */
   public static final BannerMobileImageResponse.BannerMobileImageResponseCompanion Companion = new BannerMobileImageResponse.BannerMobileImageResponseCompanion((DefaultConstructorMarker)null);
   /**
    * Wire name "result", the only required element, so it has no default.
    */
   private final String isSuccess;
   private final String resultMessage;
   private final String title;
   /**
    * Wire name "SCB_banner_img_path"; empty string when absent.
    */
   private final String image;

   // Each bit of seen marks a field that was present in the input; only the result is required.
   public BannerMobileImageResponse(int seen, String isSuccess, String resultMessage, String title, String image, SerializationConstructorMarker marker) {
      // Only bit 1 is required. For seen = 14 (everything but the result), 14 & 1 = 0 and
      // construction throws. For seen = 1 it passes, and the three other fields become "".
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, BannerMobileImageResponse.BannerMobileImageResponseSerializer.INSTANCE.getDescriptor());
      }

      this.isSuccess = isSuccess;
      if ((seen & 2) == 0) {
         this.resultMessage = "";
      } else {
         this.resultMessage = resultMessage;
      }

      // Bits 2, 4 and 8 stand for message, title and image; each absent one becomes "" rather than
      // the null passed in.
      if ((seen & 4) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 8) == 0) {
         this.image = "";
      } else {
         this.image = image;
      }

   }

   public static final void writeSelf(BannerMobileImageResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The required result is written unconditionally.
      output.encodeStringElement(serialDesc, 0, self.isSuccess);
      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.resultMessage, "")) {
         output.encodeStringElement(serialDesc, 1, self.resultMessage);
      }

      // An empty title or image is left out unless the format requests defaults; on decoding, the
      // constructor restores "" for it.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.title, "")) {
         output.encodeStringElement(serialDesc, 2, self.title);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.image, "")) {
         output.encodeStringElement(serialDesc, 3, self.image);
      }

   }

   public final String getImage() {
      return this.image;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getIsSuccess() {
      return this.isSuccess;
   }

   /**
    * Folds the four fields in declaration order with multiplier 31, matching the fields equals
    * compares.
    */
   public int hashCode() {
      return ((this.isSuccess.hashCode() * 31 + this.resultMessage.hashCode()) * 31 + this.title.hashCode()) * 31 + this.image.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BannerMobileImageResponse)) {
         return false;
      } else {
         BannerMobileImageResponse other = (BannerMobileImageResponse)o;
         if (!Intrinsics.areEqual(this.isSuccess, other.isSuccess)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultMessage, other.resultMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.image, other.image);
         }
      }
   }

   public String toString() {
      return "BannerMobileImageResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", title=" + this.title + ", image=" + this.image + ")";
   }

   public static final class BannerMobileImageResponseSerializer implements GeneratedSerializer {
      public static final BannerMobileImageResponse.BannerMobileImageResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stableFlag = 8;

      static {
         BannerMobileImageResponse.BannerMobileImageResponseSerializer instance = new BannerMobileImageResponse.BannerMobileImageResponseSerializer();
         INSTANCE = instance;
         // Four elements; the count must match the addElement calls, and their order fixes indexes
         // 0 to 3.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerMobileImageResponse", (GeneratedSerializer)instance, 4);
         // false makes "result" required, which is the bit the constructor checks with mask 1.
         generatedDescriptor.addElement("result", false);
         generatedDescriptor.addElement("message", true);
         generatedDescriptor.addElement("SCB_title", true);
         generatedDescriptor.addElement("SCB_banner_img_path", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private BannerMobileImageResponseSerializer() {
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
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BannerMobileImageResponse)value);
      }

      @Override
      public final BannerMobileImageResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String isSuccess;
         String image;
         String title;
         String resultMessage;
         int seen;
         // All four indexes are read in order, so seen is 15, every bit set.
         if (input.decodeSequentially()) {
            isSuccess = input.decodeStringElement(desc, 0);
            resultMessage = input.decodeStringElement(desc, 1);
            title = input.decodeStringElement(desc, 2);
            image = input.decodeStringElement(desc, 3);
            seen = 15;
         } else {
            isSuccess = null;
            image = null;
            title = null;
            resultMessage = null;
            seen = 0;
            boolean reading = true;

            // Elements may come in any order; -1 ends the structure.
            while (reading) {
               // For input holding only "SCB_title" and "result", this returns 2, then 0, then -1,
               // leaving seen = 5, which passes the required check.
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
                     image = input.decodeStringElement(desc, 3);
                     seen |= 8;
                     break;
                  default:
                     // An index above 3 has no field and aborts decoding.
                     throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(desc);
         // Unread fields are still null here; the constructor defaults them, or throws when the
         // result is missing.
         return new BannerMobileImageResponse(seen, isSuccess, resultMessage, title, image, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, BannerMobileImageResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BannerMobileImageResponse.writeSelf(value, (CompositeEncoder)output, desc);
         output.endStructure(desc);
      }
   }

   public static final class BannerMobileImageResponseCompanion {
      private BannerMobileImageResponseCompanion() {
      }

      public final KSerializer serializer() {
         // Returns the shared serializer instance for this type.
         return (KSerializer)BannerMobileImageResponse.BannerMobileImageResponseSerializer.INSTANCE;
      }

      public BannerMobileImageResponseCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
