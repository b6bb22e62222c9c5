package consent;

import app.network2.ServerAnswers;
import app.params.DocusignEnvelopeParams;
import kotlin.coroutines.Continuation;
import model.EnvelopeUrl;
import model.SaveBizNo;

/** The shop-registration calls of the partner enrolment form: which numbers are taken, and the envelope sent. */
class EnrollServer extends ServerAnswers {
    boolean alreadyRegistered;
    String markedIdx;
    DocusignEnvelopeParams submitted;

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
