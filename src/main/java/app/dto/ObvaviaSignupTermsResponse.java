/*
 * Holds a response made of a result flag string, a message and a nested SignupTermsDataResponse,
 * and converts it to and from any kotlinx.serialization format under the keys result, message and
 * DATA. Decoding goes through Serializer.deserialize, which records in a bitmask which keys
 * arrived and passes that mask to the mask-taking constructor, so absent keys fall back to "N", an
 * empty string and a default SignupTermsDataResponse. Encoding goes through Serializer.encodeValue
 * into writeSelf, which leaves out fields still at their defaults unless the format asks for them.
 * The element order 0, 1, 2 must stay the same in the descriptor, childSerializers, deserialize
 * and writeSelf.
 */
package app.dto;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ObvaviaSignupTermsResponse {
  /**
   * Shared singleton whose serializer() hands callers Serializer.INSTANCE.
   */
  public static final ObvaviaSignupTermsResponse.Companion Companion = new ObvaviaSignupTermsResponse.Companion(null);
  private final String isSuccess;
  private final String message;
  private final SignupTermsDataResponse term;

  /**
   * Bit 1 of seen0 marks result, bit 2 marks message and bit 4 marks DATA, and any clear bit
   * replaces the passed argument with its default. For example, seen0 = 2 keeps the decoded
   * message but sets isSuccess to "N" and term to a default object. In this file it is called only
   * from deserialize.
   */
  public ObvaviaSignupTermsResponse(int seen0, String isSuccess, String message, SignupTermsDataResponse term, SerializationConstructorMarker serializationConstructorMarker) {
    if ((seen0 & 1) == 0) {
      isSuccess = "N";
    }

    this.isSuccess = isSuccess;
    if ((seen0 & 2) == 0) {
      message = "";
    }

    this.message = message;
    if ((seen0 & 4) == 0) {
      // All-null arguments with mask 31 build the same default that writeSelf compares against, so
      // a term defaulted here is omitted again on encoding.
      term = new SignupTermsDataResponse(null, null, null, null, null, 31, null);
    }

    this.term = term;
  }

  /**
   * Each element is written only when the encoder wants defaults or the value differs from the
   * constructor default. A fully defaulted object therefore encodes as an empty structure under a
   * format that omits defaults. The default term is rebuilt on every call and compared with
   * equals, so SignupTermsDataResponse.equals decides whether DATA is skipped.
   */
  public static final void writeSelf(ObvaviaSignupTermsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
    if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.isSuccess, "N")) {
      output.encodeStringElement(serialDesc, 0, self.isSuccess);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
      output.encodeStringElement(serialDesc, 1, self.message);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.term, new SignupTermsDataResponse(null, null, null, null, null, 31, null))) {
      output.encodeSerializableElement(serialDesc, 2, SignupTermsDataResponse.Serializer.INSTANCE, self.term);
    }

  }

  public final String getIsSuccess() {
    return this.isSuccess;
  }

  public final SignupTermsDataResponse getTerm() {
    return this.term;
  }

  public final String getMessage() {
    return this.message;
  }

  @Override
  public String toString() {
    return "ObvaviaSignupTermsResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", term=" + this.term + ")";
  }

  @Override
  public int hashCode() {
    // No null checks are needed because deserialize substitutes defaults for absent keys and
    // decodeStringElement yields non-null strings.
    return (this.isSuccess.hashCode() * 31 + this.message.hashCode()) * 31 + this.term.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ObvaviaSignupTermsResponse)) {
      return false;
    } else {
      ObvaviaSignupTermsResponse response = (ObvaviaSignupTermsResponse)other;
      if (!Intrinsics.areEqual(this.isSuccess, response.isSuccess)) {
        return false;
      } else if (!Intrinsics.areEqual(this.message, response.message)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.term, response.term);
      }
    }
  }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer serializer() {
         return ObvaviaSignupTermsResponse.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Stateless singleton serializer whose descriptor is built once in the static block below.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final ObvaviaSignupTermsResponse.Serializer INSTANCE = new ObvaviaSignupTermsResponse.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int bitMask;

      static {
         // Declares three elements, each marked optional to match the constructor defaults. Their
         // names are the wire keys, and their positions 0, 1 and 2 are the indices used by every
         // encode and decode call.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.signup.ObvaviaSignupTermsResponse", INSTANCE, 3);
         serialDescriptor.addElement("result", true);
         serialDescriptor.addElement("message", true);
         serialDescriptor.addElement("DATA", true);
         descriptor = serialDescriptor;
         bitMask = 8;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      private Serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Serializers are listed in element-index order: two strings, then the nested terms
         // serializer.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, SignupTermsDataResponse.Serializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final ObvaviaSignupTermsResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
         String isSuccess = null;
         String message;
         SignupTermsDataResponse term;
         int seen;
         // When the decoder promises elements strictly in order, all three are read directly and
         // seen = 7 (1|2|4) marks every field present, so no defaults apply.
         if (compositeDecoder.decodeSequentially()) {
            isSuccess = compositeDecoder.decodeStringElement(desc, 0);
            message = compositeDecoder.decodeStringElement(desc, 1);
            term = (SignupTermsDataResponse) compositeDecoder.decodeSerializableElement(desc, 2, SignupTermsDataResponse.Serializer.INSTANCE, null);
            seen = 7;
         } else {
            message = null;
            term = null;
            seen = 0;
            boolean containsKey = true;
            while(containsKey) {
               // Reads keys until the decoder returns -1 for end of structure. A repeated key
               // overwrites the earlier value, and for DATA the previous term is passed in as the
               // prior value.
               int index = compositeDecoder.decodeElementIndex(desc);
               switch (index) {
                  case -1:
                     containsKey = false;
                     break;
                  case 0:
                     isSuccess = compositeDecoder.decodeStringElement(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     message = compositeDecoder.decodeStringElement(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     term = (SignupTermsDataResponse)compositeDecoder.decodeSerializableElement(desc, 2, SignupTermsDataResponse.Serializer.INSTANCE, term);
                     seen |= 4;
                     break;
                  default:
                     // Any index outside 0..2 aborts decoding rather than being silently dropped.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // endStructure must run before the object is built so the decoder can finish consuming
         // the structure.
         compositeDecoder.endStructure(desc);
         return new ObvaviaSignupTermsResponse(seen, isSuccess, message, term, null);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // The untyped value is cast directly, so passing anything other than an
         // ObvaviaSignupTermsResponse throws ClassCastException.
         encodeValue(encoder, (ObvaviaSignupTermsResponse) value);
      }

      /**
       * Rejects null encoder or value, then wraps writeSelf in a begin/end structure pair on the
       * shared descriptor.
       */
      public final void encodeValue(Encoder encoder, ObvaviaSignupTermsResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
         ObvaviaSignupTermsResponse.writeSelf(value, compositeEncoder, desc);
         compositeEncoder.endStructure(desc);
      }
   }
}
