package app.assurant.request;

import E6.C_2;
import E6.H_2;
import E6.g0_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.k_2;
import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Request whose bizNo, performanceYm, curPage and numPerPage are required, while salesDate and
 * certificateStatus default to null.
 */
@A6.g_2
public final class PerformanceDetailRequest {
  public static final class PerformanceDetailRequestSerializer implements C_2 {
    public static final PerformanceDetailRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final C6.f_2 descriptor;

    static {
      PerformanceDetailRequestSerializer serializer1 = new PerformanceDetailRequestSerializer();
      INSTANCE = serializer1;
      h0_2 serialClassDesc = new h0_2("sjw.core.monkeysphone.data.request.assurant.PerformanceDetailRequest", serializer1, 6);
      serialClassDesc.m("bizNo", false);
      serialClassDesc.m("performanceYm", false);
      serialClassDesc.m("salesDate", true);
      serialClassDesc.m("certificateStatus", true);
      // The paging ints are required even though they come after the optional elements; the
      // required mask below skips bits 4 and 8.
      serialClassDesc.m("curPage", false);
      serialClassDesc.m("numPerPage", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private PerformanceDetailRequestSerializer() {

    }


    @Override
    public final C6.f_2 a() {
      return PerformanceDetailRequestSerializer.descriptor;
    }


    @Override
    public A6.b_2[] c() {
      return C_2.a_2.a(this);
    }


    @Override
    public final A6.b_2[] d() {
      v0_2 stringSerializer = v0_2.a;
      A6.b_2 nullable = B6.a_2.u(stringSerializer);
      A6.b_2 nullable2 = B6.a_2.u(stringSerializer);
      // The two paging elements use the plain int serializer, so a null in the input for them
      // cannot decode.
      A6.b_2 intSerializer = H_2.a;
      A6.b_2[] serializers = new A6.b_2[6];
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = nullable;
      serializers[3] = nullable2;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;

      return serializers;
    }


    @Override
    public void e(D6.f_2 encoder, Object value) {
      serialize(encoder, (PerformanceDetailRequest) value);
    }


    @Override
    public final PerformanceDetailRequest b(D6.e_2 decoder) {
      t_2.e(decoder, "decoder");

      C6.f_2 serialDesc = descriptor;
      D6.c_2 beginStructure = decoder.c(serialDesc);
      boolean sequential = beginStructure.A();
      String bizNo = null;
      String performanceYm = null;
      String salesDate = null;
      String certificateStatus = null;
      // Zero is only a placeholder; the constructor rejects the object if either paging element
      // never arrived.
      int curPage = 0;
      int numPerPage = 0;
      int mask = 0;
      if (sequential) {
        bizNo = beginStructure.o(serialDesc, 0);
        performanceYm = beginStructure.o(serialDesc, 1);
        v0_2 stringSerializer = v0_2.a;
        salesDate = (String) beginStructure.G(serialDesc, 2, stringSerializer, null);
        certificateStatus = (String) beginStructure.G(serialDesc, 3, stringSerializer, null);
        curPage = beginStructure.q(serialDesc, 4);
        numPerPage = beginStructure.q(serialDesc, 5);
        // Sequential mode reads all six elements: 1+2+4+8+16+32 = 63.
        mask = 63;
      } else {
        boolean reading = true;
        while (reading) {
          int index = beginStructure.p(serialDesc);
          switch (index) {
            case -1:
              reading = false;
              continue;
            case 0:
              bizNo = beginStructure.o(serialDesc, 0);
              mask |= 1;
              continue;
            case 1:
              performanceYm = beginStructure.o(serialDesc, 1);
              mask |= 2;
              continue;
            case 2:
              salesDate = (String) beginStructure.G(serialDesc, 2, v0_2.a, salesDate);
              mask |= 4;
              continue;
            case 3:
              certificateStatus = (String) beginStructure.G(serialDesc, 3, v0_2.a, certificateStatus);
              mask |= 8;
              continue;
            case 4:
              curPage = beginStructure.q(serialDesc, 4);
              mask |= 16;
              continue;
            case 5:
              numPerPage = beginStructure.q(serialDesc, 5);
              mask |= 32;
              continue;
            default:
              // Indices outside 0..5 end decoding.
              throw new UnknownFieldException(index);
          }

        }
      }
      beginStructure.b(serialDesc);

      return new PerformanceDetailRequest(mask, bizNo, performanceYm, salesDate, certificateStatus, curPage, numPerPage, null);
    }


    public final void serialize(D6.f_2 encoder, PerformanceDetailRequest value) {
      t_2.e(encoder, "encoder");
      t_2.e(value, "value");

      C6.f_2 serialDesc = descriptor;
      D6.d_2 beginStructure = encoder.c(serialDesc);
      PerformanceDetailRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.b(serialDesc);
    }

  }

  public static final class PerformanceDetailRequestCompanion {
    private PerformanceDetailRequestCompanion() {
    }


    public final A6.b_2 serializer() {
      return PerformanceDetailRequestSerializer.INSTANCE;
    }

    public PerformanceDetailRequestCompanion(k_2 marker) {
      this();
    }

  }

  public static final PerformanceDetailRequestCompanion Companion = new PerformanceDetailRequestCompanion((k_2) null);

  private final String bizNo;

  private final String certificateStatus;

  private final int curPage;

  private final int numPerPage;

  private final String performanceYm;

  private final String salesDate;

  public PerformanceDetailRequest(int i, String bizNo, String performanceYm, String salesDate, String certificateStatus, int curPage, int numPerPage, r0_2 marker) {
    // each bit of i marks an element present in the input; salesDate and certificateStatus are optional
    if (51 != (i & 0x33)) {
      g0_2.b(i, 51, PerformanceDetailRequestSerializer.INSTANCE.a());
    }

    this.bizNo = bizNo;
    this.performanceYm = performanceYm;
    // An absent optional element is stored as null instead of the passed argument.
    if ((i & 4) == 0) {
      this.salesDate = null;
    } else {
      this.salesDate = salesDate;
    }
    if ((i & 8) == 0) {
      this.certificateStatus = null;
    } else {
      this.certificateStatus = certificateStatus;
    }

    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }

  public static final void write$Self(PerformanceDetailRequest performancedetailrequest, D6.d_2 output, C6.f_2 serialDesc) {
    output.A(serialDesc, 0, performancedetailrequest.bizNo);
    output.A(serialDesc, 1, performancedetailrequest.performanceYm);
    // An optional element is written when non-null, or when the encoder asks for default values to
    // be written too.
    if (output.k(serialDesc, 2) || performancedetailrequest.salesDate != null) {

      output.e(serialDesc, 2, v0_2.a, performancedetailrequest.salesDate);
    }

    if (output.k(serialDesc, 3) || performancedetailrequest.certificateStatus != null) {
      output.e(serialDesc, 3, v0_2.a, performancedetailrequest.certificateStatus);
    }

    // Paging ints are always written since they are required.
    output.z(serialDesc, 4, performancedetailrequest.curPage);
    output.z(serialDesc, 5, performancedetailrequest.numPerPage);
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof PerformanceDetailRequest)) {
      return false;
    }

    PerformanceDetailRequest performancedetailrequest = (PerformanceDetailRequest) obj;
    if (!t_2.a(this.bizNo, performancedetailrequest.bizNo)) {
      return false;
    }
    if (!t_2.a(this.performanceYm, performancedetailrequest.performanceYm)) {
      return false;
    }
    if (!t_2.a(this.salesDate, performancedetailrequest.salesDate)) {
      return false;
    }

    if (!t_2.a(this.certificateStatus, performancedetailrequest.certificateStatus)) {
      return false;
    }
    if (this.curPage != performancedetailrequest.curPage) {
      return false;
    }
    return this.numPerPage == performancedetailrequest.numPerPage;

  }


  @Override
  public int hashCode() {
    int hashCode = ((this.bizNo.hashCode() * 31) + this.performanceYm.hashCode()) * 31;
    String salesDate = this.salesDate;
    int hashCode2 = (hashCode + (salesDate == null ? 0 : salesDate.hashCode())) * 31;
    String certificateStatus = this.certificateStatus;
    // Paging ints add directly into the hash; null optional strings add 0.
    return ((((hashCode2 + (certificateStatus != null ? certificateStatus.hashCode() : 0)) * 31) + this.curPage) * 31) + this.numPerPage;
  }

  @Override
  public String toString() {
    String bizNo = this.bizNo;
    String performanceYm = this.performanceYm;
    String salesDate = this.salesDate;
    String certificateStatus = this.certificateStatus;
    return "PerformanceDetailRequest(bizNo=" + bizNo + ", performanceYm=" + performanceYm + ", salesDate=" + salesDate + ", certificateStatus=" + certificateStatus + ", curPage=" + this.curPage + ", numPerPage=" + this.numPerPage + ")";
  }

  /**
   * Only the two required strings are null-checked; the optional strings may be null.
   */
  public PerformanceDetailRequest(String bizNo, String performanceYm, String salesDate, String certificateStatus, int curPage, int numPerPage) {
    t_2.e(bizNo, "bizNo");
    t_2.e(performanceYm, "performanceYm");
    this.bizNo = bizNo;
    this.performanceYm = performanceYm;
    this.salesDate = salesDate;
    this.certificateStatus = certificateStatus;
    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }
}
