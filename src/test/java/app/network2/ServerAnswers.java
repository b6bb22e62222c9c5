package app.network2;

import app.params.DocusignEnvelopeParams;
import app.params.JoinMcareParams;
import kotlin.coroutines.Continuation;

/**
 * Test base for the care-product repository: each test overrides the calls its screen makes and returns the
 * server's answer at once (a Java method returning its value without suspending); any other call fails the test.
 */
public abstract class ServerAnswers implements BranoLixApi {
    private static Object unexpected() {
        throw new AssertionError("call not expected by this test");
    }

    @Override public Object loadStoreChoices(Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLix(String idx, Continuation continuation) { return unexpected(); }
    @Override public Object loadFavorites(Continuation continuation) { return unexpected(); }
    @Override public Object loadFavorite(String productIdx, Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixSettings(Continuation continuation) { return unexpected(); }
    @Override public Object deleteBranoLix(String idx, Continuation continuation) { return unexpected(); }
    @Override public Object saveBranoLix(String idx, String name, String value, Continuation continuation) { return unexpected(); }
    @Override public Object loadSavedStores(Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixCount(Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixDetail(String idx, Continuation continuation) { return unexpected(); }
    @Override public Object updateBranoLix(String code, Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixHistory(Continuation continuation) { return unexpected(); }
    @Override public Object saveBranoLixRequest(JoinMcareParams params, Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixByCode(String code, Continuation continuation) { return unexpected(); }
    @Override public Object deleteBranoLixRequest(DocusignEnvelopeParams params, Continuation continuation) { return unexpected(); }
    @Override public Object updateBranoLixStatus(String idx, String status, Continuation continuation) { return unexpected(); }
    @Override public Object loadBranoLixList(Continuation continuation) { return unexpected(); }
}
