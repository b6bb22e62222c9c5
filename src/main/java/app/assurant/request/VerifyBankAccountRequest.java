/*
 * Holds three required bank-account strings as an immutable request and converts it to and from
 * kotlinx.serialization through the nested Serializer singleton. serialize wraps writeSelf, which
 * writes the strings at element indices 0, 1 and 2 in descriptor order. deserialize reads them
 * either sequentially or by reported index, setting one bit per string. The marker constructor
 * throws if any bit is missing, so no field can come out null. Companion.serializer returns the
 * same singleton, and equality and hashing cover all three fields.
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
public final class VerifyBankAccountRequest {

    public static final Companion Companion = new Companion(null);

    private final String accountBankCode;

    private final String accountName;

    private final String accountNo;

    // Used by the generated deserializer; all three fields are required.
    public VerifyBankAccountRequest(int seen, String accountBankCode, String accountName, String accountNo, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 stand for accountBankCode, accountName and accountNo, so seen must
        // contain all of 7. Example: seen 3 leaves 3 & 7 = 3, and accountNo is reported missing
        // through the descriptor's element names.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.accountBankCode = accountBankCode;
        this.accountName = accountName;
        this.accountNo = accountNo;
    }

    /**
     * Every argument is null-checked. This is why hashCode can call hashCode on each field without
     * a null guard.
     */
    public VerifyBankAccountRequest(String accountBankCode, String accountName, String accountNo) {
        Intrinsics.checkNotNullParameter(accountBankCode, "accountBankCode");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");

        this.accountBankCode = accountBankCode;
        this.accountName = accountName;
        this.accountNo = accountNo;
    }

    @Override
    public String toString() {
        return "VerifyBankAccountRequest(accountBankCode=" + this.accountBankCode + ", accountName=" + this.accountName + ", accountNo=" + this.accountNo + ')';
    }

    @Override
    public int hashCode() {
        // The three hashes are folded in field order with multiplier 31, matching the fields that
        // equals compares.
        int result = this.accountBankCode.hashCode();
        result = result * 31 + this.accountName.hashCode();
        return result * 31 + this.accountNo.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyBankAccountRequest)) return false;
        VerifyBankAccountRequest request = (VerifyBankAccountRequest)other;
        if (!Intrinsics.areEqual(this.accountBankCode, request.accountBankCode)) return false;
        if (!Intrinsics.areEqual(this.accountName, request.accountName)) return false;
        return Intrinsics.areEqual(this.accountNo, request.accountNo);
    }

    /**
     * All three strings are always written, since none can be null. Their indices must follow the
     * descriptor's addElement order.
     */
    public static final void writeSelf(VerifyBankAccountRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.accountBankCode);
        output.encodeStringElement(serialDesc, 1, self.accountName);
        output.encodeStringElement(serialDesc, 2, self.accountNo);
    }

    public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return VerifyBankAccountRequest.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
    }

    public static final class Serializer implements GeneratedSerializer {

      /**
       * Shared instance returned by Companion.serializer. The marker constructor also uses its
       * descriptor to report missing fields.
       */
      public static final VerifyBankAccountRequest.Serializer INSTANCE = new VerifyBankAccountRequest.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int STABILITY;

      static {
         // Three elements are declared and none is optional (false). Their order fixes the indices
         // 0 to 2 used when writing and reading.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.VerifyBankAccountRequest", INSTANCE, 3);
         desc.addElement("accountBankCode", false);
         desc.addElement("accountName", false);
         desc.addElement("accountNo", false);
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
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (VerifyBankAccountRequest) value);
      }

      @Override
      public final VerifyBankAccountRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = Serializer.descriptor;
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         // The locals start as null. A string the input never supplies stays null, but its unset
         // bit makes the constructor throw before any object escapes.
         String accountBankCode = null;
         String accountNo = null;
         String accountName = null;

         int readMask;
         int mask;
         // Sequential mode reads the three strings in fixed order and sets mask to 7, since every
         // element is present.
         if (beginStructure.decodeSequentially()) {
            accountBankCode = beginStructure.decodeStringElement(descriptor, 0);
            accountName = beginStructure.decodeStringElement(descriptor, 1);
            accountNo = beginStructure.decodeStringElement(descriptor, 2);
            mask = 7;
         } else {
            readMask = 0;
            boolean reading = true;

            // The loop runs until decodeElementIndex returns -1, ORing one bit per element read.
            // Example: elements 2 then 0 give readMask 4 | 1 = 5, so accountName is reported
            // missing.
            while (reading) {
               int index = beginStructure.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  accountBankCode = beginStructure.decodeStringElement(descriptor, 0);
                  readMask |= 1;
                  break;
               case 1:
                  accountName = beginStructure.decodeStringElement(descriptor, 1);
                  readMask |= 2;
                  break;
               case 2:
                  accountNo = beginStructure.decodeStringElement(descriptor, 2);
                  readMask |= 4;
                  break;
               default:
                  // Indices outside 0 to 2 are not declared by this descriptor.
                  throw new UnknownFieldException(index);
               }
            }

            mask = readMask;
         }

         // The structure is closed before construction, so the required-field check runs after all
         // input has been consumed.
         beginStructure.endStructure(descriptor);
         return new VerifyBankAccountRequest(mask, accountBankCode, accountName, accountNo, null);
      }

      /**
       * writeSelf runs between beginStructure and endStructure so its three elements form one
       * structure.
       */
      public final void serialize(Encoder encoder, VerifyBankAccountRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         VerifyBankAccountRequest.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
    }
}
