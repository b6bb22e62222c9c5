/*
 * Holds one detail image path and converts it with kotlinx.serialization under the wire name
 * "SCD_detail_img_path". The nested serializer's deserialize reads the single element and a
 * presence mask. The mask-taking constructor then stores "" when the path was absent. serialize
 * wraps writeSelf in beginStructure and endStructure. The detail response decodes its image list
 * entry by entry through this same serializer instance.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BannerMobileDetailImageResponse {
   public static final BannerMobileDetailImageResponse.BannerMobileDetailImageResponseCompanion Companion = new BannerMobileDetailImageResponse.BannerMobileDetailImageResponseCompanion((DefaultConstructorMarker)null);
   /**
    * Image path; empty string when the input had no such element.
    */
   private final String imageUrl;

   // Bit 0 of seen tells whether imageUrl was present in the input.
   public BannerMobileDetailImageResponse(int seen, String imageUrl, SerializationConstructorMarker marker) {
      // For seen = 0 (an empty object in the input), this stores "" and ignores the null argument.
      if ((seen & 1) == 0) {
         this.imageUrl = "";
      } else {
         this.imageUrl = imageUrl;
      }

   }

   public static final void writeSelf(BannerMobileDetailImageResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // An empty path is omitted unless the format asks for defaults; on decoding, the constructor
      // turns that absence back into "".
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.imageUrl, "")) {
         output.encodeStringElement(serialDesc, 0, self.imageUrl);
      }

   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   /**
    * Hash of the single field, consistent with equals, which compares only that field.
    */
   public int hashCode() {
      return this.imageUrl.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BannerMobileDetailImageResponse)) {
         return false;
      } else {
         BannerMobileDetailImageResponse other = (BannerMobileDetailImageResponse)o;
         return Intrinsics.areEqual(this.imageUrl, other.imageUrl);
      }
   }

   public String toString() {
      return "BannerMobileDetailImageResponse(imageUrl=" + this.imageUrl + ")";
   }

   public static final class BannerMobileDetailImageResponseSerializer implements GeneratedSerializer {
      public static final BannerMobileDetailImageResponse.BannerMobileDetailImageResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stableFlag = 8;

      static {
         BannerMobileDetailImageResponse.BannerMobileDetailImageResponseSerializer instance = new BannerMobileDetailImageResponse.BannerMobileDetailImageResponseSerializer();
         INSTANCE = instance;
         // Descriptor with exactly one element; the count 1 must match the single addElement call
         // below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerMobileDetailImageResponse", (GeneratedSerializer)instance, 1);
         // Flagged optional, so input without this key still decodes.
         generatedDescriptor.addElement("SCD_detail_img_path", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private BannerMobileDetailImageResponseSerializer() {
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
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BannerMobileDetailImageResponse)value);
      }

      @Override
      public final BannerMobileDetailImageResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         // Starts at 1 because the sequential branch always reads index 0; the other branch resets
         // it to 0 and sets it only when the element appears.
         int seen = 1;
         String imageUrl;
         if (input.decodeSequentially()) {
            imageUrl = input.decodeStringElement(desc, 0);
         } else {
            imageUrl = null;
            boolean reading = true;
            seen = 0;

            // Elements may come in any order; -1 ends the structure.
            while (reading) {
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     // Any index other than 0 has no field and aborts decoding.
                     throw new UnknownFieldException(index);
                  }

                  // A repeated key overwrites the earlier value, so the last one read wins.
                  imageUrl = input.decodeStringElement(desc, 0);
                  seen = 1;
                  continue;
               }

               reading = false;
            }
         }

         input.endStructure(desc);
         // When the loop saw no element, imageUrl is still null and seen is 0, so the constructor
         // substitutes "".
         return new BannerMobileDetailImageResponse(seen, imageUrl, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, BannerMobileDetailImageResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BannerMobileDetailImageResponse.writeSelf(value, (CompositeEncoder)output, desc);
         output.endStructure(desc);
      }
   }

   public static final class BannerMobileDetailImageResponseCompanion {
      private BannerMobileDetailImageResponseCompanion() {
      }

      /**
       * Returns the shared serializer instance, which also decodes each entry of the detail
       * response's image list.
       */
      public final KSerializer serializer() {
         return (KSerializer)BannerMobileDetailImageResponse.BannerMobileDetailImageResponseSerializer.INSTANCE;
      }

      public BannerMobileDetailImageResponseCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
