package app.assurant.request;

import E6.C_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Request made of two required strings, bizNo and phoneLast4.
 */
@A6.g_2
public final class McsAccountRequest {
  public static final class McsAccountRequestSerializer implements C_2 {
    public static final McsAccountRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final C6.f_2 descriptor;

    static {
      McsAccountRequestSerializer serializer1 = new McsAccountRequestSerializer();
      INSTANCE = serializer1;
      h0_2 serialClassDesc = new h0_2("sjw.core.monkeysphone.data.request.assurant.McsAccountRequest", serializer1, 2);
      serialClassDesc.m("bizNo", false);
      serialClassDesc.m("phoneLast4", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private McsAccountRequestSerializer() {

    }

    @Override
    public final C6.f_2 a() {
      return McsAccountRequestSerializer.descriptor;
    }

    @Override
    public A6.b_2[] c() {
      return C_2.a_2.a(this);
    }

    @Override
    public final A6.b_2[] d() {
      A6.b_2 stringSerializer = v0_2.a;
      return new A6.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public void e(D6.f_2 encoder, Object value) {
      serialize(encoder, (McsAccountRequest) value);
    }

    @Override
    public final McsAccountRequest b(D6.e_2 decoder) {
      t_2.e(decoder, "decoder");

      C6.f_2 serialDesc = descriptor;
      D6.c_2 beginStructure = decoder.c(serialDesc);
      String bizNo;
      String phoneLast4;
      int i;
      if (beginStructure.A()) {
        bizNo = beginStructure.o(serialDesc, 0);
        phoneLast4 = beginStructure.o(serialDesc, 1);
        // Sequential mode reads both elements in order, so both bits are set: 1|2 = 3.
        i = 3;
      } else {
        boolean reading = true;
        bizNo = null;
        phoneLast4 = null;
        i = 0;

        while (reading) {
          // Indexed mode accepts the two elements in either order; -1 ends the loop.
          int index = beginStructure.p(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index != 0) {
            if (index == 1) {
              phoneLast4 = beginStructure.o(serialDesc, 1);
              i |= 2;
            } else {
              // Any index other than 0 or 1 ends decoding.
              throw new UnknownFieldException(index);
            }
          } else {
            bizNo = beginStructure.o(serialDesc, 0);
            i |= 1;
          }
        }
      }
      beginStructure.b(serialDesc);
      return new McsAccountRequest(i, bizNo, phoneLast4, null);
    }

    public final void serialize(D6.f_2 encoder, McsAccountRequest value) {
      t_2.e(encoder, "encoder");
      t_2.e(value, "value");

      C6.f_2 serialDesc = descriptor;
      D6.d_2 beginStructure = encoder.c(serialDesc);
      McsAccountRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.b(serialDesc);
    }
  }

  public static final class McsAccountRequestCompanion {
    private McsAccountRequestCompanion() {
    }


    public final A6.b_2 serializer() {
      return McsAccountRequestSerializer.INSTANCE;
    }


    public McsAccountRequestCompanion(k_2 marker) {
      this();
    }

  }

  public static final McsAccountRequestCompanion Companion = new McsAccountRequestCompanion((k_2) null);

  private final String bizNo;

  private final String phoneLast4;

  public McsAccountRequest(int i, String bizNo, String phoneLast4, r0_2 marker) {
    // each bit of i marks an element present in the input; both are required
    if (3 != (i & 3)) {
      // Fails unless both bit 1 (bizNo) and bit 2 (phoneLast4) are set in i.
      g0_2.b(i, 3, McsAccountRequestSerializer.INSTANCE.a());
    }

    this.bizNo = bizNo;
    this.phoneLast4 = phoneLast4;

  }

  public static final void write$Self(McsAccountRequest mcsaccountrequest, D6.d_2 output, C6.f_2 serialDesc) {
    output.A(serialDesc, 0, mcsaccountrequest.bizNo);
    output.A(serialDesc, 1, mcsaccountrequest.phoneLast4);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof McsAccountRequest)) {
      return false;
    }

    McsAccountRequest mcsaccountrequest = (McsAccountRequest) obj;
    if (!t_2.a(this.bizNo, mcsaccountrequest.bizNo)) {
      return false;
    }
    return t_2.a(this.phoneLast4, mcsaccountrequest.phoneLast4);

  }


  @Override
  public int hashCode() {
    // Both fields are hashed without null checks; the constructors keep them non-null.
    return (this.bizNo.hashCode() * 31) + this.phoneLast4.hashCode();
  }

  @Override
  public String toString() {
    return "McsAccountRequest(bizNo=" + this.bizNo + ", phoneLast4=" + this.phoneLast4 + ")";
  }

  /**
   * Direct constructor; both arguments are checked against null.
   */
  public McsAccountRequest(String bizNo, String phoneLast4) {
    t_2.e(bizNo, "bizNo");
    t_2.e(phoneLast4, "phoneLast4");
    this.bizNo = bizNo;
    this.phoneLast4 = phoneLast4;
  }
}
