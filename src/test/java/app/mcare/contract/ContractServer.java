package app.mcare.contract;

import app.network2.ServerAnswers;
import business.BusinessStatus;
import business.BusinessStatusItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.coroutines.Continuation;
import model.SaveBizNo;

/**
 * The shop registration's two in-process answers: the app server (the partner's base URL, saving the member's
 * business number) and the tax office's business-status lookup (tax type by business number). The partner calls
 * themselves go to the back-end replacement.
 */
class ContractServer extends ServerAnswers implements app.remote.ApiService {
    String partnerUrl;
    final Map<String, String> taxTypes = new TreeMap<>();
    final List<String> savedBizNos = new ArrayList<>();
    final List<String> lookedUp = new ArrayList<>();

    @Override
    public Object loadFavorites(Continuation continuation) {
        return partnerUrl;
    }

    @Override
    public Object updateBranoLixStatus(String idx, String bizNo, Continuation continuation) {
        savedBizNos.add(idx + ":" + bizNo);
        return new SaveBizNo("Y", "");
    }

    @Override
    public Object request(String bizNo, Continuation completion) {
        lookedUp.add(bizNo);
        List<BusinessStatusItem> items = new ArrayList<>();
        String taxType = taxTypes.get(bizNo);
        if (taxType != null) {
            items.add(new BusinessStatusItem(bizNo, "계속사업자", "01", "", taxType, "", "N", "", "", "", ""));
        }
        return new BusinessStatus("OK", items.size(), 1, items);
    }

    @Override
    public Object requestDetail(String idx, String telcomIdx, String type, Continuation completion) {
        throw new AssertionError("call not expected by this test");
    }
}
