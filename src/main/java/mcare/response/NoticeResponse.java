package mcare.response;

import E6.C_2;
import E6.h0_2;
import E6.r0_2;
import E6.v0_2;

import e6.t_2;

import kotlinx.serialization.UnknownFieldException;

@A6.g_2
public final class NoticeResponse {
    public static final NoticeResponseCompanion Companion = new NoticeResponseCompanion(null);
    private final String content;
    private final String imagePath;
    private final String message;
    private final String result;
    private final String title;

    public NoticeResponse(int seen, String result, String message, String title, String content, String imagePath, r0_2 serializationConstructorMarker) {
        // An absent result defaults to "Y" rather than null, so result is never null after
        // decoding; hashCode relies on that.
        this.result = (seen & 1) == 0 ? "Y" : result;
        // The remaining elements default to null when absent (bits 1-4, values 2, 4, 8, 16).
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 16) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
    }

    public static final void writeSelf(NoticeResponse self, D6.d_2 output, C6.f_2 serialDesc) {
        // result is only written when it differs from its default "Y"
        if (output.k(serialDesc, 0) || !t_2.a(self.result, "Y")) {
            output.A(serialDesc, 0, self.result);
        }
        if (output.k(serialDesc, 1) || self.message != null) {
            output.e(serialDesc, 1, v0_2.a, self.message);
        }
        if (output.k(serialDesc, 2) || self.title != null) {
            output.e(serialDesc, 2, v0_2.a, self.title);
        }
        if (output.k(serialDesc, 3) || self.content != null) {
            output.e(serialDesc, 3, v0_2.a, self.content);
        }
        if (output.k(serialDesc, 4) || self.imagePath != null) {
            output.e(serialDesc, 4, v0_2.a, self.imagePath);
        }
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeResponse)) {
            return false;
        }
        NoticeResponse noticeResponse = (NoticeResponse) obj;
        if (!t_2.a(this.result, noticeResponse.result)) {
            return false;
        }
        if (!t_2.a(this.message, noticeResponse.message)) {
            return false;
        }
        if (!t_2.a(this.title, noticeResponse.title)) {
            return false;
        }
        if (!t_2.a(this.content, noticeResponse.content)) {
            return false;
        }
        if (!t_2.a(this.imagePath, noticeResponse.imagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // result is dereferenced without a null check; the other four fields contribute 0 when
        // null.
        int hash = (this.result.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode());
        String titleValue = this.title;
        int imagePathHash = 0;
        int withTitle = ((hash * 31) + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String contentValue = this.content;
        int withContent = (withTitle + (contentValue == null ? 0 : contentValue.hashCode())) * 31;
        String imagePathValue = this.imagePath;
        if (imagePathValue != null) {
            imagePathHash = imagePathValue.hashCode();
        }
        return withContent + imagePathHash;
    }

    @Override
    public String toString() {
        return "McareNoticeResponse(result=" + this.result + ", message=" + this.message + ", title=" + this.title + ", content=" + this.content + ", imagePath=" + this.imagePath + ")";
    }

    public static final class NoticeResponseSerializer implements C_2 {
        public static final NoticeResponseSerializer INSTANCE;
        private static final C6.f_2 descriptor;
        public static final int flags;

        static {
            NoticeResponseSerializer mcareNoticeResponse = new NoticeResponseSerializer();
            INSTANCE = mcareNoticeResponse;
            h0_2 plugin = new h0_2("sjw.core.monkeysphone.data.response.mcare.McareNoticeResponse", mcareNoticeResponse, 5);
            // Every element is optional; result's default is "Y", the others default to null.
            plugin.m("result", true);
            plugin.m("message", true);
            plugin.m("MN_title", true);
            plugin.m("MN_content", true);
            plugin.m("MN_img_path", true);
            descriptor = plugin;
            flags = 8;
        }

        private NoticeResponseSerializer() {
        }

        @Override
        public final C6.f_2 a() {
            return descriptor;
        }

        @Override
        public A6.b_2[] c() {
            return C_2.a_2.a(this);
        }

        @Override
        public final A6.b_2[] d() {
            v0_2 stringSerializer = v0_2.a;
            // result is the only non-nullable element; the four u-wrapped ones accept null.
            return new A6.b_2[]{stringSerializer, B6.a_2.u(stringSerializer), B6.a_2.u(stringSerializer), B6.a_2.u(stringSerializer), B6.a_2.u(stringSerializer)};
        }

        @Override
        public void e(D6.f_2 encoder, Object value) {
            encodeValue(encoder, (NoticeResponse) value);
        }

        @Override
        public final NoticeResponse b(D6.e_2 decoder) {
            String result;
            String message;
            String title;
            String content;
            String imagePath;
            int seen;
            t_2.e(decoder, "decoder");
            C6.f_2 desc = descriptor;
            D6.c_2 input = decoder.c(desc);
            int reading = 1;
            if (input.A()) {
                result = input.o(desc, 0);
                v0_2 stringSerializer = v0_2.a;
                message = (String) input.G(desc, 1, stringSerializer, null);
                title = (String) input.G(desc, 2, stringSerializer, null);
                content = (String) input.G(desc, 3, stringSerializer, null);
                imagePath = (String) input.G(desc, 4, stringSerializer, null);
                // Sequential path reads all five elements, so seen is 31 (bits 0-4).
                seen = 31;
            } else {
                content = null;
                message = null;
                // result starts null but is replaced with "Y" by the constructor when bit 0 stays
                // clear.
                result = null;
                title = null;
                imagePath = null;
                int seenMask = 0;
                while (reading != 0) {
                    int index = input.p(desc);
                    if (index != -1) {
                        if (index == 0) {
                            // result is read as a plain string, unlike the nullable elements
                            // below.
                            result = input.o(desc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            message = (String) input.G(desc, 1, v0_2.a, message);
                            seenMask |= 2;
                        } else if (index == 2) {
                            title = (String) input.G(desc, 2, v0_2.a, title);
                            seenMask |= 4;
                        } else if (index == 3) {
                            content = (String) input.G(desc, 3, v0_2.a, content);
                            seenMask |= 8;
                        } else if (index == 4) {
                            imagePath = (String) input.G(desc, 4, v0_2.a, imagePath);
                            seenMask |= 16;
                        } else {
                            // Indices outside 0-4 abort decoding instead of being ignored.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = 0;
                    }
                }
                seen = seenMask;
            }
            input.b(desc);
            return new NoticeResponse(seen, result, message, title, content, imagePath, null);
        }

        public final void encodeValue(D6.f_2 encoder, NoticeResponse value) {
            t_2.e(encoder, "encoder");
            t_2.e(value, "value");
            C6.f_2 desc = descriptor;
            D6.d_2 output = encoder.c(desc);
            NoticeResponse.writeSelf(value, output, desc);
            output.b(desc);
        }
    }

    public static final class NoticeResponseCompanion {
        private NoticeResponseCompanion() {
        }

        public NoticeResponseCompanion(e6.k_2 marker) {
            this();
        }

        public final A6.b_2 serializer() {
            return NoticeResponseSerializer.INSTANCE;
        }
    }
}
