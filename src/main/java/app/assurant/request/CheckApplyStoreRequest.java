/*
 * Holds one required string, bizNo, and makes it serializable with kotlinx.serialization through a
 * nested serializer singleton. Decoding runs through deserialize, which records each field it
 * reads as a bit in a mask. It then passes that mask to the marker constructor, which throws if
 * the required bit is clear. Encoding runs from serialize to encodeValue, then to the static write
 * inside a beginStructure/endStructure pair. Companion.serializer() hands out the same singleton.
 */
package app.assurant.request;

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
public final class CheckApplyStoreRequest {
   private final String bizNo;
   public static final CheckApplyStoreRequest.Companion Companion = new CheckApplyStoreRequest.Companion((DefaultConstructorMarker)null);

   // Used by the serializer; each bit of seen marks a decoded field, bizNo is required.
   public CheckApplyStoreRequest(int seen, String bizNo, SerializationConstructorMarker serializationConstructorMarker) {
      // Mask 1 covers element index 0. For example, seen=0 (bizNo absent) gives 0 & 1 = 0, which
      // differs from 1, so throwMissingFieldException fires before the field is assigned.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, CheckApplyStoreRequest.CheckApplyStoreRequestSerializer.INSTANCE.getDescriptor());
      }

      this.bizNo = bizNo;
   }

   public static final void write(CheckApplyStoreRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Index 0 must match the position given to bizNo by addElement in the serializer's static
      // block.
      output.encodeStringElement(serialDesc, 0, self.bizNo);
   }

   @Override
   public String toString() {
      return "CheckApplyStoreRequest(bizNo=" + this.bizNo + ')';
   }

   @Override
   public int hashCode() {
      // hashCode and equals both use only bizNo, so equal objects hash equally.
      return this.bizNo.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckApplyStoreRequest)) {
         return false;
      } else {
         CheckApplyStoreRequest otherRequest = (CheckApplyStoreRequest)other;
         return Intrinsics.areEqual(this.bizNo, otherRequest.bizNo);
      }
   }

   public CheckApplyStoreRequest(String bizNo) {
      // Only this public constructor checks bizNo for null; the serializer constructor checks just
      // the seen bit.
      Intrinsics.checkNotNullParameter(bizNo, "bizNo");
      this.bizNo = bizNo;
   }

   public static final class CheckApplyStoreRequestSerializer implements GeneratedSerializer {
      public static final CheckApplyStoreRequest.CheckApplyStoreRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         CheckApplyStoreRequest.CheckApplyStoreRequestSerializer serializer = new CheckApplyStoreRequest.CheckApplyStoreRequestSerializer();
         INSTANCE = serializer;
         // The element count of 1 must agree with the addElement calls, and the order of those
         // calls fixes the indices that write and deserialize use.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.CheckApplyStoreRequest", (GeneratedSerializer)serializer, 1);
         // false marks bizNo as not optional, which is the descriptor side of the seen-bit check
         // in the constructor.
         serialDescriptor.addElement("bizNo", false);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }

      private CheckApplyStoreRequestSerializer() {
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
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
      }

      @Override
      public final CheckApplyStoreRequest deserialize(Decoder decoder) {
         int seen = 0;
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean reading = true;
         String bizNo;
         // When the format decodes sequentially, the one element is read directly by index, with
         // no index loop.
         if (composite.decodeSequentially()) {
            bizNo = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else {
            // On the loop path bizNo stays null unless index 0 arrives; the constructor then
            // throws because bit 1 is unset.
            bizNo = null;

            while(reading) {
               int index = composite.decodeElementIndex(desc);
               // An index of -1 ends the loop (no more elements). Any index other than 0 throws
               // UnknownFieldException.
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }

                  // A repeated index 0 overwrites the earlier value; the last one wins.
                  bizNo = composite.decodeStringElement(desc, 0);
                  seen |= 1;
               } else {
                  reading = false;
               }
            }
         }

         // The structure is closed before construction, so a missing-field exception comes after
         // the decoder has finished the object.
         composite.endStructure(desc);
         return new CheckApplyStoreRequest(seen, bizNo, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The value arrives untyped; the cast throws ClassCastException for any other type.
         this.encodeValue(encoder, (CheckApplyStoreRequest)value);
      }

      public final void encodeValue(Encoder encoder, CheckApplyStoreRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         // write must run between beginStructure and endStructure so the encoder frames the
         // object's elements.
         CompositeEncoder composite = encoder.beginStructure(desc);
         CheckApplyStoreRequest.write(value, composite, desc);
         composite.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<CheckApplyStoreRequest> serializer() {
         // Returns the shared singleton, so no new serializer instance is created per call.
         return (KSerializer)CheckApplyStoreRequest.CheckApplyStoreRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
