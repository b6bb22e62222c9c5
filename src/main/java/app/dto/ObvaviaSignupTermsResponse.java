package app.dto;

import A6.b_2;
import A6.g_2;

import C6.f_2;

import D6.e_2;

import E6.C_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serialized form with three optional keys "result", "message" and "DATA"; any key left out of the
 * input takes the default set in the constructor below.
 */
@g_2
public final class ObvaviaSignupTermsResponse {
  public static final ObvaviaSignupTermsResponse.Companion Companion = new ObvaviaSignupTermsResponse.Companion(null);
  private final String isSuccess;
  private final String message;
  private final SignupTermsDataResponse term;

  /**
   * Each bit of seen0 marks a field that was present in the input: 1 is isSuccess, 2 is message, 4
   * is term. A clear bit replaces the passed value with its default, so seen0 of 0 gives ("N", "",
   * an all-default term).
   */
  public ObvaviaSignupTermsResponse(int seen0, String isSuccess, String message, SignupTermsDataResponse term, r0_2 serializationConstructorMarker) {
    if ((seen0 & 1) == 0) {
      isSuccess = "N";
    }

    this.isSuccess = isSuccess;
    if ((seen0 & 2) == 0) {
      message = "";
    }

    this.message = message;
    if ((seen0 & 4) == 0) {
      // The value 31 sets all five default bits (0b11111), so every field of the term takes its
      // own default.
      term = new SignupTermsDataResponse(null, null, null, null, null, 31, null);
    }

    this.term = term;
  }

  /**
   * A field is written only when the format asks for defaults or its value differs from the
   * constructor default. Those defaults must stay equal to the ones above, or a round trip changes
   * the value.
   */
  public static final void writeSelf(ObvaviaSignupTermsResponse self, D6.d_2 output, f_2 serialDesc) {
    if (output.k(serialDesc, 0) || !t_2.a(self.isSuccess, "N")) {
      output.A(serialDesc, 0, self.isSuccess);
    }

    if (output.k(serialDesc, 1) || !t_2.a(self.message, "")) {
      output.A(serialDesc, 1, self.message);
    }

    // Compared by equals against a fresh default term, so SignupTermsDataResponse equality decides
    // whether "DATA" is written out.
    if (output.k(serialDesc, 2) || !t_2.a(self.term, new SignupTermsDataResponse(null, null, null, null, null, 31, null))) {
      output.r(serialDesc, 2, SignupTermsDataResponse.Serializer.INSTANCE, self.term);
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
      if (!t_2.a(this.isSuccess, response.isSuccess)) {
        return false;
      } else if (!t_2.a(this.message, response.message)) {
        return false;
      } else {
        return t_2.a(this.term, response.term);
      }
    }
  }

   public static final class Companion {
      private Companion() {
      }

      public final b_2 serializer() {
         return ObvaviaSignupTermsResponse.Serializer.INSTANCE;
      }

      public Companion(k_2 constructorMarker) {
         this();
      }
   }

   public static final class Serializer implements C_2 {
      public static final ObvaviaSignupTermsResponse.Serializer INSTANCE = new ObvaviaSignupTermsResponse.Serializer();
      private static final f_2 descriptor;
      public static final int bitMask;

      static {
         // Element order here fixes the indices 0, 1 and 2 used by the decoder, writeSelf and the
         // seen bits; reordering the m calls moves those indices.
         h0_2 serialDescriptor = new h0_2("sjw.core.monkeysphone.data.response.obvavia.signup.ObvaviaSignupTermsResponse", INSTANCE, 3);
         serialDescriptor.m("result", true);
         serialDescriptor.m("message", true);
         serialDescriptor.m("DATA", true);
         descriptor = serialDescriptor;
         bitMask = 8;
      }

      @Override
      public b_2[] c() {
         return C_2.a_2.a(this);
      }

      private Serializer() {
      }

      @Override
      public final b_2[] d() {
         return new b_2[]{v0_2.a, v0_2.a, SignupTermsDataResponse.Serializer.INSTANCE};
      }

      @Override
      public final f_2 a() {
         return descriptor;
      }

      @Override
      public final ObvaviaSignupTermsResponse b(e_2 decoder) {
         t_2.e(decoder, "decoder");
         f_2 desc = descriptor;
         D6.c_2 compositeDecoder = decoder.c(desc);
         String isSuccess = null;
         String message;
         SignupTermsDataResponse term;
         int seen;
         // Sequential decoding reads all three elements in order, so every one counts as present
         // (seen = 7).
         if (compositeDecoder.A()) {
            isSuccess = compositeDecoder.o(desc, 0);
            message = compositeDecoder.o(desc, 1);
            term = (SignupTermsDataResponse) compositeDecoder.l(desc, 2, SignupTermsDataResponse.Serializer.INSTANCE, null);
            seen = 7;
         } else {
            message = null;
            term = null;
            seen = 0;
            boolean containsKey = true;
            while(containsKey) {
               // A return of -1 means no more keys. An index outside 0..2 throws
               // UnknownFieldException, so an unknown key fails the whole decode.
               int index = compositeDecoder.p(desc);
               switch (index) {
                  case -1:
                     containsKey = false;
                     break;
                  case 0:
                     isSuccess = compositeDecoder.o(desc, 0);
                     seen |= 1;
                     break;
                  case 1:
                     message = compositeDecoder.o(desc, 1);
                     seen |= 2;
                     break;
                  case 2:
                     // The earlier term is passed back in, so a repeated "DATA" key is decoded on
                     // top of the value already read.
                     term = (SignupTermsDataResponse)compositeDecoder.l(desc, 2, SignupTermsDataResponse.Serializer.INSTANCE, term);
                     seen |= 4;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The composite must be ended before the object is built so the decoder's state is closed
         // for this structure.
         compositeDecoder.b(desc);
         return new ObvaviaSignupTermsResponse(seen, isSuccess, message, term, null);
      }

      @Override
      public void e(D6.f_2 encoder, Object value) {
         encodeValue(encoder, (ObvaviaSignupTermsResponse) value);
      }

      public final void encodeValue(D6.f_2 encoder, ObvaviaSignupTermsResponse value) {
         t_2.e(encoder, "encoder");
         t_2.e(value, "value");
         f_2 desc = descriptor;
         D6.d_2 compositeEncoder = encoder.c(desc);
         ObvaviaSignupTermsResponse.writeSelf(value, compositeEncoder, desc);
         compositeEncoder.b(desc);
      }
   }
}
