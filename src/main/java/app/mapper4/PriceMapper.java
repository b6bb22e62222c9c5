package app.mapper4;

import app.login.LoginCodeReissue;
import app.response2.LoginCodeReissueResponse;
import app.util3.StringKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class PriceMapper {
    /**
     * Turns a reissue response into the domain object, converting its success flag through
     * StringKt.isYes. The receiver is checked by Intrinsics.checkNotNullParameter before use.
     */
    public static final LoginCodeReissue map(LoginCodeReissueResponse $this$loginCodeReissue) {
        Intrinsics.checkNotNullParameter($this$loginCodeReissue, "<this>");
        return new LoginCodeReissue(StringKt.isYes($this$loginCodeReissue.isSuccess()), $this$loginCodeReissue.getMessage());
    }
}
