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
 * Request with a required bizNo and five optional filters that default to null when absent.
 */
@A6.g_2
public final class EnrollmentStatusRequest {
  public static final class EnrollmentStatusRequestSerializer implements C_2 {
    public static final EnrollmentStatusRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final C6.f_2 descriptor;

    static {
      EnrollmentStatusRequestSerializer serializer1 = new EnrollmentStatusRequestSerializer();
      INSTANCE = serializer1;
      // Element 0 is required and elements 1..5 are flagged optional; the presence bits below
      // follow this order (1, 2, 4, 8, 16, 32).
      h0_2 serialClassDesc = new h0_2("sjw.core.monkeysphone.data.request.assurant.EnrollmentStatusRequest", serializer1, 6);
      serialClassDesc.m("bizNo", false);
      serialClassDesc.m("customerPhoneSearchValue", true);
      serialClassDesc.m("fromDate", true);
      serialClassDesc.m("toDate", true);
      serialClassDesc.m("curPage", true);
      serialClassDesc.m("numPerPage", true);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private EnrollmentStatusRequestSerializer() {

    }

    @Override
    public final C6.f_2 a() {
      return EnrollmentStatusRequestSerializer.descriptor;
    }

    @Override
    public A6.b_2[] c() {
      return C_2.a_2.a(this);
    }

    @Override
    public final A6.b_2[] d() {
      v0_2 stringSerializer = v0_2.a;
      // The optional elements use nullable wrappers so an explicit null in the input decodes
      // instead of failing.
      A6.b_2 nullable = B6.a_2.u(stringSerializer);
      A6.b_2 nullable2 = B6.a_2.u(stringSerializer);
      A6.b_2 nullable3 = B6.a_2.u(stringSerializer);
      H_2 intSerializer = H_2.a;
      A6.b_2 nullable4 = B6.a_2.u(intSerializer);
      A6.b_2 nullable5 = B6.a_2.u(intSerializer);
      A6.b_2[] serializers = new A6.b_2[6];
      serializers[0] = stringSerializer;
      serializers[1] = nullable;
      serializers[2] = nullable2;
      serializers[3] = nullable3;
      serializers[4] = nullable4;
      serializers[5] = nullable5;

      return serializers;
    }

    @Override
    public void e(D6.f_2 encoder, Object value) {
      serialize(encoder, (EnrollmentStatusRequest) value);
    }

    @Override
    public final EnrollmentStatusRequest b(D6.e_2 decoder) {
      t_2.e(decoder, "decoder");

      C6.f_2 serialDesc = descriptor;
      D6.c_2 beginStructure = decoder.c(serialDesc);
      boolean sequential = beginStructure.A();
      String bizNo = null;
      String customerPhoneSearchValue = null;
      String fromDate = null;
      String toDate = null;
      Integer curPage = null;
      Integer numPerPage = null;
      int i = 0;
      if (sequential) {
        bizNo = beginStructure.o(serialDesc, 0);
        v0_2 stringSerializer = v0_2.a;
        customerPhoneSearchValue = (String) beginStructure.G(serialDesc, 1, stringSerializer, null);
        fromDate = (String) beginStructure.G(serialDesc, 2, stringSerializer, null);
        toDate = (String) beginStructure.G(serialDesc, 3, stringSerializer, null);
        H_2 intSerializer = H_2.a;
        curPage = (Integer) beginStructure.G(serialDesc, 4, intSerializer, null);
        numPerPage = (Integer) beginStructure.G(serialDesc, 5, intSerializer, null);
        // Sequential mode reads all six elements, so every bit is set: 1+2+4+8+16+32 = 63.
        i = 63;
      } else {
        boolean reading = true;
        while (reading) {
          int index = beginStructure.p(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index != 0) {
            if (index == 1) {
              // The previous value is passed back so a repeated element is decoded with the
              // earlier one as context.
              customerPhoneSearchValue = (String) beginStructure.G(serialDesc, 1, v0_2.a, customerPhoneSearchValue);
              i |= 2;
            } else if (index == 2) {
              fromDate = (String) beginStructure.G(serialDesc, 2, v0_2.a, fromDate);
              i |= 4;
            } else if (index == 3) {
              toDate = (String) beginStructure.G(serialDesc, 3, v0_2.a, toDate);
              i |= 8;
            } else if (index == 4) {
              curPage = (Integer) beginStructure.G(serialDesc, 4, H_2.a, curPage);
              i |= 16;
            } else if (index == 5) {
              numPerPage = (Integer) beginStructure.G(serialDesc, 5, H_2.a, numPerPage);
              i |= 32;
            } else {
              // Indices beyond 5 cannot map to a field and end decoding.
              throw new UnknownFieldException(index);
            }
          } else {
            bizNo = beginStructure.o(serialDesc, 0);
            i |= 1;
          }
        }
      }
      beginStructure.b(serialDesc);

      return new EnrollmentStatusRequest(i, bizNo, customerPhoneSearchValue, fromDate, toDate, curPage, numPerPage, null);
    }

    public final void serialize(D6.f_2 encoder, EnrollmentStatusRequest value) {
      t_2.e(encoder, "encoder");
      t_2.e(value, "value");

      C6.f_2 serialDesc = descriptor;
      D6.d_2 beginStructure = encoder.c(serialDesc);
      EnrollmentStatusRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.b(serialDesc);
    }
  }

  public static final class EnrollmentStatusRequestCompanion {
    private EnrollmentStatusRequestCompanion() {
    }

    public final A6.b_2 serializer() {
      return EnrollmentStatusRequestSerializer.INSTANCE;
    }

    public EnrollmentStatusRequestCompanion(k_2 marker) {
      this();
    }
  }

  public static final EnrollmentStatusRequestCompanion Companion = new EnrollmentStatusRequestCompanion((k_2) null);

  private final String bizNo;

  private final Integer curPage;

  private final String customerPhoneSearchValue;

  private final String fromDate;

  private final Integer numPerPage;

  private final String toDate;

  public EnrollmentStatusRequest(int i, String bizNo, String customerPhoneSearchValue, String fromDate, String toDate, Integer curPage, Integer numPerPage, r0_2 marker) {
    // each bit of i marks an element present in the input; only bizNo is required
    if (1 != (i & 1)) {
      // Only bit 1 (bizNo) is enforced; e.g. i = 6 fails because bit 1 is clear even though two
      // optional elements arrived.
      g0_2.b(i, 1, EnrollmentStatusRequestSerializer.INSTANCE.a());
    }

    this.bizNo = bizNo;
    // An absent optional element is stored as null rather than whatever argument value was passed.
    if ((i & 2) == 0) {
      this.customerPhoneSearchValue = null;
    } else {
      this.customerPhoneSearchValue = customerPhoneSearchValue;
    }
    if ((i & 4) == 0) {
      this.fromDate = null;
    } else {
      this.fromDate = fromDate;
    }
    if ((i & 8) == 0) {
      this.toDate = null;
    } else {
      this.toDate = toDate;
    }
    if ((i & 16) == 0) {
      this.curPage = null;
    } else {
      this.curPage = curPage;
    }
    if ((i & 32) == 0) {
      this.numPerPage = null;
    } else {
      this.numPerPage = numPerPage;
    }

  }

  public static final void write$Self(EnrollmentStatusRequest enrollmentstatusrequest, D6.d_2 output, C6.f_2 serialDesc) {
    output.A(serialDesc, 0, enrollmentstatusrequest.bizNo);
    // Null optional values are left out of the output entirely, so a decoded copy gets null back
    // through the missing-bit path.
    if (enrollmentstatusrequest.customerPhoneSearchValue != null) {

      output.e(serialDesc, 1, v0_2.a, enrollmentstatusrequest.customerPhoneSearchValue);
    }

    if (enrollmentstatusrequest.fromDate != null) {

      output.e(serialDesc, 2, v0_2.a, enrollmentstatusrequest.fromDate);
    }

    if (enrollmentstatusrequest.toDate != null) {

      output.e(serialDesc, 3, v0_2.a, enrollmentstatusrequest.toDate);
    }

    if (enrollmentstatusrequest.curPage != null) {

      output.e(serialDesc, 4, H_2.a, enrollmentstatusrequest.curPage);
    }

    if (enrollmentstatusrequest.numPerPage != null) {

      output.e(serialDesc, 5, H_2.a, enrollmentstatusrequest.numPerPage);
    }

  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EnrollmentStatusRequest)) {
      return false;
    }
    EnrollmentStatusRequest enrollmentstatusrequest = (EnrollmentStatusRequest) obj;
    if (!t_2.a(this.bizNo, enrollmentstatusrequest.bizNo)) {
      return false;
    }
    if (!t_2.a(this.customerPhoneSearchValue, enrollmentstatusrequest.customerPhoneSearchValue)) {
      return false;
    }
    if (!t_2.a(this.fromDate, enrollmentstatusrequest.fromDate)) {
      return false;
    }
    if (!t_2.a(this.toDate, enrollmentstatusrequest.toDate)) {
      return false;
    }
    if (!t_2.a(this.curPage, enrollmentstatusrequest.curPage)) {
      return false;
    }
    return t_2.a(this.numPerPage, enrollmentstatusrequest.numPerPage);
  }

  @Override
  public int hashCode() {
    // Optional fields hash as 0 when null, keeping equal objects with missing filters at equal
    // hashes.
    int hashCode = ((this.bizNo.hashCode() * 31) + (this.customerPhoneSearchValue == null ? 0 : this.customerPhoneSearchValue.hashCode())) * 31;
    String fromDate = this.fromDate;
    int hashCode2 = ((hashCode + (fromDate == null ? 0 : fromDate.hashCode())) * 31) + (this.toDate == null ? 0 : this.toDate.hashCode());
    Integer curPage = this.curPage;
    int hashCode3 = (hashCode2 * 31) + (curPage == null ? 0 : curPage.hashCode());
    Integer numPerPage = this.numPerPage;
    return (hashCode3 * 31) + (numPerPage != null ? numPerPage.hashCode() : 0);
  }

  @Override
  public String toString() {
    String bizNo = this.bizNo;
    String customerPhoneSearchValue = this.customerPhoneSearchValue;
    String fromDate = this.fromDate;
    String toDate = this.toDate;
    Integer curPage = this.curPage;
    Integer numPerPage = this.numPerPage;
    return "EnrollmentStatusRequest(bizNo=" + bizNo + ", customerPhoneSearchValue=" + customerPhoneSearchValue + ", fromDate=" + fromDate + ", toDate=" + toDate + ", curPage=" + curPage + ", numPerPage=" + numPerPage + ")";
  }

  /**
   * Only bizNo is null-checked; every filter may be null.
   */
  public EnrollmentStatusRequest(String bizNo, String customerPhoneSearchValue, String fromDate, String toDate, Integer curPage, Integer numPerPage) {
    t_2.e(bizNo, "bizNo");
    this.bizNo = bizNo;
    this.customerPhoneSearchValue = customerPhoneSearchValue;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }
}
