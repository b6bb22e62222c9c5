package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.plan4.UserProfile;
import app.util2.LabelProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the notice parser: the board's rows and images, and which field each notice kind reads. */
@RunWith(RobolectricTestRunner.class)
public class NoticeResponseParserTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private NoticeResponseParser parser(NoticeResponseParser.NoticeKind kind) {
        return new NoticeResponseParser(context, kind) {
            @Override
            public void onResult(int code, ResultData data) {
            }
        };
    }

    @Test
    public void boardRowsGetTheServerPrefixOnRelativeImagesOnly() {
        String json = "{\"result\":\"Y\",\"LIST\":["
                + "{\"no_idx\":3,\"no_title\":\"A\",\"no_content\":\"a\",\"no_img\":\"UPLOAD/a.jpg\",\"no_regdate\":\"2026-12-01\"},"
                + "{\"no_title\":\"B\",\"no_content\":\"b\",\"no_content2\":\"b2\",\"no_img\":\"https://img.example/b.jpg\","
                + "\"no_regdate\":\"2026-11-01\"}]}";
        ResultData data = parser(NoticeResponseParser.NoticeKind.LIST).parse2(json);
        assertEquals("Y", data.getResultCode());
        ArrayList items = data.getItems();
        UserProfile first = (UserProfile) items.get(0);
        UserProfile second = (UserProfile) items.get(1);
        assertEquals(3, first.getScore());
        assertEquals(LabelProvider.getPrefix(context) + "UPLOAD/a.jpg", first.getAddress());
        assertNull(first.getEmail());
        // A missing no_idx counts as 0; an absolute image address is kept as it is.
        assertEquals(0, second.getScore());
        assertEquals("https://img.example/b.jpg", second.getAddress());
        assertEquals("b2", second.getEmail());
    }

    @Test
    public void eachNoticeKindReadsItsOwnField() {
        assertEquals(Arrays.asList("쿠폰 안내"), parser(NoticeResponseParser.NoticeKind.COUPON_NOTICE)
                .parse2("{\"result\":\"Y\",\"LIST\":[{\"np_content\":\"쿠폰 안내\"}]}").getItems());
        assertEquals(Arrays.asList("유선 안내"), parser(NoticeResponseParser.NoticeKind.CABLE_NOTICE)
                .parse2("{\"result\":\"Y\",\"LIST\":[{\"nc_content\":\"유선 안내\"}]}").getItems());
    }

    @Test
    public void aReplyWithoutTheListPassesTheServersAnswerOn() {
        ResultData data = parser(NoticeResponseParser.NoticeKind.LIST).parse2("{\"result\":\"N\",\"message\":\"점검 중입니다.\"}");
        assertEquals("N", data.getResultCode());
        assertEquals("점검 중입니다.", data.getPages());
    }
}
