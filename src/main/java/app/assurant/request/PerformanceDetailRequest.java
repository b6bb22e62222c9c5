/*
 * Holds two required strings, two optional nullable strings and two required int paging values,
 * and converts them to and from any kotlinx.serialization format through the nested singleton
 * serializer that the Companion returns. write$Self always writes bizNo, performanceYm, curPage
 * and numPerPage. It writes salesDate and certificateStatus when they are non-null or when the
 * format asks for default values. Decoding reads the six elements in order or by index while
 * setting one mask bit per element. The marker constructor then throws unless the four required
 * bits, which sum to 51, are all set, and a clear optional bit gives null.
 */
package app.assurant.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PerformanceDetailRequest {
  /**
   * Stateless singleton; its descriptor is built once in the static block and shared by every
   * encode and decode call.
   */
  public static final class PerformanceDetailRequestSerializer implements GeneratedSerializer {
    public static final PerformanceDetailRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final SerialDescriptor descriptor;

    static {
      PerformanceDetailRequestSerializer serializer1 = new PerformanceDetailRequestSerializer();
      INSTANCE = serializer1;
      PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.PerformanceDetailRequest", serializer1, 6);
      // Indices follow these calls, from bizNo at 0 to numPerPage at 5. salesDate (2) and
      // certificateStatus (3) are the only elements flagged optional, which is why the required
      // mask is 1 + 2 + 16 + 32 = 51.
      serialClassDesc.addElement("bizNo", false);
      serialClassDesc.addElement("performanceYm", false);
      serialClassDesc.addElement("salesDate", true);
      serialClassDesc.addElement("certificateStatus", true);
      serialClassDesc.addElement("curPage", false);
      serialClassDesc.addElement("numPerPage", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private PerformanceDetailRequestSerializer() {

    }


    @Override
    public final SerialDescriptor getDescriptor() {
      return PerformanceDetailRequestSerializer.descriptor;
    }


    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }


    @Override
    public final KSerializer[] childSerializers() {
      // In index order, the two required strings get plain string serializers and salesDate and
      // certificateStatus get nullable string serializers. Both paging values use the int
      // serializer, so they cannot be null.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[6];
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = nullable;
      serializers[3] = nullable2;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;

      return serializers;
    }


    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (PerformanceDetailRequest) value);
    }


    @Override
    public final PerformanceDetailRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      boolean sequential = beginStructure.decodeSequentially();
      String bizNo = null;
      String performanceYm = null;
      String salesDate = null;
      String certificateStatus = null;
      // The int locals start at 0, but that value never reaches an instance unless its bit is set,
      // because the constructor throws when bit 16 or 32 is clear.
      int curPage = 0;
      int numPerPage = 0;
      int mask = 0;
      // Sequential mode reads all six elements in order, passing null as the previous value for
      // the nullable strings, and sets the mask to 63.
      if (sequential) {
        bizNo = beginStructure.decodeStringElement(serialDesc, 0);
        performanceYm = beginStructure.decodeStringElement(serialDesc, 1);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        salesDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
        certificateStatus = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
        curPage = beginStructure.decodeIntElement(serialDesc, 4);
        numPerPage = beginStructure.decodeIntElement(serialDesc, 5);
        mask = 63;
      } else {
        boolean reading = true;
        while (reading) {
          // In index mode, each case sets bit 1 << index and continue returns to the loop test.
          // Case -1 clears reading, so the loop ends there.
          int index = beginStructure.decodeElementIndex(serialDesc);
          switch (index) {
            case -1:
              reading = false;
              continue;
            case 0:
              bizNo = beginStructure.decodeStringElement(serialDesc, 0);
              mask |= 1;
              continue;
            case 1:
              performanceYm = beginStructure.decodeStringElement(serialDesc, 1);
              mask |= 2;
              continue;
            case 2:
              // The value read so far is handed to the decoder as the previous value for the
              // nullable element, and the result replaces it.
              salesDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, salesDate);
              mask |= 4;
              continue;
            case 3:
              certificateStatus = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, certificateStatus);
              mask |= 8;
              continue;
            case 4:
              curPage = beginStructure.decodeIntElement(serialDesc, 4);
              mask |= 16;
              continue;
            case 5:
              numPerPage = beginStructure.decodeIntElement(serialDesc, 5);
              mask |= 32;
              continue;
            default:
              // An index past 5 is not declared by the descriptor and aborts decoding with an
              // exception.
              throw new UnknownFieldException(index);
          }

        }
      }
      beginStructure.endStructure(serialDesc);

      // Input with everything except salesDate gives mask 1 + 2 + 8 + 16 + 32 = 59. That passes
      // the constructor check, and salesDate is left null.
      return new PerformanceDetailRequest(mask, bizNo, performanceYm, salesDate, certificateStatus, curPage, numPerPage, null);
    }


    public final void serialize(Encoder encoder, PerformanceDetailRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // write$Self writes into the composite encoder opened above, so it must run before
      // endStructure.
      PerformanceDetailRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.endStructure(serialDesc);
    }

  }

  public static final class PerformanceDetailRequestCompanion {
    private PerformanceDetailRequestCompanion() {
    }


    public final KSerializer serializer() {
      return PerformanceDetailRequestSerializer.INSTANCE;
    }

    /**
     * Public constructor with an unused marker argument, used to create the static Companion
     * instance.
     */
    public PerformanceDetailRequestCompanion(DefaultConstructorMarker marker) {
      this();
    }

  }

  public static final PerformanceDetailRequestCompanion Companion = new PerformanceDetailRequestCompanion((DefaultConstructorMarker) null);

  private final String bizNo;

  private final String certificateStatus;

  private final int curPage;

  private final int numPerPage;

  private final String performanceYm;

  private final String salesDate;

  public PerformanceDetailRequest(int i, String bizNo, String performanceYm, String salesDate, String certificateStatus, int curPage, int numPerPage, SerializationConstructorMarker marker) {
    // each bit of i marks an element present in the input; salesDate and certificateStatus are optional
    if (51 != (i & 0x33)) {
      // Input lacking numPerPage yields 1 + 2 + 16 = 19, and 19 & 0x33 is 19, not 51. So the
      // library throws and names numPerPage from the descriptor.
      PluginExceptionsKt.throwMissingFieldException(i, 51, PerformanceDetailRequestSerializer.INSTANCE.getDescriptor());
    }

    this.bizNo = bizNo;
    this.performanceYm = performanceYm;
    // Each optional string becomes null when its bit is clear; a set bit keeps the decoded value,
    // which may itself be null.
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

    // The paging ints are copied without their own bit tests because the required-mask check above
    // already proved both were present.
    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }

  public static final void write$Self(PerformanceDetailRequest performancedetailrequest, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, performancedetailrequest.bizNo);
    output.encodeStringElement(serialDesc, 1, performancedetailrequest.performanceYm);
    // An optional string is written when it is non-null, or when null if the format's
    // shouldEncodeElementDefault returns true for that index. Otherwise it is omitted and decodes
    // back to null.
    if (output.shouldEncodeElementDefault(serialDesc, 2) || performancedetailrequest.salesDate != null) {

      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, performancedetailrequest.salesDate);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 3) || performancedetailrequest.certificateStatus != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, performancedetailrequest.certificateStatus);
    }

    // Paging values are always written, matching their required status on decode.
    output.encodeIntElement(serialDesc, 4, performancedetailrequest.curPage);
    output.encodeIntElement(serialDesc, 5, performancedetailrequest.numPerPage);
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
    if (!Intrinsics.areEqual(this.bizNo, performancedetailrequest.bizNo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.performanceYm, performancedetailrequest.performanceYm)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.salesDate, performancedetailrequest.salesDate)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.certificateStatus, performancedetailrequest.certificateStatus)) {
      return false;
    }
    // The int fields are compared with == after the null-safe string comparisons.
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
    // Folds the fields with a multiplier of 31 in declaration order. Null optional strings add 0
    // and the ints are added as their own values; for example, curPage = 1 adds 1 before the final
    // multiply.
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
   * Public constructor; only bizNo and performanceYm are null-checked, while the optional strings
   * may be null and the ints may take any value.
   */
  public PerformanceDetailRequest(String bizNo, String performanceYm, String salesDate, String certificateStatus, int curPage, int numPerPage) {
    Intrinsics.checkNotNullParameter(bizNo, "bizNo");
    Intrinsics.checkNotNullParameter(performanceYm, "performanceYm");
    this.bizNo = bizNo;
    this.performanceYm = performanceYm;
    this.salesDate = salesDate;
    this.certificateStatus = certificateStatus;
    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }
}
