package logincode;

import app.auth.LoginCodeReissuer;
import app.remote4.ApiRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * LoginCodeReissuer over the remote call (what DataSourceModule.provideLoginCodeReissuer builds): both strings go to
 * ApiRepository.fetchData unchanged and in the same order.
 */
public final class LoginCodeReissuerImpl implements LoginCodeReissuer {
    private final ApiRepository remotoDataSource;

    public LoginCodeReissuerImpl(ApiRepository remotoDataSource) {
        Intrinsics.checkNotNullParameter(remotoDataSource, "remotoDataSource");
        this.remotoDataSource = remotoDataSource;
    }

    @Override
    public Object reissue(String userId, String phoneNumber, Continuation continuation) {
        return this.remotoDataSource.fetchData(userId, phoneNumber, continuation);
    }
}
