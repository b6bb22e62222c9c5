package consent;

import app.network2.ServerAnswers;
import app.params.DocusignEnvelopeParams;
import kotlin.coroutines.Continuation;
import model.BankList;
import model.EnvelopeUrl;
import model.SaveBizNo;

/** The shop-registration calls of the partner enrolment form: which numbers are taken, and the envelope sent. */
class EnrollServer extends ServerAnswers {
    boolean alreadyRegistered;
    String markedIdx;
    DocusignEnvelopeParams submitted;

    /** The account row's banks: none are needed by these tests. */
    @Override
    public Object loadSavedStores(Continuation continuation) {
        return new BankList(java.util.Collections.emptyList());
    }

    @Override
    public Object loadBranoLix(String idx, Continuation continuation) {
        return alreadyRegistered;
    }

    @Override
    public Object updateBranoLixStatus(String idx, String status, Continuation continuation) {
        markedIdx = idx;
        return new SaveBizNo("Y", "");
    }

    @Override
    public Object deleteBranoLixRequest(DocusignEnvelopeParams params, Continuation continuation) {
        submitted = params;
        return new EnvelopeUrl("https://sign.example/envelope/1");
    }
}
