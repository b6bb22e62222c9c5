/*
 * Holds a business number and a phone-number suffix as an immutable, two-field request, and
 * converts it to and from kotlinx.serialization through the nested Serializer singleton. serialize
 * wraps writeSelf, which writes both strings at indices 0 and 1. deserialize collects them into a
 * two-bit mask that the marker constructor checks, throwing when either string is absent.
 * Companion.serializer returns the same singleton.
 */
package app.assurant.request;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class VerifyStoreIdentityRequest {

    public static final Companion Companion = new Companion(null);

    private final String bizNo;

    private final String phoneLast4;

    // Used by the generated deserializer; both fields are required.
    public VerifyStoreIdentityRequest(int seen, String bizNo, String phoneLast4, SerializationConstructorMarker marker) {
        // Bit 1 is bizNo and bit 2 is phoneLast4, so both must be set. Example: seen 2 gives 2 & 3
        // = 2, not 3, so bizNo is reported missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.bizNo = bizNo;
        this.phoneLast4 = phoneLast4;
    }

    /**
     * Both arguments are null-checked, but phoneLast4 is stored as given, with no check on its
     * length or content.
     */
    public VerifyStoreIdentityRequest(String bizNo, String phoneLast4) {
        Intrinsics.checkNotNullParameter(bizNo, "bizNo");
        Intrinsics.checkNotNullParameter(phoneLast4, "phoneLast4");

        this.bizNo = bizNo;
        this.phoneLast4 = phoneLast4;
    }

    @Override
    public String toString() {
        return "VerifyStoreIdentityRequest(bizNo=" + this.bizNo + ", phoneLast4=" + this.phoneLast4 + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31 in field order, consistent with the fields
        // that equals compares.
        int result = this.bizNo.hashCode();
        return result * 31 + this.phoneLast4.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyStoreIdentityRequest)) return false;
        VerifyStoreIdentityRequest request = (VerifyStoreIdentityRequest)other;
        if (!Intrinsics.areEqual(this.bizNo, request.bizNo)) return false;
        return Intrinsics.areEqual(this.phoneLast4, request.phoneLast4);
    }

    /**
     * Both strings are always written. Indices 0 and 1 must follow the addElement order in the
     * descriptor.
     */
    public static final void writeSelf(VerifyStoreIdentityRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.bizNo);
        output.encodeStringElement(serialDesc, 1, self.phoneLast4);
    }

    public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return VerifyStoreIdentityRequest.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
    }

    public static final class Serializer implements GeneratedSerializer {

      /**
       * Shared instance returned by Companion.serializer. The marker constructor also uses its
       * descriptor to name a missing field.
       */
      public static final VerifyStoreIdentityRequest.Serializer INSTANCE = new VerifyStoreIdentityRequest.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int STABILITY;

      static {
         // Declares two non-optional elements whose order sets the indices used by writeSelf and
         // deserialize.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.VerifyStoreIdentityRequest", INSTANCE, 2);
         desc.addElement("bizNo", false);
         desc.addElement("phoneLast4", false);
         descriptor = desc;
         STABILITY = 8;
      }

      private Serializer() {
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
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (VerifyStoreIdentityRequest) value);
      }

      @Override
      public final VerifyStoreIdentityRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = Serializer.descriptor;
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         String bizNo = null;
         String phoneLast4 = null;

         int readMask;
         int mask;
         // Sequential mode reads both strings in order and sets mask to 3, meaning both are
         // present.
         if (beginStructure.decodeSequentially()) {
            bizNo = beginStructure.decodeStringElement(descriptor, 0);
            phoneLast4 = beginStructure.decodeStringElement(descriptor, 1);
            mask = 3;
         } else {
            readMask = 0;
            boolean reading = true;

            // The loop runs until decodeElementIndex returns -1, setting bit 1 or 2 per element. A
            // repeated element overwrites the earlier string. Input with only phoneLast4 ends with
            // readMask 2, which the constructor rejects.
            while (reading) {
               int index = beginStructure.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  bizNo = beginStructure.decodeStringElement(descriptor, 0);
                  readMask |= 1;
                  break;
               case 1:
                  phoneLast4 = beginStructure.decodeStringElement(descriptor, 1);
                  readMask |= 2;
                  break;
               default:
                  // Any index beyond 1 is not declared by this descriptor.
                  throw new UnknownFieldException(index);
               }
            }

            mask = readMask;
         }

         // The structure is closed before construction, so the missing-field check runs only after
         // all input has been read.
         beginStructure.endStructure(descriptor);
         return new VerifyStoreIdentityRequest(mask, bizNo, phoneLast4, null);
      }

      /**
       * Both arguments are null-checked, then writeSelf runs inside beginStructure and
       * endStructure.
       */
      public final void serialize(Encoder encoder, VerifyStoreIdentityRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         VerifyStoreIdentityRequest.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
    }
}
