/*
 * Carries a paging request with a required string, an optional nullable string and two required
 * ints, and makes it serializable with kotlinx.serialization. deserialize reads the four elements
 * in order or by index, setting a bit for each one. The marker constructor checks the required
 * bits against 0xd and sets settlementYm to null when it is absent. write leaves out a null
 * settlementYm, which the constructor restores as null on the way back. The descriptor's element
 * order ties together write, deserialize and childSerializers.
 */
package app.assurant.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class CommissionSummaryRequest {
   private final String bizNo;
   private final String settlementYm;
   private final int curPage;
   private final int numPerPage;
   public static final CommissionSummaryRequest.Companion Companion = new CommissionSummaryRequest.Companion((DefaultConstructorMarker)null);

   // Used by the serializer; each bit of seen marks a decoded field, all but settlementYm are required.
   public CommissionSummaryRequest(int seen, String bizNo, String settlementYm, int curPage, int numPerPage, SerializationConstructorMarker serializationConstructorMarker) {
      // 0xd = 13 covers bits 1, 4 and 8, for indices 0, 2 and 3. For example, seen=0x7 (numPerPage
      // missing) gives 7 & 13 = 5, which is not 13, so it throws.
      if (13 != (seen & 0xd)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 13, CommissionSummaryRequest.CommissionSummaryRequestSerializer.INSTANCE.getDescriptor());
      }

      this.bizNo = bizNo;
      // Bit 2 is the optional settlementYm; when it is clear, the field is null regardless of the
      // argument.
      if ((seen & 2) == 0) {
         this.settlementYm = null;
      } else {
         this.settlementYm = settlementYm;
      }

      this.curPage = curPage;
      this.numPerPage = numPerPage;
   }

   public static final void write(CommissionSummaryRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.bizNo);
      // A null settlementYm is omitted from the output rather than encoded as null.
      if (self.settlementYm != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.settlementYm);
      }

      // curPage and numPerPage are always written, even when zero.
      output.encodeIntElement(serialDesc, 2, self.curPage);
      output.encodeIntElement(serialDesc, 3, self.numPerPage);
   }

   @Override
   public String toString() {
      return "CommissionSummaryRequest(bizNo=" + this.bizNo + ", settlementYm=" + this.settlementYm + ", curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ')';
   }

   @Override
   public int hashCode() {
      // Uses the multiplier-31 scheme, where a null settlementYm contributes 0; for example, with
      // curPage=1 the step adds 1 after the multiply.
      int result = this.bizNo.hashCode();
      result = result * 31 + (this.settlementYm == null ? 0 : this.settlementYm.hashCode());
      result = result * 31 + this.curPage;
      return result * 31 + this.numPerPage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionSummaryRequest)) {
         return false;
      } else {
         CommissionSummaryRequest otherRequest = (CommissionSummaryRequest)other;
         // Compares field by field in declaration order and returns false at the first difference.
         if (!Intrinsics.areEqual(this.bizNo, otherRequest.bizNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.settlementYm, otherRequest.settlementYm)) {
            return false;
         } else if (this.curPage != otherRequest.curPage) {
            return false;
         } else {
            return this.numPerPage == otherRequest.numPerPage;
         }
      }
   }

   public CommissionSummaryRequest(String bizNo, String settlementYm, int curPage, int numPerPage) {
      // Only bizNo is null-checked; settlementYm may be null.
      Intrinsics.checkNotNullParameter(bizNo, "bizNo");
      this.bizNo = bizNo;
      this.settlementYm = settlementYm;
      this.curPage = curPage;
      this.numPerPage = numPerPage;
   }

   public static final class CommissionSummaryRequestSerializer implements GeneratedSerializer {
      public static final CommissionSummaryRequest.CommissionSummaryRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         CommissionSummaryRequest.CommissionSummaryRequestSerializer serializer = new CommissionSummaryRequest.CommissionSummaryRequestSerializer();
         INSTANCE = serializer;
         // The count of 4 and the addElement order fix indices 0 to 3; true marks settlementYm as
         // optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.CommissionSummaryRequest", (GeneratedSerializer)serializer, 4);
         serialDescriptor.addElement("bizNo", false);
         serialDescriptor.addElement("settlementYm", true);
         serialDescriptor.addElement("curPage", false);
         serialDescriptor.addElement("numPerPage", false);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }

      private CommissionSummaryRequestSerializer() {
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
         StringSerializer bizNoSerializer = StringSerializer.INSTANCE;
         StringSerializer settlementYmSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Entries follow index order; the nullable wrapper at index 1 allows settlementYm to be
         // null.
         return new KSerializer[]{(KSerializer)bizNoSerializer, BuiltinSerializersKt.getNullable((KSerializer)settlementYmSerializer), (KSerializer)intSerializer, (KSerializer)intSerializer};
      }

      @Override
      public final CommissionSummaryRequest deserialize(Decoder decoder) {
         int seen = 0;
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean reading = true;
         int curPage = 0;
         int numPerPage = 0;
         String settlementYm = null;
         String bizNo = null;
         // The sequential path reads all four elements and sets all bits, so the required check
         // passes.
         if (composite.decodeSequentially()) {
            bizNo = composite.decodeStringElement(desc, 0);
            seen |= 1;
            settlementYm = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            seen |= 2;
            curPage = composite.decodeIntElement(desc, 2);
            seen |= 4;
            numPerPage = composite.decodeIntElement(desc, 3);
            seen |= 8;
         } else {
            while(reading) {
               int index = composite.decodeElementIndex(desc);
               // The nested checks act as a switch: -1 ends the loop, 0 to 3 decode their element,
               // and any other index throws UnknownFieldException.
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              throw new UnknownFieldException(index);
                           }

                           numPerPage = composite.decodeIntElement(desc, 3);
                           seen |= 8;
                        } else {
                           curPage = composite.decodeIntElement(desc, 2);
                           seen |= 4;
                        }
                     } else {
                        // The value decoded so far is passed as previousValue; a repeated key
                        // overwrites the local.
                        settlementYm = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, settlementYm);
                        seen |= 2;
                     }
                  } else {
                     bizNo = composite.decodeStringElement(desc, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         composite.endStructure(desc);
         // The seen mask lets the constructor detect a missing bizNo, curPage or numPerPage.
         return new CommissionSummaryRequest(seen, bizNo, settlementYm, curPage, numPerPage, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The untyped value is cast; a value of any other type throws ClassCastException.
         this.encodeValue(encoder, (CommissionSummaryRequest)value);
      }

      public final void encodeValue(Encoder encoder, CommissionSummaryRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         // write must sit between beginStructure and endStructure so the encoder frames the
         // elements as one object.
         CompositeEncoder composite = encoder.beginStructure(desc);
         CommissionSummaryRequest.write(value, composite, desc);
         composite.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<CommissionSummaryRequest> serializer() {
         return (KSerializer)CommissionSummaryRequest.CommissionSummaryRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
