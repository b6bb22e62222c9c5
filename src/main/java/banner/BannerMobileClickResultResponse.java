/*
 * Holds the reply to a banner click, a success flag string and a message, and converts it to and
 * from any kotlinx.serialization format. The nested serializer's deserialize collects each element
 * and a bitmask of the elements present. It passes both to the mask-taking constructor, which
 * fills in defaults. Encoding goes the other way: serialize opens a structure, writeSelf writes
 * each field, skipping default values unless the format asks for them, and the structure is
 * closed.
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
public final class BannerMobileClickResultResponse {
   /**
    * Reached from Java as BannerMobileClickResultResponse.Companion; its serializer() is the entry
    * point formats use for this type.
    */
   public static final BannerMobileClickResultResponse.BannerMobileClickResultResponseCompanion Companion = new BannerMobileClickResultResponse.BannerMobileClickResultResponseCompanion((DefaultConstructorMarker)null);
   /**
    * Wire name "result"; falls back to "N" when the input omits it.
    */
   private final String isSuccess;
   /**
    * Wire name "message"; falls back to the empty string when absent.
    */
   private final String resultMessage;

   // Each bit of seen marks a field that was present in the input; absent ones get their defaults.
   public BannerMobileClickResultResponse(int seen, String isSuccess, String resultMessage, SerializationConstructorMarker marker) {
      // Bit value 1 is isSuccess: for seen = 2 (only the message was read) this branch stores "N"
      // and ignores the null argument.
      if ((seen & 1) == 0) {
         this.isSuccess = "N";
      } else {
         this.isSuccess = isSuccess;
      }

      // Bit value 2 is resultMessage; for seen = 1 the message becomes "" instead of the null the
      // decoder passed.
      if ((seen & 2) == 0) {
         this.resultMessage = "";
      } else {
         this.resultMessage = resultMessage;
      }

   }

   /**
    * Writes the two elements by index into a structure that is already open; the caller must call
    * beginStructure before this and endStructure after it, as serialize does.
    */
   public static final void writeSelf(BannerMobileClickResultResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A field equal to its default is left out unless the format asks for defaults, so an object
      // decoded from empty input re-encodes as an empty structure, and decoding that output gives
      // back the same defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.isSuccess, "N")) {
         output.encodeStringElement(serialDesc, 0, self.isSuccess);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.resultMessage, "")) {
         output.encodeStringElement(serialDesc, 1, self.resultMessage);
      }

   }

   public final String getResultMessage() {
      return this.resultMessage;
   }

   public final String getIsSuccess() {
      return this.isSuccess;
   }

   /**
    * Combines both fields with the multiplier 31, so it agrees with equals, which compares the
    * same two fields.
    */
   public int hashCode() {
      return this.isSuccess.hashCode() * 31 + this.resultMessage.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BannerMobileClickResultResponse)) {
         return false;
      } else {
         BannerMobileClickResultResponse other = (BannerMobileClickResultResponse)o;
         if (!Intrinsics.areEqual(this.isSuccess, other.isSuccess)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.resultMessage, other.resultMessage);
         }
      }
   }

   public String toString() {
      return "BannerMobileClickResultResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ")";
   }

   /**
    * One stateless serializer shared through INSTANCE; the private constructor keeps it the only
    * one.
    */
   public static final class BannerMobileClickResultResponseSerializer implements GeneratedSerializer {
      public static final BannerMobileClickResultResponse.BannerMobileClickResultResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stableFlag = 8;

      static {
         BannerMobileClickResultResponse.BannerMobileClickResultResponseSerializer instance = new BannerMobileClickResultResponse.BannerMobileClickResultResponseSerializer();
         INSTANCE = instance;
         // Lists two elements in index order, "result" then "message"; the count 2 must match the
         // addElement calls below.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerMobileClickResultResponse", (GeneratedSerializer)instance, 2);
         // true flags the element as optional, which is what lets the decoder accept input missing
         // either key.
         generatedDescriptor.addElement("result", true);
         generatedDescriptor.addElement("message", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }

      private BannerMobileClickResultResponseSerializer() {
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
         // Element serializers in descriptor order, both strings, read by formats at indexes 0 and
         // 1.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BannerMobileClickResultResponse)value);
      }

      @Override
      public final BannerMobileClickResultResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         String isSuccess;
         String resultMessage;
         int seen;
         // Formats that promise every element in order take this branch and read both indexes
         // directly, so the mask is 3: both present.
         if (input.decodeSequentially()) {
            isSuccess = input.decodeStringElement(desc, 0);
            resultMessage = input.decodeStringElement(desc, 1);
            seen = 3;
         } else {
            isSuccess = null;
            resultMessage = null;
            seen = 0;
            boolean reading = true;

            // Elements may come in any order; -1 ends the structure.
            while (reading) {
               // Returns the next element index found in the input. For "message" followed by
               // "result", the loop reads index 1, then 0, then gets -1, and the mask ends at 3.
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        // An index other than 0 or 1 maps to no field and aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     resultMessage = input.decodeStringElement(desc, 1);
                     seen |= 2;
                     continue;
                  }

                  isSuccess = input.decodeStringElement(desc, 0);
                  seen |= 1;
                  continue;
               }

               reading = false;
            }
         }

         input.endStructure(desc);
         // Absent fields are still null here; the constructor replaces them with their defaults
         // according to seen.
         return new BannerMobileClickResultResponse(seen, isSuccess, resultMessage, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, BannerMobileClickResultResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         BannerMobileClickResultResponse.writeSelf(value, (CompositeEncoder)output, desc);
         output.endStructure(desc);
      }
   }

   public static final class BannerMobileClickResultResponseCompanion {
      private BannerMobileClickResultResponseCompanion() {
      }

      /**
       * Returns the shared serializer that formats use to encode and decode this type.
       */
      public final KSerializer serializer() {
         return (KSerializer)BannerMobileClickResultResponse.BannerMobileClickResultResponseSerializer.INSTANCE;
      }

      public BannerMobileClickResultResponseCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
