/*
 * Carries a paging request with two required strings, two optional nullable strings and two
 * required ints, and makes it serializable with kotlinx.serialization. deserialize reads the six
 * elements either in order or through an index loop, setting one bit per element seen. The marker
 * constructor then checks the required bits and sets any absent optional field to null. write
 * omits null optional fields. This keeps round trips consistent: an omitted field decodes with its
 * bit clear and becomes null again. The descriptor's element order is the shared contract between
 * write, deserialize and childSerializers.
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
public final class CommissionDetailRequest {
   private final String bizNo;
   private final String settlementYm;
   private final String salesDate;
   private final String certificateStatus;
   private final int curPage;
   private final int numPerPage;
   public static final CommissionDetailRequest.Companion Companion = new CommissionDetailRequest.Companion((DefaultConstructorMarker)null);

   // Used by the serializer; each bit of seen marks a decoded field, all but salesDate and certificateStatus are required.
   public CommissionDetailRequest(int seen, String bizNo, String settlementYm, String salesDate, String certificateStatus, int curPage, int numPerPage, SerializationConstructorMarker serializationConstructorMarker) {
      // 0x33 = 51 covers bits 1, 2, 16 and 32, for indices 0, 1, 4 and 5. For example, seen=0x2F
      // (curPage missing) gives 0x2F & 0x33 = 0x23 = 35, which is not 51, so it throws.
      if (51 != (seen & 0x33)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 51, CommissionDetailRequest.CommissionDetailRequestSerializer.INSTANCE.getDescriptor());
      }

      this.bizNo = bizNo;
      this.settlementYm = settlementYm;
      // Bits 4 and 8 are the optional salesDate and certificateStatus. When a bit is clear, the
      // field is null whatever argument was passed.
      if ((seen & 4) == 0) {
         this.salesDate = null;
      } else {
         this.salesDate = salesDate;
      }

      if ((seen & 8) == 0) {
         this.certificateStatus = null;
      } else {
         this.certificateStatus = certificateStatus;
      }

      this.curPage = curPage;
      this.numPerPage = numPerPage;
   }

   public static final void write(CommissionDetailRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.bizNo);
      output.encodeStringElement(serialDesc, 1, self.settlementYm);
      // A null optional field is skipped rather than written as null, so its key does not appear
      // in the output.
      if (self.salesDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.salesDate);
      }

      if (self.certificateStatus != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.certificateStatus);
      }

      // The ints are primitive and required, so they are written every time, including a value of
      // 0.
      output.encodeIntElement(serialDesc, 4, self.curPage);
      output.encodeIntElement(serialDesc, 5, self.numPerPage);
   }

   @Override
   public String toString() {
      return "CommissionDetailRequest(bizNo=" + this.bizNo + ", settlementYm=" + this.settlementYm + ", salesDate=" + this.salesDate + ", certificateStatus=" + this.certificateStatus + ", curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ')';
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31, and a null field adds 0. Overflow wraps silently,
      // which is acceptable for a hash.
      int result = this.bizNo.hashCode();
      result = result * 31 + this.settlementYm.hashCode();
      result = result * 31 + (this.salesDate == null ? 0 : this.salesDate.hashCode());
      result = result * 31 + (this.certificateStatus == null ? 0 : this.certificateStatus.hashCode());
      // The ints are added as-is; for example, curPage=2 adds 2 after the multiply.
      result = result * 31 + this.curPage;
      return result * 31 + this.numPerPage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionDetailRequest)) {
         return false;
      } else {
         CommissionDetailRequest otherRequest = (CommissionDetailRequest)other;
         // Fields are compared in declaration order and the first mismatch returns false; areEqual
         // treats two nulls as equal.
         if (!Intrinsics.areEqual(this.bizNo, otherRequest.bizNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.settlementYm, otherRequest.settlementYm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.salesDate, otherRequest.salesDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.certificateStatus, otherRequest.certificateStatus)) {
            return false;
         } else if (this.curPage != otherRequest.curPage) {
            return false;
         } else {
            return this.numPerPage == otherRequest.numPerPage;
         }
      }
   }

   /**
    * Only bizNo and settlementYm are null-checked here; salesDate and certificateStatus may be
    * null.
    */
   public CommissionDetailRequest(String bizNo, String settlementYm, String salesDate, String certificateStatus, int curPage, int numPerPage) {
      Intrinsics.checkNotNullParameter(bizNo, "bizNo");
      Intrinsics.checkNotNullParameter(settlementYm, "settlementYm");
      this.bizNo = bizNo;
      this.settlementYm = settlementYm;
      this.salesDate = salesDate;
      this.certificateStatus = certificateStatus;
      this.curPage = curPage;
      this.numPerPage = numPerPage;
   }

   public static final class CommissionDetailRequestSerializer implements GeneratedSerializer {
      public static final CommissionDetailRequest.CommissionDetailRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         CommissionDetailRequest.CommissionDetailRequestSerializer serializer = new CommissionDetailRequest.CommissionDetailRequestSerializer();
         INSTANCE = serializer;
         // The count of 6 and the order of the addElement calls define indices 0 to 5, which
         // write, deserialize and childSerializers all rely on.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.CommissionDetailRequest", (GeneratedSerializer)serializer, 6);
         serialDescriptor.addElement("bizNo", false);
         serialDescriptor.addElement("settlementYm", false);
         // true marks salesDate and certificateStatus as optional, matching the fields left out of
         // the 0x33 required mask.
         serialDescriptor.addElement("salesDate", true);
         serialDescriptor.addElement("certificateStatus", true);
         serialDescriptor.addElement("curPage", false);
         serialDescriptor.addElement("numPerPage", false);
         descriptor = (SerialDescriptor)serialDescriptor;
         $stable = 8;
      }

      private CommissionDetailRequestSerializer() {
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
         StringSerializer salesDateSerializer = StringSerializer.INSTANCE;
         StringSerializer certificateStatusSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // The array position matches the element index. The nullable wrappers at indices 2 and 3
         // allow null strings, and the one IntSerializer serves both 4 and 5.
         return new KSerializer[]{(KSerializer)bizNoSerializer, (KSerializer)settlementYmSerializer, BuiltinSerializersKt.getNullable((KSerializer)salesDateSerializer), BuiltinSerializersKt.getNullable((KSerializer)certificateStatusSerializer), (KSerializer)intSerializer, (KSerializer)intSerializer};
      }

      @Override
      public final CommissionDetailRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         boolean sequential = composite.decodeSequentially();
         CommissionDetailRequest request = null;
         int curPage = 0;
         int seen = 0;
         String bizNo = null;
         String settlementYm = null;
         String salesDate = null;
         String certificateStatus = null;
         int numPerPage = 0;
         // The sequential path reads all six elements and sets every bit, so the constructor check
         // passes and the optional fields keep their decoded values, including null.
         if (sequential) {
            bizNo = composite.decodeStringElement(desc, 0);
            seen |= 1;
            settlementYm = composite.decodeStringElement(desc, 1);
            seen |= 2;
            // null is passed as the previous value, since nothing has been decoded for this
            // element yet.
            salesDate = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            seen |= 4;
            certificateStatus = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            seen |= 8;
            curPage = composite.decodeIntElement(desc, 4);
            seen |= 16;
            numPerPage = composite.decodeIntElement(desc, 5);
            seen |= 32;
         } else {
            boolean reading = true;

            while(reading) {
               int index = composite.decodeElementIndex(desc);
               // -1 ends the loop, indices 0 to 5 decode their element, and any other index throws
               // UnknownFieldException.
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     bizNo = composite.decodeStringElement(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     settlementYm = composite.decodeStringElement(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     // The value decoded so far is passed as previousValue. A repeated key still
                     // replaces the local, so the last occurrence wins.
                     salesDate = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, salesDate);
                     seen |= 4;
                     break;
                  case 3:
                     certificateStatus = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, certificateStatus);
                     seen |= 8;
                     break;
                  case 4:
                     curPage = composite.decodeIntElement(desc, 4);
                     seen |= 16;
                     break;
                  case 5:
                     numPerPage = composite.decodeIntElement(desc, 5);
                     seen |= 32;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(desc);
         // The seen mask goes to the marker constructor, so a missing required field surfaces here
         // as a missing-field exception.
         request = new CommissionDetailRequest(seen, bizNo, settlementYm, salesDate, certificateStatus, curPage, numPerPage, (SerializationConstructorMarker)null);
         return request;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The untyped value is cast; a value of any other type throws ClassCastException.
         this.encodeValue(encoder, (CommissionDetailRequest)value);
      }

      public final void encodeValue(Encoder encoder, CommissionDetailRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         // write must run between beginStructure and endStructure so its six element writes are
         // framed as one object.
         CompositeEncoder composite = encoder.beginStructure(desc);
         CommissionDetailRequest.write(value, composite, desc);
         composite.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared singleton, so callers get the same serializer that the constructor uses
       * for its descriptor.
       */
      public final KSerializer<CommissionDetailRequest> serializer() {
         return (KSerializer)CommissionDetailRequest.CommissionDetailRequestSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
