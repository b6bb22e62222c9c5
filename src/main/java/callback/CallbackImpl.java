package callback;

import app.callback.Callback;
import app.repository7.ProfileService;
import kotlin.coroutines.Continuation;

/**
 * The server-time repository (RepositoryModule.provideCallback): the primary call answers the
 * server's date and time, the secondary one its time stamp, both from ProfileService's API calls.
 */
public final class CallbackImpl implements Callback {
    private final ProfileService remoteDataSource;

    public CallbackImpl(ProfileService remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object onClickPrimary(Continuation continuation) {
        return remoteDataSource.fetchPrimary(continuation);
    }

    @Override
    public Object onClickSecondary(Continuation continuation) {
        return remoteDataSource.fetchSecondary(continuation);
    }
}
