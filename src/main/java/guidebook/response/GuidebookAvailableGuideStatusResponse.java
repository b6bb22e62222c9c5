/*
 * Carries five string flags read from the PAGS_show_ keys of one object, exposed as
 * showTransmission, showBugaService, showEtc, showAppUsage and showMCare. The nested serializer
 * singleton defines five required string elements. deserialize collects them into locals and marks
 * each in a five-bit mask, then passes the mask and values to the marker constructor, which throws
 * if any key was absent. The values stay as the strings received, and nothing here parses them.
 * write opens a structure, lets writeSelf emit the five strings in element order, and closes it.
 */
package guidebook.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class GuidebookAvailableGuideStatusResponse {

    /**
     * The fields are declared alphabetically, but the wire order comes from the descriptor
     * indices, where showTransmission is element 0.
     */
    private final String showAppUsage;

    private final String showBugaService;

    private final String showEtc;

    private final String showMCare;

    private final String showTransmission;

    public static final class GuidebookAvailableGuideStatusResponseSerializer implements GeneratedSerializer<GuidebookAvailableGuideStatusResponse> {

        /**
         * This field must stay above the static block, which hands this instance to the
         * descriptor; if it were declared lower, it would still be null there.
         */
        public static final GuidebookAvailableGuideStatusResponseSerializer serializer = new GuidebookAvailableGuideStatusResponseSerializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private GuidebookAvailableGuideStatusResponseSerializer() {
        }

        static {
            // There are five elements, each marked required by the false flag; the count matches
            // the full mask of 31 used below.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.guidebook.GuidebookAvailableGuideStatusResponse",
                    GuidebookAvailableGuideStatusResponseSerializer.serializer,
                    5
            );
            // Index follows call order: 0 is PAGS_show_transmission (showTransmission), 1 is
            // PAGS_show_service (showBugaService), 2 is PAGS_show_etcGuide (showEtc), 3 is
            // PAGS_show_appUse (showAppUsage) and 4 is PAGS_show_mcare (showMCare).
            $serialDesc.addElement("PAGS_show_transmission", false);
            $serialDesc.addElement("PAGS_show_service", false);
            $serialDesc.addElement("PAGS_show_etcGuide", false);
            $serialDesc.addElement("PAGS_show_appUse", false);
            $serialDesc.addElement("PAGS_show_mcare", false);
            descriptor = $serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i serializes element i; every element is a string, so one instance repeats five
            // times.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
            };
        }

        @Override
        public final GuidebookAvailableGuideStatusResponse deserialize(Decoder decoder) {

            SerialDescriptor desc = descriptor;

            // All element reads must happen between this call and the endStructure call below.
            CompositeDecoder composite_decoder = decoder.beginStructure(desc);

            String showTransmission = null;
            String showBugaService = null;
            String showEtc = null;
            String showAppUsage = null;
            String showMCare = null;

            // This is the presence mask: element i sets bit 2^i, so the values 1, 2, 4, 8 and 16
            // cover indices 0 to 4.
            int i = 0;

            // Sequential decoding reads every field in declaration order.
            if (composite_decoder.decodeSequentially()) {

                showTransmission = composite_decoder.decodeStringElement(desc, 0);
                showBugaService = composite_decoder.decodeStringElement(desc, 1);
                showEtc = composite_decoder.decodeStringElement(desc, 2);
                showAppUsage = composite_decoder.decodeStringElement(desc, 3);
                showMCare = composite_decoder.decodeStringElement(desc, 4);

                // Sequential mode delivers all five elements, so the mask goes straight to 31.
                i = 31;

            } else {

                boolean run = true;
                while (run) {

                    // Returns the index of the next key the decoder matched to the descriptor, or
                    // -1 once the object is exhausted.
                    int n2 = composite_decoder.decodeElementIndex(desc);
                    switch (n2) {

                        case -1: {
                            run = false;
                            break;
                        }

                        case 0: {
                            // Example: keys arriving as PAGS_show_appUse, PAGS_show_transmission
                            // and then PAGS_show_mcare give i = 8, then 9, then 25. Without
                            // PAGS_show_service and PAGS_show_etcGuide, 25 & 31 = 25, which is not
                            // 31, so construction fails.
                            i |= 1;
                            showTransmission = composite_decoder.decodeStringElement(desc, 0);
                            break;
                        }

                        case 1: {
                            i |= 2;
                            showBugaService = composite_decoder.decodeStringElement(desc, 1);
                            break;
                        }

                        case 2: {
                            i |= 4;
                            showEtc = composite_decoder.decodeStringElement(desc, 2);
                            break;
                        }

                        case 3: {
                            i |= 8;
                            showAppUsage = composite_decoder.decodeStringElement(desc, 3);
                            break;
                        }

                        case 4: {
                            i |= 16;
                            showMCare = composite_decoder.decodeStringElement(desc, 4);
                            break;
                        }

                        default: {
                            // Any other index stops decoding with an UnknownFieldException.
                            throw new UnknownFieldException(n2);
                        }

                    }

                }

            }

            // This is reached only after the loop ends on -1 or sequential reading finishes; a
            // throw above skips it.
            composite_decoder.endStructure(desc);

            // The mask is checked inside the constructor, so a missing flag surfaces there rather
            // than here.
            return new GuidebookAvailableGuideStatusResponse(i, showTransmission, showBugaService, showEtc, showAppUsage, showMCare, null);
        }

        @Override
        public void serialize(Encoder encoder, GuidebookAvailableGuideStatusResponse object) {
            write(encoder, (GuidebookAvailableGuideStatusResponse) object);
        }

        public final void write(Encoder encoder, GuidebookAvailableGuideStatusResponse value) {

            SerialDescriptor desc = descriptor;

            CompositeEncoder composite_encoder = encoder.beginStructure(desc);

            GuidebookAvailableGuideStatusResponse.writeSelf(value, composite_encoder, desc);

            composite_encoder.endStructure(desc);
        }

    }

    /**
     * Runs the mask test first: a missing element throws before any field is assigned, passing the
     * received mask, the required 31 and this serializer's descriptor.
     */
    public GuidebookAvailableGuideStatusResponse(int n, String showTransmission, String showBugaService, String showEtc, String showAppUsage, String showMCare, SerializationConstructorMarker serializationConstructorMarker) {
        // Every field is required; the mask holds one bit per decoded field.
        if (31 != (n & 31)) {
            PluginExceptionsKt.throwMissingFieldException(n, 31, GuidebookAvailableGuideStatusResponseSerializer.serializer.getDescriptor());
        }
        this.showTransmission = showTransmission;
        this.showBugaService = showBugaService;
        this.showEtc = showEtc;
        this.showAppUsage = showAppUsage;
        this.showMCare = showMCare;
    }

    /**
     * Each value is written at the index its key holds in the descriptor; passing a different
     * index would write that value under another key.
     */
    public static final void writeSelf(GuidebookAvailableGuideStatusResponse self, CompositeEncoder composite_encoder, SerialDescriptor serialDescriptor) {

        composite_encoder.encodeStringElement(serialDescriptor, 0, self.showTransmission);
        composite_encoder.encodeStringElement(serialDescriptor, 1, self.showBugaService);
        composite_encoder.encodeStringElement(serialDescriptor, 2, self.showEtc);
        composite_encoder.encodeStringElement(serialDescriptor, 3, self.showAppUsage);
        composite_encoder.encodeStringElement(serialDescriptor, 4, self.showMCare);

    }

    public final String getShowAppUsage() {
        return this.showAppUsage;
    }

    public final String getShowBugaService() {
        return this.showBugaService;
    }

    public final String getShowEtc() {
        return this.showEtc;
    }

    public final String getShowMCare() {
        return this.showMCare;
    }

    public final String getShowTransmission() {
        return this.showTransmission;
    }

    /**
     * Compares field by field using the null-tolerant Intrinsics.areEqual; the first mismatching
     * flag returns false.
     */
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof GuidebookAvailableGuideStatusResponse)) {
            return false;
        }

        GuidebookAvailableGuideStatusResponse guidebookAvailableGuideStatusResponse = (GuidebookAvailableGuideStatusResponse) object;
        if (!Intrinsics.areEqual(this.showTransmission, guidebookAvailableGuideStatusResponse.showTransmission)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.showBugaService, guidebookAvailableGuideStatusResponse.showBugaService)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.showEtc, guidebookAvailableGuideStatusResponse.showEtc)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.showAppUsage, guidebookAvailableGuideStatusResponse.showAppUsage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.showMCare, guidebookAvailableGuideStatusResponse.showMCare)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Uses the same 31-multiplier fold over the five flags, in element order, that equals
        // follows; int overflow simply wraps.
        return ((((((0 * 31) + this.showTransmission.hashCode()) * 31 + this.showBugaService.hashCode()) * 31 + this.showEtc.hashCode()) * 31 + this.showAppUsage.hashCode()) * 31) + this.showMCare.hashCode();
    }

    public String toString() {
        // Labels the flags by field name, not by wire key.
        return "GuidebookAvailableGuideStatusResponse(showTransmission=" + this.showTransmission + ", showBugaService=" + this.showBugaService + ", showEtc=" + this.showEtc + ", showAppUsage=" + this.showAppUsage + ", showMCare=" + this.showMCare + ")";
    }

    public static final class GuidebookAvailableGuideStatusResponseCompanion {

        private GuidebookAvailableGuideStatusResponseCompanion() {
        }

        public GuidebookAvailableGuideStatusResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the nested serializer singleton, the one that deserialize and write belong to.
         */
        public final KSerializer serializer() {
            return GuidebookAvailableGuideStatusResponseSerializer.serializer;
        }

    }

    /**
     * Created with a null marker through the public companion constructor, which delegates to the
     * private one.
     */
    public static final GuidebookAvailableGuideStatusResponseCompanion Companion = new GuidebookAvailableGuideStatusResponseCompanion(null);

}
