/*
 * Holds a server time reply with two required string fields, result and data, and converts it with
 * kotlinx.serialization. ServerTimeResponseSerializer.deserialize records each field it reads in a
 * bitmask and passes the mask to the four-argument constructor, which rejects a missing field.
 * Encoding goes through encodeValue and the static write. Element indices 0 = result and 1 = data
 * are shared by the descriptor, childSerializers, write and deserialize, so they must stay in
 * step. Companion.serializer returns the single serializer instance.
 */
package app.servertime;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * 서버 시간 응답 정보를 담는 데이터 클래스입니다.
 *
 * @property result 서버 응답 결과
 * @property data 서버 시간 데이터
 */
@Serializable
public final class ServerTimeResponse {

    public static final ServerTimeResponseCompanion Companion = new ServerTimeResponseCompanion(null);

    /**
     * 서버 응답 결과입니다.
     */
    private final String result;

    /**
     * 서버 시간입니다.
     */
    private final String data;

    /**
     * 역직렬화에 쓰이는 생성자입니다. 필수 필드가 빠졌는지 비트 마스크로 검사합니다.
     */
    public ServerTimeResponse(int seen, String result, String data, SerializationConstructorMarker marker) {
        // Bit 1 marks result and bit 2 marks data. Both are required, so seen must contain 3; e.g.
        // seen 1 (data absent) throws a MissingFieldException naming the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ServerTimeResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.data = data;
    }

    /**
     * 두 필드를 주어진 인코더에 기록합니다.
     */
    public static final void write(final ServerTimeResponse self, final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // Writes result as element 0 and data as element 1, the order the descriptor declares.
        output.encodeStringElement(serialDesc, 0, self.result);
        output.encodeStringElement(serialDesc, 1, self.data);
    }

    /**
     * 서버 시간 데이터를 가져오는 getter 메서드입니다.
     *
     * @return 서버 시간 데이터 문자열
     */
    public final String getData() {
        return this.data;
    }

    /**
     * 두 `ServerTimeResponse` 객체가 동일한지 비교합니다.
     * 두 객체의 `result`와 `data` 필드가 모두 동일할 경우 `true`를 반환합니다.
     *
     * @param other 비교할 다른 객체
     * @return 두 객체가 동일하면 `true`, 그렇지 않으면 `false`
     */
    public boolean equals(final Object other) {
        // Two objects are equal when both strings are equal. hashCode below combines the same two
        // fields, so equal objects hash alike.
        if (this == other) {
            return true;
        } else if (other instanceof ServerTimeResponse) {
            ServerTimeResponse response = (ServerTimeResponse) other;
            if (!Intrinsics.areEqual(this.result, response.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, response.data)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so it assumes neither is null.
        return this.result.hashCode() * 31 + this.data.hashCode();
    }

    public String toString() {
        return "ServerTimeResponse(result=" + this.result + ", data=" + this.data + ")";
    }

    /**
     * `ServerTimeResponse` 객체를 직렬화 또는 역직렬화하는 구현체입니다.
     */
    public static final class ServerTimeResponseSerializer implements GeneratedSerializer {

        /**
         * `ServerTimeResponseSerializer`의 단일 인스턴스입니다.
         */
        public static final ServerTimeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAGS = 8;

        private ServerTimeResponseSerializer() {
        }

        /**
         * 이 클래스의 직렬화 설명자를 반환합니다.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation is used.
            return (KSerializer[]) GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in element order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encodeValue(encoder, (ServerTimeResponse) value);
        }

        @Override
        public final ServerTimeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String data;
            String result;
            int mask;
            // In sequential mode the format supplies every element in index order. Both are read
            // directly and the mask is set to 3 without tracking.
            if (composite.decodeSequentially()) {
                String first = composite.decodeStringElement(desc, 0);
                data = composite.decodeStringElement(desc, 1);
                result = first;
                mask = 3;
            } else {
                mask = 0;
                data = null;
                result = null;
                boolean loop = true;

                while (loop) {
                    // Indexed mode: -1 (decoding done) ends the loop, 0 and 1 read their field and
                    // set its bit, and any other index throws UnknownFieldException. A field never
                    // seen leaves its bit clear and its value null, which the constructor then
                    // rejects.
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            data = composite.decodeStringElement(desc, 1);
                            mask |= 2;
                        } else {
                            result = composite.decodeStringElement(desc, 0);
                            mask |= 1;
                        }
                    } else {
                        loop = false;
                    }
                }
            }

            // endStructure must follow the reads so the decoder can finish the structure before
            // the object is built.
            composite.endStructure(desc);
            return new ServerTimeResponse(mask, result, data, null);
        }

        /**
         * `ServerTimeResponse` 객체를 주어진 인코더로 직렬화합니다.
         * 직렬화 결과는 `result`와 `data` 필드를 포함합니다.
         */
        public final void encodeValue(Encoder encoder, ServerTimeResponse value) {
            // Calls write between beginStructure and endStructure so both elements land inside one
            // structure.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ServerTimeResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            ServerTimeResponseSerializer serializer = new ServerTimeResponseSerializer();
            INSTANCE = serializer;
            // Two elements, both added with isOptional false, so the format treats them as
            // required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.servertime.ServerTimeResponse", serializer, 2);
            pluginDescriptor.addElement("result", false);
            pluginDescriptor.addElement("data", false);
            descriptor = (SerialDescriptor) pluginDescriptor;
        }
    }

    /**
     * `ServerTimeResponse` 클래스의 `Companion` 객체입니다.
     * 이 클래스의 직렬화 구현체를 제공합니다.
     */
    public static final class ServerTimeResponseCompanion {
        private ServerTimeResponseCompanion() {
        }

        /**
         * Always the same INSTANCE, built once in the serializer's static initializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) ServerTimeResponseSerializer.INSTANCE;
        }

        /**
         * The marker only distinguishes this overload; it delegates to the private constructor.
         */
        public ServerTimeResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
