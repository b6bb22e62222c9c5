/*
 * Holds the server's result flag, date and time as three strings and converts them to and from
 * kotlinx.serialization formats. The nested serializer describes three required elements, named
 * result, date and time. It decodes them either in one sequential pass or by index in any order,
 * recording each element it reads in a bitmask. The constructor that takes this bitmask rejects
 * any object missing a field. write emits the three values in descriptor order, and
 * Companion.serializer returns the single serializer instance.
 */
package app.model.datetime;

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

/**
 * Server Date & Time 응답 데이터
 */
@Serializable
public final class ServerDateAndTimeResponse {
    public static final Companion Companion = new Companion(null);
           
    private final String date;
    /**
     * Serialized under the element name result, not isSuccess.
     */
    private final String isSuccess;
    private final String time;
        
    public ServerDateAndTimeResponse(int seen, String isSuccess, String date, String time, SerializationConstructorMarker constructorMarker) {
        // Bits 1, 2 and 4 mark result, date and time as read, so all three present gives 7; any
        // missing required field is reported through PluginExceptionsKt.throwMissingFieldException instead of building an incomplete
        // object.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServerDateAndTimeResponseSerializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = isSuccess;
        this.date = date;
        this.time = time;
    }

    public final String getDate() {
        return date;
    }

    public final String getTime() {
        return time;
    }

    /**
     * Writes elements by index 0, 1 and 2, matching descriptor order. The caller must already have
     * begun the structure, as writeValue does.
     */
    public static final void write(ServerDateAndTimeResponse self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, self.isSuccess);
        output.encodeStringElement(serialDescriptor, 1, self.date);
        output.encodeStringElement(serialDescriptor, 2, self.time);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerDateAndTimeResponse)) {
            return false;
        }
        ServerDateAndTimeResponse serverDateAndTimeResponse = (ServerDateAndTimeResponse) other;
        if (!Intrinsics.areEqual(this.isSuccess, serverDateAndTimeResponse.isSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, serverDateAndTimeResponse.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.time, serverDateAndTimeResponse.time);
    }
    
    @Override
    public int hashCode() {
        // Combines the three field hashes as (a*31 + b)*31 + c, in the same field order that
        // equals compares.
        return (((this.isSuccess.hashCode() * 31) + this.date.hashCode()) * 31) + this.time.hashCode();
    }
    
    @Override
    public String toString() {
        return "ServerDateAndTimeResponse(isSuccess=" + this.isSuccess + ", date=" + this.date + ", time=" + this.time + ")";
    }

    public static final class ServerDateAndTimeResponseSerializer implements GeneratedSerializer {
        public static final ServerDateAndTimeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldBitmask = 8;


        private ServerDateAndTimeResponseSerializer() {
        }

        static {
            ServerDateAndTimeResponseSerializer serverDateAndTimeResponseSerializer = new ServerDateAndTimeResponseSerializer();
            INSTANCE = serverDateAndTimeResponseSerializer;
            // Declares three elements in this order, so element indexes 0, 1 and 2 map to result,
            // date and time.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.newprint.ServerDateAndTimeResponse", serverDateAndTimeResponseSerializer, 3);
            // false marks each element as required, so a payload that lacks one fails in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("date", false);
            pluginGeneratedSerialDescriptor.addElement("time", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override 
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in element order.
            StringSerializer strings = StringSerializer.INSTANCE;
            return new KSerializer[]{strings, strings, strings};
        }

        @Override
        public final ServerDateAndTimeResponse deserialize(Decoder input) {
            int seen;
            String result;
            String date;
            String time;
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = input.beginStructure(serialDescriptor);
            // Sequential mode reads all three elements in order without index lookups, so every
            // bit is set at once as 7.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                date = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                time = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seen = 7;
            } else {
                result = null;
                date = null;
                time = null;
                seen = 0;
                int reading = 1;
                // Loops until decodeElementIndex returns -1, which marks the end of the structure.
                while (reading != 0) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = 0;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each read ORs in its own bit. For example, a payload with only date and
                        // time ends with seen = 2 | 4 = 6, and the constructor then throws for the
                        // missing result.
                        seen |= 1;
                    } else if (index == 1) {
                        date = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than -1, 0, 1 or 2 throws here rather than being
                            // ignored.
                            throw new UnknownFieldException(index);
                        }
                        time = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            // The structure is ended before the object is built, so a missing-field exception is
            // raised after the decoder has been closed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ServerDateAndTimeResponse(seen, result, date, time, null);
        }

        @Override 
        public void serialize(Encoder output, Object obj) {
            // Unchecked cast: passing any object that is not a ServerDateAndTimeResponse throws
            // ClassCastException.
            writeValue(output, (ServerDateAndTimeResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the default implementation applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Wraps write between beginStructure and endStructure, so the encoder frames the three
         * elements as one object.
         */
        public final void writeValue(Encoder encoder, ServerDateAndTimeResponse serverDateAndTimeResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serverDateAndTimeResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ServerDateAndTimeResponse.write(serverDateAndTimeResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared serializer for encode and decode calls, such as a JSON decode.
         */
        public final KSerializer serializer() {
            return ServerDateAndTimeResponseSerializer.INSTANCE;
        }
    }
}
