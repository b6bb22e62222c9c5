/*
 * Holds three required strings and converts them to and from any kotlinx.serialization format
 * through the nested singleton serializer that the Companion returns. To encode, serialize opens a
 * structure on the encoder, lets write$Self write elements 0 to 2 in descriptor order, and then
 * closes the structure. To decode, deserialize reads those elements either in order or by index
 * and records each one it sees as a bit in an int mask. It then passes the mask to the marker
 * constructor, which throws unless all three bits are set. Both paths depend on the element
 * indices matching the order of the addElement calls.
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
public final class CustomerInfoRequest {
  /**
   * Stateless singleton; the descriptor it returns is built once in the static block and shared by
   * every encode and decode call.
   */
  public static final class CustomerInfoRequestSerializer implements GeneratedSerializer {
    public static final CustomerInfoRequestSerializer INSTANCE;
    public static final int bitMask;
    private static final SerialDescriptor descriptor;

    static {
      CustomerInfoRequestSerializer serializer1 = new CustomerInfoRequestSerializer();
      INSTANCE = serializer1;
      PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.request.assurant.CustomerInfoRequest", serializer1, 3);
      // Elements are indexed by the order of these calls: tempCertNumber is 0, clientSkuNumber is
      // 1 and serialNumber is 2. The false flag marks each one as not optional, so deserialize and
      // write$Self must use these same indices.
      serialClassDesc.addElement("tempCertNumber", false);
      serialClassDesc.addElement("clientSkuNumber", false);
      serialClassDesc.addElement("serialNumber", false);
      descriptor = serialClassDesc;
      bitMask = 8;
    }

    private CustomerInfoRequestSerializer() {

    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return CustomerInfoRequestSerializer.descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Element serializers in index order, one per descriptor element; all three are the plain
      // non-nullable string serializer, matching the decodeStringElement calls in deserialize.
      KSerializer[] serializers = new KSerializer[3];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;

      return serializers;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped entry point from the serializer interface; the cast fails with ClassCastException
      // for any other type before the typed overload runs.
      serialize(encoder, (CustomerInfoRequest) value);
    }

    @Override
    public final CustomerInfoRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");

      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
      int i;
      String tempCertNumber;
      String clientSkuNumber;
      String serialNumber;
      // When the format promises every element in declaration order, all three are read directly
      // and the mask is set to 7 (bits 0, 1 and 2) without per-element tracking.
      if (beginStructure.decodeSequentially()) {
        tempCertNumber = beginStructure.decodeStringElement(serialDesc, 0);
        clientSkuNumber = beginStructure.decodeStringElement(serialDesc, 1);
        serialNumber = beginStructure.decodeStringElement(serialDesc, 2);
        i = 7;
      } else {
        boolean reading = true;
        tempCertNumber = null;
        clientSkuNumber = null;
        serialNumber = null;
        i = 0;
        while (reading) {
          // Otherwise the format reports which element comes next, and -1 ends the loop. Each
          // known index sets bit 1 << index, so input holding only tempCertNumber and serialNumber
          // leaves i = 1 | 4 = 5.
          int index = beginStructure.decodeElementIndex(serialDesc);
          if (index != -1) {
            if (index == 0) {
              tempCertNumber = beginStructure.decodeStringElement(serialDesc, 0);
              i |= 1;
            } else if (index == 1) {
              clientSkuNumber = beginStructure.decodeStringElement(serialDesc, 1);
              i |= 2;
            } else if (index == 2) {
              serialNumber = beginStructure.decodeStringElement(serialDesc, 2);
              i |= 4;
            } else {
              // An index outside 0 to 2 means the format produced an element this descriptor does
              // not declare, so decoding stops with an exception.
              throw new UnknownFieldException(index);
            }
          } else {
            reading = false;
          }
        }
      }
      beginStructure.endStructure(serialDesc);

      // A local left null by the loop never reaches an instance, because the constructor throws
      // when that element's bit is clear.
      return new CustomerInfoRequest(i, tempCertNumber, clientSkuNumber, serialNumber, null);

    }

    public final void serialize(Encoder encoder, CustomerInfoRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");

      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
      // write$Self writes into the composite encoder opened just above, so it must run between
      // beginStructure and endStructure.
      CustomerInfoRequest.write$Self(value, beginStructure, serialDesc);

      beginStructure.endStructure(serialDesc);
    }
  }

  public static final class CustomerInfoRequestCompanion {
    private CustomerInfoRequestCompanion() {
    }

    public final KSerializer serializer() {
      return CustomerInfoRequestSerializer.INSTANCE;
    }

    /**
     * Public constructor with an unused marker argument, used to create the static Companion
     * instance.
     */
    public CustomerInfoRequestCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }

  private final String clientSkuNumber;

  public static final CustomerInfoRequestCompanion Companion = new CustomerInfoRequestCompanion((DefaultConstructorMarker) null);

  private final String serialNumber;

  private final String tempCertNumber;

  public CustomerInfoRequest(int i, String tempCertNumber, String clientSkuNumber, String serialNumber, SerializationConstructorMarker marker) {
    // each bit of i marks an element present in the input; all three are required
    if (7 != (i & 7)) {
      // With i = 5 the test 7 != (5 & 7) holds, so the library reports bit 1, clientSkuNumber, as
      // missing and uses the descriptor to name it.
      PluginExceptionsKt.throwMissingFieldException(i, 7, CustomerInfoRequestSerializer.INSTANCE.getDescriptor());
    }

    this.tempCertNumber = tempCertNumber;
    this.clientSkuNumber = clientSkuNumber;
    this.serialNumber = serialNumber;
  }

  public static final void write$Self(CustomerInfoRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // All three elements are written unconditionally and in index order, matching the three
    // required elements the decoder expects.
    output.encodeStringElement(serialDesc, 0, self.tempCertNumber);
    output.encodeStringElement(serialDesc, 1, self.clientSkuNumber);
    output.encodeStringElement(serialDesc, 2, self.serialNumber);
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
    if (!Intrinsics.areEqual(this.tempCertNumber, customerinforequest.tempCertNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientSkuNumber, customerinforequest.clientSkuNumber)) {
      return false;
    }
    return Intrinsics.areEqual(this.serialNumber, customerinforequest.serialNumber);
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order with a multiplier of 31, calling hashCode directly
    // on each, so a null field would throw here; the public constructor rejects nulls.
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
   * Public constructor for callers; each argument is checked for null, and a failure names the
   * argument.
   */
  public CustomerInfoRequest(String tempCertNumber, String clientSkuNumber, String serialNumber) {
    Intrinsics.checkNotNullParameter(tempCertNumber, "tempCertNumber");
    Intrinsics.checkNotNullParameter(clientSkuNumber, "clientSkuNumber");
    Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
    this.tempCertNumber = tempCertNumber;
    this.clientSkuNumber = clientSkuNumber;
    this.serialNumber = serialNumber;
  }
}
