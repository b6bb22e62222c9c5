/*
 * Holds a required bizNo plus five optional values, three nullable strings and two nullable
 * Integers, and converts them to and from any kotlinx.serialization format via the nested
 * singleton serializer that the Companion returns. When encoding, write$Self always writes bizNo
 * and writes each optional element only when it is non-null, so a null value is left out of the
 * output. When decoding, elements are read either in order or by index while a bit mask records
 * which ones appeared. The marker constructor then requires the bizNo bit and sets each optional
 * field to null when its bit is clear. The element indices 0 to 5 used on both paths follow the
 * addElement order.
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
public final class EnrollmentStatusRequest {
  /**
   * Stateless singleton whose descriptor is built once in the static block and shared by all
   * encode and decode calls.
   */
  public static final class EnrollmentStatusRequestSerializer implements GeneratedSerializer {
    public static final EnrollmentStatusRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final SerialDescriptor descriptor;

    static {
      EnrollmentStatusRequestSerializer serializer1 = new EnrollmentStatusRequestSerializer();
      INSTANCE = serializer1;
      PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.EnrollmentStatusRequest", serializer1, 6);
      // The order of these calls, from bizNo at 0 to numPerPage at 5, defines the bits used in
      // deserialize and the constructor. Only bizNo is marked not optional; the other five are
      // flagged optional.
      serialClassDesc.addElement("bizNo", false);
      serialClassDesc.addElement("customerPhoneSearchValue", true);
      serialClassDesc.addElement("fromDate", true);
      serialClassDesc.addElement("toDate", true);
      serialClassDesc.addElement("curPage", true);
      serialClassDesc.addElement("numPerPage", true);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private EnrollmentStatusRequestSerializer() {

    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return EnrollmentStatusRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Serializers in element index order: a plain string serializer for bizNo, nullable wrappers
      // of the string serializer for indices 1 to 3, and nullable wrappers of the int serializer
      // for indices 4 and 5. As a result, null is accepted for every element except bizNo.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullable4 = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);
      KSerializer[] serializers = new KSerializer[6];
      serializers[0] = stringSerializer;
      serializers[1] = nullable;
      serializers[2] = nullable2;
      serializers[3] = nullable3;
      serializers[4] = nullable4;
      serializers[5] = nullable5;

      return serializers;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (EnrollmentStatusRequest) value);
    }

    @Override
    public final EnrollmentStatusRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      // All locals start null and the mask starts at 0, so an element the input never mentions
      // keeps a null value and a clear bit.
      boolean sequential = beginStructure.decodeSequentially();
      String bizNo = null;
      String customerPhoneSearchValue = null;
      String fromDate = null;
      String toDate = null;
      Integer curPage = null;
      Integer numPerPage = null;
      int i = 0;
      // In sequential mode every element is read in order with null as the previous value, and the
      // mask becomes 63, meaning all six bits are set.
      if (sequential) {
        bizNo = beginStructure.decodeStringElement(serialDesc, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        customerPhoneSearchValue = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
        fromDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
        toDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        curPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, intSerializer, null);
        numPerPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 5, intSerializer, null);
        i = 63;
      } else {
        boolean reading = true;
        while (reading) {
          // In index mode, -1 ends the loop and each known index sets bit 1 << index. For input
          // holding only bizNo and curPage, the mask ends as 1 | 16 = 17.
          int index = beginStructure.decodeElementIndex(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index != 0) {
            if (index == 1) {
              // The value read so far is handed to the decoder as the previous value, and the
              // decoded result replaces it.
              customerPhoneSearchValue = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, customerPhoneSearchValue);
              i |= 2;
            } else if (index == 2) {
              fromDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, fromDate);
              i |= 4;
            } else if (index == 3) {
              toDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, toDate);
              i |= 8;
            } else if (index == 4) {
              curPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, curPage);
              i |= 16;
            } else if (index == 5) {
              numPerPage = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, numPerPage);
              i |= 32;
            } else {
              // Any index past 5 is not declared by the descriptor and aborts decoding with an
              // exception.
              throw new UnknownFieldException(index);
            }
          } else {
            // Index 0 is handled in the final branch: bizNo is read as a plain non-nullable string
            // and sets bit 1, the only bit the constructor demands.
            bizNo = beginStructure.decodeStringElement(serialDesc, 0);
            i |= 1;
          }
        }
      }
      beginStructure.endStructure(serialDesc);

      // The constructor validates the mask, so a missing bizNo surfaces there as a missing-field
      // exception rather than in this method.
      return new EnrollmentStatusRequest(i, bizNo, customerPhoneSearchValue, fromDate, toDate, curPage, numPerPage, null);
    }

    public final void serialize(Encoder encoder, EnrollmentStatusRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // write$Self writes into the composite encoder opened above and relies on the structure
      // still being open.
      EnrollmentStatusRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.endStructure(serialDesc);
    }
  }

  public static final class EnrollmentStatusRequestCompanion {
    private EnrollmentStatusRequestCompanion() {
    }

    public final KSerializer serializer() {
      return EnrollmentStatusRequestSerializer.INSTANCE;
    }

    public EnrollmentStatusRequestCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final EnrollmentStatusRequestCompanion Companion = new EnrollmentStatusRequestCompanion((DefaultConstructorMarker) null);

  private final String bizNo;

  private final Integer curPage;

  private final String customerPhoneSearchValue;

  private final String fromDate;

  private final Integer numPerPage;

  private final String toDate;

  /**
   * Constructor used by deserialize. For each optional element, a clear bit yields null and a set
   * bit keeps the decoded value, which may itself be null because the element serializer is
   * nullable.
   */
  public EnrollmentStatusRequest(int i, String bizNo, String customerPhoneSearchValue, String fromDate, String toDate, Integer curPage, Integer numPerPage, SerializationConstructorMarker marker) {
    // each bit of i marks an element present in the input; only bizNo is required
    if (1 != (i & 1)) {
      // A mask of 2, with only customerPhoneSearchValue present, gives 2 & 1 = 0, so the library
      // throws and names bizNo from the descriptor.
      PluginExceptionsKt.throwMissingFieldException(i, 1, EnrollmentStatusRequestSerializer.INSTANCE.getDescriptor());
    }

    this.bizNo = bizNo;
    // With the mask 17 from a bizNo-and-curPage input, bits 2, 4, 8 and 32 are clear. So
    // customerPhoneSearchValue, fromDate, toDate and numPerPage become null, while curPage keeps
    // its decoded value.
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

  /**
   * bizNo is always written, and each optional element is written only when non-null. A null value
   * therefore leaves no trace in the output and decodes back to null through the clear-bit rule in
   * the constructor.
   */
  public static final void write$Self(EnrollmentStatusRequest enrollmentstatusrequest, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, enrollmentstatusrequest.bizNo);
    if (enrollmentstatusrequest.customerPhoneSearchValue != null) {

      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, enrollmentstatusrequest.customerPhoneSearchValue);
    }

    if (enrollmentstatusrequest.fromDate != null) {

      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, enrollmentstatusrequest.fromDate);
    }

    if (enrollmentstatusrequest.toDate != null) {

      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, enrollmentstatusrequest.toDate);
    }

    if (enrollmentstatusrequest.curPage != null) {

      output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, enrollmentstatusrequest.curPage);
    }

    if (enrollmentstatusrequest.numPerPage != null) {

      output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, enrollmentstatusrequest.numPerPage);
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
    // Compares all six fields in declaration order with the null-safe Intrinsics.areEqual, so two
    // null values count as equal.
    if (!Intrinsics.areEqual(this.bizNo, enrollmentstatusrequest.bizNo)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.customerPhoneSearchValue, enrollmentstatusrequest.customerPhoneSearchValue)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fromDate, enrollmentstatusrequest.fromDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.toDate, enrollmentstatusrequest.toDate)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.curPage, enrollmentstatusrequest.curPage)) {
      return false;
    }
    return Intrinsics.areEqual(this.numPerPage, enrollmentstatusrequest.numPerPage);
  }

  @Override
  public int hashCode() {
    // Folds the fields with a multiplier of 31 in declaration order. A null optional field
    // contributes 0, while bizNo is used directly and must be non-null.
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
   * Public constructor; only bizNo is checked for null, and the five optional values may be null.
   */
  public EnrollmentStatusRequest(String bizNo, String customerPhoneSearchValue, String fromDate, String toDate, Integer curPage, Integer numPerPage) {
    Intrinsics.checkNotNullParameter(bizNo, "bizNo");
    this.bizNo = bizNo;
    this.customerPhoneSearchValue = customerPhoneSearchValue;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.curPage = curPage;
    this.numPerPage = numPerPage;
  }
}
