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
 * Serializable request carrying three required strings; every one must be present when decoded and
 * non-null when built directly.
 */
@A6.g_2
public final class CustomerInfoRequest {
  public static final class CustomerInfoRequestSerializer implements C_2 {
    public static final CustomerInfoRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final C6.f_2 descriptor;

    static {
      CustomerInfoRequestSerializer serializer1 = new CustomerInfoRequestSerializer();
      INSTANCE = serializer1;
      // The serial name and the element order 0..2 fixed here must match the indices used by the
      // decoder and by write$Self.
      h0_2 serialClassDesc = new h0_2("sjw.core.monkeysphone.data.request.assurant.CustomerInfoRequest", serializer1, 3);
      serialClassDesc.m("tempCertNumber", false);
      serialClassDesc.m("clientSkuNumber", false);
      serialClassDesc.m("serialNumber", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private CustomerInfoRequestSerializer() {

    }

    @Override
    public final C6.f_2 a() {
      return CustomerInfoRequestSerializer.descriptor;
    }

    @Override
    public A6.b_2[] c() {
      return C_2.a_2.a(this);
    }

    @Override
    public final A6.b_2[] d() {
      A6.b_2[] serializers = new A6.b_2[3];
      v0_2 stringSerializer = v0_2.a;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;

      return serializers;
    }

    @Override
    public void e(D6.f_2 encoder, Object value) {
      serialize(encoder, (CustomerInfoRequest) value);
    }

    @Override
    public final CustomerInfoRequest b(D6.e_2 decoder) {
      t_2.e(decoder, "decoder");

      C6.f_2 serialDesc = descriptor;
      D6.c_2 beginStructure = decoder.c(serialDesc);
      int i;
      String tempCertNumber;
      String clientSkuNumber;
      String serialNumber;
      // Sequential mode reads every element in declaration order, so all three presence bits are
      // set at once: 1|2|4 = 7.
      if (beginStructure.A()) {
        tempCertNumber = beginStructure.o(serialDesc, 0);
        clientSkuNumber = beginStructure.o(serialDesc, 1);
        serialNumber = beginStructure.o(serialDesc, 2);
        i = 7;
      } else {
        boolean reading = true;
        tempCertNumber = null;
        clientSkuNumber = null;
        serialNumber = null;
        i = 0;
        while (reading) {
          // Indexed mode returns element indices in any order until -1 marks the end; each index
          // seen sets its own bit in i.
          int index = beginStructure.p(serialDesc);
          if (index != -1) {
            if (index == 0) {
              tempCertNumber = beginStructure.o(serialDesc, 0);
              i |= 1;
            } else if (index == 1) {
              clientSkuNumber = beginStructure.o(serialDesc, 1);
              i |= 2;
            } else if (index == 2) {
              serialNumber = beginStructure.o(serialDesc, 2);
              i |= 4;
            } else {
              // An index outside 0..2 means the descriptor and this switch disagree, so decoding
              // stops here.
              throw new UnknownFieldException(index);
            }
          } else {
            reading = false;
          }
        }
      }
      beginStructure.b(serialDesc);

      // Fields never seen stay null here; the constructor rejects the result unless i has all
      // three bits.
      return new CustomerInfoRequest(i, tempCertNumber, clientSkuNumber, serialNumber, null);

    }

    public final void serialize(D6.f_2 encoder, CustomerInfoRequest value) {
      t_2.e(encoder, "encoder");
      t_2.e(value, "value");

      C6.f_2 serialDesc = descriptor;
      D6.d_2 beginStructure = encoder.c(serialDesc);
      CustomerInfoRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.b(serialDesc);
    }
  }

  public static final class CustomerInfoRequestCompanion {
    private CustomerInfoRequestCompanion() {
    }

    public final A6.b_2 serializer() {
      return CustomerInfoRequestSerializer.INSTANCE;
    }

    public CustomerInfoRequestCompanion(k_2 marker) {
      this();
    }
  }

  private final String clientSkuNumber;

  public static final CustomerInfoRequestCompanion Companion = new CustomerInfoRequestCompanion((k_2) null);

  private final String serialNumber;

  private final String tempCertNumber;

  public CustomerInfoRequest(int i, String tempCertNumber, String clientSkuNumber, String serialNumber, r0_2 marker) {
    // each bit of i marks an element present in the input; all three are required
    if (7 != (i & 7)) {
      // Reports which required elements are absent, computed from the bits set in i against the
      // expected mask 7.
      g0_2.b(i, 7, CustomerInfoRequestSerializer.INSTANCE.a());
    }

    this.tempCertNumber = tempCertNumber;
    this.clientSkuNumber = clientSkuNumber;
    this.serialNumber = serialNumber;
  }

  /**
   * Writes all three elements unconditionally, in descriptor order, since none has a default.
   */
  public static final void write$Self(CustomerInfoRequest self, D6.d_2 output, C6.f_2 serialDesc) {
    output.A(serialDesc, 0, self.tempCertNumber);
    output.A(serialDesc, 1, self.clientSkuNumber);
    output.A(serialDesc, 2, self.serialNumber);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CustomerInfoRequest)) {
      return false;
    }
    CustomerInfoRequest customerinforequest = (CustomerInfoRequest) obj;
    if (!t_2.a(this.tempCertNumber, customerinforequest.tempCertNumber)) {
      return false;
    }
    if (!t_2.a(this.clientSkuNumber, customerinforequest.clientSkuNumber)) {
      return false;
    }
    return t_2.a(this.serialNumber, customerinforequest.serialNumber);
  }

  @Override
  public int hashCode() {
    // Fields are hashed without null checks, which holds because both constructors leave no field
    // null once i is 7 or the arguments pass their checks.
    return (((this.tempCertNumber.hashCode() * 31) + this.clientSkuNumber.hashCode()) * 31) + this.serialNumber.hashCode();
  }

  @Override
  public String toString() {
    String tempCertNumber = this.tempCertNumber;
    String clientSkuNumber = this.clientSkuNumber;
    String serialNumber = this.serialNumber;
    return "CustomerInfoRequest(tempCertNumber=" + tempCertNumber + ", clientSkuNumber=" + clientSkuNumber + ", serialNumber=" + serialNumber + ")";
  }

  /**
   * Direct constructor; each argument is checked against null before assignment.
   */
  public CustomerInfoRequest(String tempCertNumber, String clientSkuNumber, String serialNumber) {
    t_2.e(tempCertNumber, "tempCertNumber");
    t_2.e(clientSkuNumber, "clientSkuNumber");
    t_2.e(serialNumber, "serialNumber");
    this.tempCertNumber = tempCertNumber;
    this.clientSkuNumber = clientSkuNumber;
    this.serialNumber = serialNumber;
  }
}
