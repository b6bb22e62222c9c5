/*
 * Asks the server which electronic-application apps belong to a carrier code. It then sends the
 * user to the download page of the first app that is not installed, or opens the app marked
 * active. showFormSelectDialog offers three carriers, and each button calls launchFormType, which
 * turns the carrier into a code and passes it through openLink to onLink. onLink builds a one-off
 * anonymous subclass whose onResult acts on the items that parse2 made from the reply. Each item
 * holds a package name in its title and a download URL in its summary.
 */
package api.response;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.base.ButtonGridDialog;
import app.carrier.Carrier;
import app.plan4.SelectableItem;
import app.util2.LabelProvider;
import app.util2.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ElectronicFormLauncher extends BaseApiClient {

    public ElectronicFormLauncher(Context context) {
        // Unlike DocumentFetchTask, the endpoint comes from the server URL label, not from a
        // document type.
        super(context, LabelProvider.getServerUrl(context));
    }

    private static void launchFormType(Context context, Carrier carrierType, Runnable launchedCallback, View view) {
        String carrierCode = Carrier.codeOf(carrierType);

        openLink(context, carrierCode);
        // The callback runs once openLink returns and does not depend on which branch onResult
        // takes.
        if (launchedCallback != null) {
            launchedCallback.run();
        }
    }
    public static void showFormSelectDialog(Context context, androidx.fragment.app.FragmentManager fragmentManager, Runnable launchedCallback) {
        // The carrier, icon and title arrays are matched by index, so adding a carrier means
        // extending all three in the same order.
        Carrier[] carrierTypes = {Carrier.SKT, Carrier.KT, Carrier.LG};

        int[] iconResArray = {2131231370, 2131231368, 2131231369};

        String[] titleArray = {"T Form", "스마트 신청서", "U+ 전자신청서"};

        View.OnClickListener[] listenArray = new View.OnClickListener[carrierTypes.length];
        for (int i = 0; i < listenArray.length; ++i) {
            Carrier carrierType = carrierTypes[i];
            // Each lambda captures its own carrierType, so button i launches carrier i.
            listenArray[i] = (View view) -> launchFormType(context, carrierType, launchedCallback, view);
        }
        new ButtonGridDialog.Builder(iconResArray, titleArray, listenArray).build().show(fragmentManager, "electrdcmnt");
    }
    static boolean isAppInstalled(Context context,String packageName){
       return isPackageInstalled(context, packageName);
    }
    public static void openLink(Context context, String code) {
        onLink(context, code, null);
    }
    public static void onLink(Context context, String code, LaunchCallback callback) {
        BaseApiClient task = new ElectronicFormLauncher(context) {
            @Override
            public void onResult(int statusCode_RetryCount, ResultData resultData) {
                if (resultData.getResultCode().equals("Y")) {

                    ArrayList<SelectableItem> arrayList = resultData.getItems();
                    if (arrayList == null || arrayList.size() == 0) {
                        // On API 30 and above a plain Toast is used; older versions go through
                        // ToastUtil, and every message here repeats this split.
                        if (Build.VERSION.SDK_INT >= 30) {
                            Toast.makeText(getContext(), "올바른 링크가 아닙니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtil.showToast(getContext(), "올바른 링크가 아닙니다.");
                        }
                    }
                    // Ends as the index of the last item flagged selected, or 0 if none is. It is
                    // used only once the loop reaches the last item.
                    int defaultindex = 0;
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).isSelected()) {
                            defaultindex = i;
                        }
                        // The first missing app stops the scan: the user is sent to that item's
                        // download URL, onSuccess is called and no app is launched. Example: with
                        // A installed and B missing, B's page opens even if A is selected.
                        if (!isAppInstalled(context,arrayList.get(i).getTitle())) {
                            if (Build.VERSION.SDK_INT >= 30) {
                                Toast.makeText(getContext(), "전자청약에 필요한 앱이 설치되어있지 않습니다.\n다운로드 페이지로 이동합니다.", Toast.LENGTH_SHORT).show();
                            } else {
                                ToastUtil.showToast(getContext(), "전자청약에 필요한 앱이 설치되어있지 않습니다.\n다운로드 페이지로 이동합니다.");
                            }
                            try {
                                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(arrayList.get(i).getSummary()));
                                getContext().startActivity(viewIntent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Toast.makeText(getContext(), "페이지를 열 수 없습니다.", Toast.LENGTH_SHORT).show();
                                } else {
                                    ToastUtil.showToast(getContext(), "페이지를 열 수 없습니다.");
                                }
                            }
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            return;
                        } else if (i == arrayList.size() - 1) {
                            try {
                                // getLaunchIntentForPackage can return null for a package without
                                // a launch activity. The resulting exception lands in the catch
                                // below and shows a toast instead.
                                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(arrayList.get(defaultindex).getTitle());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent);
                                // onFailure is called only after startActivity returns without
                                // throwing.
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Toast.makeText(getContext(), "전자청약 앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show();
                                } else {
                                    ToastUtil.showToast(getContext(), "전자청약 앱을 열 수 없습니다.");
                                }
                            }
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 30) {
                        // On a non-Y result the parsed message, carried in the pages field, is
                        // shown.
                        Toast.makeText(getContext(), resultData.getPages(), Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtil.showToast(getContext(), resultData.getPages());
                    }
                }
            }
        };
        // The carrier code is sent as tk_idx before the request starts.
        task.addParam("tk_idx", code);

        task.request(true, false);
    }

    private static boolean isPackageInstalled(Context ctx, String pkgName) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo info = null;
        try {
            // From API 33, getPackageInfo takes PackageInfoFlags; older versions take the int
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = pm.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES));
            } else {
                info = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A NameNotFoundException leaves info null, which reads as not installed.
        return info != null;
    }

    @Override
    public ResultData parse2(String resultMessage) {
        ResultData resultData = new ResultData();
        String resultCode = "N";
        String msg = "";

        ArrayList<SelectableItem> arrayList = null;
        try {
            JSONObject json1 = new JSONObject(resultMessage);
            // The list is created before the LIST check, so a reply without LIST yields an empty
            // list plus the server's message.
            arrayList = new ArrayList();
            if (json1.isNull("LIST")) {
                msg = json1.getString("message");
            } else {
                JSONArray array = json1.getJSONArray("LIST");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json2 = array.getJSONObject(i);
                    String title = json2.getString("ED_package");
                    String summary = json2.getString("ED_downloadURL");
                    // An entry is kept only when the package contains a dot and the URL contains
                    // http; other entries are dropped without notice.
                    if (title.contains(".") && summary.contains("http")) {
                        SelectableItem item = new SelectableItem();
                        item.setTitle(title);
                        item.setSummary(summary);
                        item.setSelected("Y".equals(json2.getString("ED_isActive")));
                        arrayList.add(item);
                    }
                }
            }
            // The result code comes from the reply's result field. It is read last, so any earlier
            // JSONException, or a missing result, leaves N.
            resultCode = json1.getString("result");

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            msg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        resultData.setResultCode(resultCode);
        resultData.setPages(msg);
        resultData.setItems(arrayList);
        return resultData;
    }

    /**
     * Notified by onLink: onSuccess after the download page is requested for a missing app,
     * onFailure after the active app is started.
     */
    public interface LaunchCallback {
        void onSuccess();
        void onFailure();
    }
}
