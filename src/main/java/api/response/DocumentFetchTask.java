/*
 * Fetches the document list for one DocumentType and turns the server's JSON into the item list of
 * a ResultData. The constructor picks the endpoint from the type and detailMode. parse2 reads the
 * same two fields to choose the JSON shape and, for the form types, the key prefix. Depending on
 * the branch, the items are plain strings (image paths or mode types) or PlanItem objects, so
 * callers must know which type they asked for.
 */
package api.response;

import android.content.Context;

import app.carrier.Carrier;
import app.plan4.PlanItem;
import app.util2.AppUtils;
import app.util2.LabelProvider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DocumentFetchTask extends BaseApiClient {
    public enum CompanyType {
        GONGSI,
        CHOICE
    }

    public enum DocumentType {
        FORM_GROUP,
        FORM_AUTO,
        FORM_LIST,
        LIFE_SERVICE,
        PRE_APPLICATION,
        RECEIPT,
        CONSULTING
    }

    DocumentType documentType;
    /**
     * When true, parse2 uses the FD key prefix and the form types use the auto-form endpoint; when
     * false, the prefix is FCD.
     */
    boolean detailMode;

    public DocumentFetchTask(Context context, boolean detailMode, DocumentType documentType) {
        super(context);
        this.documentType = documentType;
        this.detailMode = detailMode;

        // Each of the four fixed types has its own endpoint and ignores detailMode. Only
        // FORM_GROUP, FORM_AUTO and FORM_LIST reach the last two branches, where detailMode
        // chooses between the auto and plain form labels.
        if (documentType == DocumentType.LIFE_SERVICE) {
            setUrl(LabelProvider.getFormTitle(context));
        } else if (documentType == DocumentType.PRE_APPLICATION) {
            setUrl(LabelProvider.getInfoTitle(context));
        } else if (documentType == DocumentType.RECEIPT) {
            setUrl(LabelProvider.getHelpTitle(context));
        } else if (documentType == DocumentType.CONSULTING) {
            setUrl(LabelProvider.getAllTitle(context));
        } else if (detailMode) {
            setUrl(LabelProvider.formAutoLabel(context, documentType));
        } else {
            setUrl(LabelProvider.formLabel(context, documentType));
        }
    }

    @Override
    public ResultData parse2(String resultMessage) {
        ResultData resultData = new ResultData();
        // Stays N unless every step of the chosen branch finishes. The items may still hold a
        // partial list when a later entry fails, so check the code before using the items.
        String resultCode = "N";
        String msg = "";
        ArrayList arrayList = null;
        String categoryName = null;
        try {
            if (this.documentType == DocumentType.LIFE_SERVICE) {
                // Expects an object whose LIST array has DL_img_path on every entry. Each path is
                // resolved against the app context and stored as a String, not a PlanItem.
                JSONArray array = new JSONObject(resultMessage).getJSONArray("LIST");
                arrayList = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String imgPath = object.getString("DL_img_path");
                    imgPath = AppUtils.resolveUrl(getContext(), imgPath);
                    arrayList.add(imgPath);
                }
            } else if (this.documentType == DocumentType.PRE_APPLICATION) {
                JSONObject obj = new JSONObject(resultMessage);
                // The single-object reply becomes exactly one PlanItem with a fixed title, its
                // last constructor argument true, state 1 and the discounted flag set. RECEIPT
                // below does the same with FR_ keys.
                PlanItem item = new PlanItem(obj.getString("FS_idx"), "전자청약 사전양식서", obj.getString("FS_pdf_path"), true);
                item.setState(1);
                item.setDiscounted(true);
                arrayList = new ArrayList();
                arrayList.add(item);
            } else if (this.documentType == DocumentType.RECEIPT) {
                JSONObject obj = new JSONObject(resultMessage);
                PlanItem item = new PlanItem(obj.getString("FR_idx"), "수납 요청서", obj.getString("FR_pdf_path"), true);
                item.setState(1);
                item.setDiscounted(true);
                arrayList = new ArrayList();
                arrayList.add(item);
            } else if (this.documentType == DocumentType.CONSULTING) {
                // Here the reply is a bare array, not an object with LIST. An item is locked only
                // when PCG_ischeck is exactly Y, and unlike the single-item branches it is not
                // marked discounted.
                JSONArray array = new JSONArray(resultMessage);
                arrayList = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String idx = obj.getString("PCG_idx");
                    boolean lock =  obj.getString("PCG_ischeck").equals("Y");
                    PlanItem item = new PlanItem(idx, obj.getString("PCG_title"), obj.getString("PCG_guide_img_path"), lock);
                    item.setState(1);
                    arrayList.add(item);
                }
            } else {
                // With detailMode the code reads FD_idx, FD_name_monkey and FDP_pdf_path;
                // otherwise it reads FCD_idx, FCD_name_monkey and FCDP_pdf_path.
                String tablePrex = "";
                if (this.detailMode) {
                    tablePrex = "FD";
                } else {
                    tablePrex = "FCD";
                }
                JSONArray array = null;
                // The reply may be a bare array or an object with LIST. A JSONException on the
                // array form triggers the object form, and a second failure there reaches the
                // outer catch.
                try {
                    array = new JSONArray(resultMessage);
                } catch (JSONException e) {
                    JSONObject obj = new JSONObject(resultMessage);
                    array = obj.getJSONArray("LIST");

                    if (!obj.isNull("category_arr")) {
                        // The category array is turned into its JSON text and stripped of brackets
                        // and backslashes, so ["A","B"] ends as "A","B" with the quotes kept.
                        categoryName = obj.getJSONArray("category_arr").toString();
                        categoryName = categoryName.replace("[","").replace("]","");
                        if(categoryName.contains("\\")){
                            categoryName = categoryName.replace("\\", "");
                        }
                    }
                }

                // FORM_GROUP lands here and yields only the mode-type strings, skipping entries
                // whose value is 모두. FORM_LIST and FORM_AUTO build full PlanItems below.
                if (this.documentType != DocumentType.FORM_LIST
                        && this.documentType != DocumentType.FORM_AUTO) {
                    arrayList = new ArrayList();
                    for (int i = 0; i < array.length(); i++) {
                        String type = array.getJSONObject(i).getString(tablePrex + "_mode_type");
                        if (!type.equals("모두")) {
                            arrayList.add(type);
                        }
                    }
                } else {
                    arrayList = new ArrayList<PlanItem>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        String idx = obj.getString(tablePrex + "_idx");
                        String title = obj.getString(tablePrex + "_name_monkey");
                        String version = obj.getString(tablePrex + "_version");
                        String filePath = AppUtils.resolveUrl(getContext(), obj.getString(tablePrex + "P_pdf_path"));
                        // Locked by default. A present, non-null autoCheck value unlocks the item
                        // unless it is exactly Y.
                        boolean lock = true;
                        if (obj.isNull(tablePrex + "_autoCheck") == false) {
                            String check = obj.getString(tablePrex + "_autoCheck");
                            lock = check.equals("Y");
                        }
                        PlanItem item = new PlanItem(idx, title, version, filePath, lock);
                        if (obj.isNull(tablePrex + "_category") == false) {
                            item.setNote(obj.getString(tablePrex + "_category"));
                        }
                        if (obj.isNull(tablePrex + "_document_text") == false) {
                            item.setDetail(obj.getString(tablePrex + "_document_text"));
                        }
                        item.setRank(i);
                        if (this.documentType == DocumentType.FORM_LIST) {
                            // Only FORM_LIST entries must carry tk_idx; a missing key throws and
                            // fails the whole parse.
                            String tkIdx = obj.getString("tk_idx");
                            item.setCarriers(Carrier.carriersForCode(tkIdx));
                        }
                        arrayList.add(item);
                    }
                }
            }

            resultCode = "Y";
        } catch (JSONException e) {
            e.printStackTrace();
            msg = "메세지 파싱 실패";
        } catch (NullPointerException e) {
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(resultCode);
        // Categories replace the message only when parsing succeeded
        if (categoryName != null && resultCode.equals("Y")) {
            resultData.setPages(categoryName);
        } else {
            // On success without categories this stores the empty message; on failure it stores
            // the error text that callers show.
            resultData.setPages(msg);
        }
        resultData.setItems(arrayList);
        return resultData;
    }
}
