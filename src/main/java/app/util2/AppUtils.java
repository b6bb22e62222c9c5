/*
 * Static helpers shared by the app's screens: building share and view intents, checking network
 * and process state, reading API-level-specific Bundle and Intent extras, formatting numbers, won
 * amounts, dates and marked-up label text, and deriving device identifiers. The methods keep no
 * state of their own. Persistent values live in preferences reached through PrefStore, and files
 * live in the directory returned by StorageUtils.getStorageDir. Several helpers feed one another:
 * createShareIntent turns files into content Uris through getFileUri, and checkNetworkThen,
 * showNetworkErrorDialog and retryNetworkAction form a retry loop. Many methods catch exceptions,
 * print the stack trace and then return the input or a default instead of failing.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.carrier.Carrier;
import app.insurance4.InsertItem;
import app.insurance4.ReleaseType;
import app.insurance4.UsageLevel;
import app.plan4.PlanDetail;
import app.plan4.Promotion;

import api.response.BaseApiClient;
import api.response.PaymentUrlParser;
import api.response.ResultData;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Abstract and made only of static methods, so callers use it without creating an instance.
 */
public abstract class AppUtils {

    /**
     * Keeps the requested width and derives the height from the bitmap's aspect ratio in double
     * arithmetic, truncating only at the end; a 200x100 bitmap scaled to width 400 gives {400,
     * 200}.
     */
    public static int[] scaledSize(Context context, final int bitmapWidth, final int bitmapHeight, final int width) {
        return new int[]{ width, (int) ((double) width * ((double) bitmapHeight / bitmapWidth)) };
    }

    /**
     * On API 33 and above the typed overload checks the stored value against clazz; below that the
     * untyped call is used and the caller must cast.
     */
    public static Serializable getSerializableCompat(Bundle bundle, String key, Class<?> clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, (Class) clazz);
        }

        return bundle.getSerializable(key);
    }

    /**
     * Same split as getSerializableCompat, applied to an Intent extra.
     */
    public static Serializable getSerializableExtraCompat(Intent intent, String key, Class<?> clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getSerializableExtra(key, (Class) clazz);
        }

        return intent.getSerializableExtra(key);
    }

    // 다른 App에서 File들을 볼 수 있도록 공유
    public static Intent shareSingleFile(Context context, File file) {
        // Wraps the single file in a one-element list so it goes through the same Uri, action and
        // MIME type logic as a multi-file share.
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);

        return createShareIntent(context, fileList);
    }

    // Intent 생성
    public static Intent createShareIntent(Context context, ArrayList<File> fileList) {
        // Each file becomes a FileProvider content Uri, so the receiving app needs no direct file
        // path access.
        ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            uriList.add(getFileUri(context, fileList.get(i)));
        }

        Intent shareIntent = new Intent();
        // The subject is today's date in yyyyMMdd form followed by the fixed Korean suffix; the
        // Korean characters are not pattern letters, so SimpleDateFormat copies them as they
        // stand.
        shareIntent.putExtra("EXTRA_SUBJECT",
                new SimpleDateFormat("yyyyMMdd_가나다상사", Locale.KOREA).format(new Date(System.currentTimeMillis())));
        // One file is sent as a single Uri with SEND; any other count, including zero, sends the
        // whole Uri list with SEND_MULTIPLE.
        if (fileList.size() == 1) {
            shareIntent.setAction("android.intent.action.SEND");  // 하나의 Item 전송
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));
        } else {
            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");  // 여러 Item 전송
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriList);
        }
        String imageType = ".jpg|.jpeg|.png|.gif";
        String fileType = ".pdf";
        boolean hasImage = false;
        boolean hasFile = false;
        // Extension checks use a case-sensitive endsWith, so "photo.JPG" is not counted as an
        // image. The loop stops early once both an image and a PDF have been seen.
        for (int i = 0; i < fileList.size(); i++) {
            if (!hasImage) {
                String[] types = imageType.split("\\|");
                for (String type : types) {
                    if (fileList.get(i).getName().endsWith(type)) {
                        hasImage = true;
                    }
                }
            }
            if (!hasFile && fileList.get(i).getName().endsWith(fileType)) {
                hasFile = true;
            }
            if (hasImage && hasFile) {
                break;
            }
        }
        StringBuilder builder = new StringBuilder();
        if (hasImage) {
            builder.append("image/*");
        }
        if (builder.length() > 0) {
            builder.append("|");
        }
        if (hasFile) {
            builder.append("application/pdf");
        }
        shareIntent.setType(builder.toString());

        return shareIntent;
    }

    // 상태바 높이 얻기
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is missing, and the height is then reported as 0.
        int res = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        return res > 0 ? context.getResources().getDimensionPixelSize(res) : 0;
    }

    // 문자열 자원 얻기
    public static String getStringResource(Context context, int id) {
        return context.getResources().getString(id);
    }

    // FileProvider content Uri 얻기
    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest; FileProvider throws IllegalArgumentException for a file
        // outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    // Web page 처리
    public static void openTypeLink(Context context, String type, String name) {
        // A local subclass, so the result callback can read the context and name parameters of
        // this call.
        class PageParser extends PaymentUrlParser {
            PageParser(Context context, PaymentAction paymentAction) {
                super(context, paymentAction);
            }

            @Override
            public void onResult(int resultCode, ResultData data) {
                // Opens the returned pages URL in a viewer; if no URL came back, a toast saying
                // the named item's information is being changed is shown, and only when a name was
                // given.
                if (!isEmpty(data.getPages())) {
                    context.startActivity(createViewIntent(data.getPages()));
                } else if (!isEmpty(name)) {
                    ToastUtil.showToast(context, name + " 정보가 변경중입니다.");
                }
            }
        }

        BaseApiClient client = new PageParser(context, PaymentUrlParser.PaymentAction.ETC);
        // The type parameter is sent only when it is non-empty under isEmpty, so the literal
        // string "null" is also left out.
        if (!isEmpty(type)) {
            client.addParam("type", type);
        }
        client.request(true, false);
    }

    // 실행 중인 프로세스 상위 10개에 앱이 없는지 체크
    @SuppressWarnings({"deprecation"})
    public static boolean isAppProcessAbsent(Context context) {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        try {
            // Only the first ten entries of the running-process list are inspected;
            // getRunningAppProcesses is called twice, once for the bound and once for the list.
            List<ActivityManager.RunningAppProcessInfo> appList = activityManager.getRunningAppProcesses().subList(0,
                    Math.min(10, activityManager.getRunningAppProcesses().size()));
            if ((appList != null) && (appList.size() != 0)) {
                for (ActivityManager.RunningAppProcessInfo info : appList) {
                    // Finding a process with this app's package name means the app is running, so
                    // false is returned.
                    if (info.processName.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return true;
    }

    // Foreground 앱 체크
    public static boolean isForegroundApp(Context context) {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String runningActivity = "";
        try {
            // Only the first entry of the process list is compared, taken as the foreground
            // process.
            runningActivity = activityManager.getRunningAppProcesses().get(0).processName;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (runningActivity.equals(context.getPackageName())) {
            return true;
        }

        return false;
    }

    // 네트워크 연결 체크
    public static boolean isNetworkConnected(Context context) {
        // A null context counts as no connection rather than throwing.
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks Wi-Fi, mobile and Ethernet one by one with the older NetworkInfo API; a network
        // that is still connecting counts as connected.
        int[] networkTypes = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        for (int networkType : networkTypes) {
            NetworkInfo activeNetworkInfo = connectivityManager.getNetworkInfo(networkType);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }

        return false;
    }

    // 네크워크 사용 가능 체크
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            boolean hasNetworkApiLevel29 = false;
            boolean isInternetCapableApiLevel29 = false, isCellularApiLevel29 = false;

            boolean isActiveConnectedOld = false, isWIFIConnectedOld = false,
                    isMobileConnectedOld = false, isWIMAXAvailableOld = false;

            // From API 29 the active network's capabilities decide. Below that each legacy network
            // type is queried separately.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final Network network = cm.getActiveNetwork();
                final NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    // Any active network with capability information sets this flag, and the final
                    // OR returns true on it alone, so the internet and cellular flags do not
                    // change the result.
                    hasNetworkApiLevel29 = true;
                    isInternetCapableApiLevel29 = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    isCellularApiLevel29 = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            } else {
                NetworkInfo active = cm.getActiveNetworkInfo();
                NetworkInfo wifiAvail = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileAvail = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wimaxAvail = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);

                // Before API 29, true if the active network or any of Wi-Fi, mobile or WiMAX is
                // connected or connecting.
                isActiveConnectedOld = active != null && (active.isConnected() || active.isConnectedOrConnecting());
                isWIFIConnectedOld = wifiAvail != null && (wifiAvail.isConnected() || wifiAvail.isConnectedOrConnecting());
                isMobileConnectedOld = mobileAvail != null && (mobileAvail.isConnected() || mobileAvail.isConnectedOrConnecting());
                isWIMAXAvailableOld = wimaxAvail != null && (wimaxAvail.isConnected() || wimaxAvail.isConnectedOrConnecting());

            }

            return isActiveConnectedOld || isWIFIConnectedOld || isMobileConnectedOld || isWIMAXAvailableOld
                    || hasNetworkApiLevel29 || isInternetCapableApiLevel29 || isCellularApiLevel29;
        }
        return false;
    }

    /**
     * Treats null, an empty string and the literal text "null" alike as empty, so values that were
     * turned into "null" by string concatenation are caught.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() < 1 || s.equals("null");
    }

    // 네트워크 먼저 체크 후 실행
    private static void retryNetworkAction(AppCompatActivity activity, Runnable ok) {
        // Goes back into checkNetworkThen, so every OK on the error dialog runs the connectivity
        // check again and shows the dialog again while the device is still offline.
        checkNetworkThen(activity, ok);
    }

    // 통신사에 맞는 {} 구간만 남기기
    public static String stripBracedSection(Carrier carrier, String target) {
        try {
            // The carrier code is looked for anywhere in the text. When it is absent the "other"
            // section is kept instead.
            String stripCode = target.contains(carrier.getCode()) ? carrier.getCode() : "other";
            // Skips the opening brace, the code and one separator character to reach the section
            // body. For "요금 {kt:A}{other:B} 끝" with code "kt", dummy is 3 + 2 + 2 = 7, which
            // points at "A".
            int dummy =  target.indexOf("{" + stripCode) + stripCode.length() + 2;
            // Keeps the text before the first "{", the chosen body up to its "}", and the text
            // after the last "}"; the example becomes "요금 A 끝".
            target = target.substring(0, target.indexOf("{")) +
                    target.substring(dummy, dummy + (target.substring(dummy).indexOf("}"))) +
                    target.substring(target.lastIndexOf("}") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return target;
    }

    public static File saveScaledBitmap(Context context, Bitmap bitmap, String filename, int maxWidth) {
        File file;

        File storage = StorageUtils.getStorageDir(context);
        // Creates the storage directory if needed and removes any old file of the same name before
        // writing.
        if (!storage.exists()) {
            storage.mkdirs();
        }

        file = new File(storage, filename);
        FileOutputStream out = null;
        if (file.exists()) {
            file.delete();
        }

        try {
            out = new FileOutputStream(file);
            // Keeps the aspect ratio at the new width; a 1000x500 bitmap with maxWidth 600 is
            // written as 600x300, and a narrower bitmap is scaled up to maxWidth.
            double ratio = (double) bitmap.getHeight() / bitmap.getWidth();
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, maxWidth, (int) (maxWidth * ratio), true);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            resized.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If the stream was never opened, out is null and the NullPointerException from
                // close is caught here. The File is returned whether or not writing succeeded.
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void applyColorAndSizeSpans(TextView textView, String countryOrStateName, int durationColor, int priceSizePX) {
        // All four marker characters must be present; otherwise the text is shown as given,
        // markers included.
        if (AppUtils.isEmpty(countryOrStateName) || !countryOrStateName.contains("{") || !countryOrStateName.contains("}") || !countryOrStateName.contains("[") || !countryOrStateName.contains("]")) {
            textView.setText(countryOrStateName);

            return;
        }

        SpannableStringBuilder spannableText = new SpannableStringBuilder(countryOrStateName);

        // The plain builder mirrors every deletion made on the spannable text, so indexOf
        // positions found in it stay valid for the spannable.
        StringBuilder builder = new StringBuilder(countryOrStateName);

        try {
            int len = countryOrStateName.length();
            int offsetDurationBraceStartPos, offsetDurationBraceEndPos, offsetBasicFeeBracketStartPos, offsetBasicFeeBracketEndPos;
            boolean infiniteLoopStateFlag = false;
            // The loop count is capped at the text length, so it cannot run forever. In practice
            // it stops once no marker pairs remain.
            for (int i = 0; i <= len - 1; i++) {
                offsetDurationBraceStartPos = builder.indexOf("{");
                offsetDurationBraceEndPos = builder.indexOf("}");
                offsetBasicFeeBracketStartPos = builder.indexOf("[");
                offsetBasicFeeBracketEndPos = builder.indexOf("]");
                // Once the text has no complete {} pair the flag stays true for the rest of the
                // loop, so all braces are handled before any brackets.
                if (offsetDurationBraceStartPos == -1 || offsetDurationBraceEndPos == -1) {
                    infiniteLoopStateFlag = true;
                }


                if (infiniteLoopStateFlag) {
                    if (offsetBasicFeeBracketStartPos != -1 && offsetBasicFeeBracketEndPos != -1) {
                        // The size span covers "[" up to, but not including, "]"; deleting "["
                        // shrinks the span by one, and the "]" then sits at its exclusive end, so
                        // only the price text stays sized.
                        spannableText.setSpan(new AbsoluteSizeSpan(priceSizePX), offsetBasicFeeBracketStartPos, offsetBasicFeeBracketEndPos, 0);
                        builder.deleteCharAt(offsetBasicFeeBracketStartPos);

                        // After "[" is removed, "]" has moved one place left, hence end minus one.
                        builder.deleteCharAt(offsetBasicFeeBracketEndPos - 1);
                        spannableText.delete(offsetBasicFeeBracketStartPos, offsetBasicFeeBracketStartPos + 1);
                        spannableText.delete(offsetBasicFeeBracketEndPos - 1, offsetBasicFeeBracketEndPos);
                    } else {
                        break;
                    }
                } else {
                    // Same scheme for braces: for "{3개월}" the span starts as [0,4); removing "{"
                    // leaves [0,3) over "3개월}", then removing "}" at index 3 leaves the span
                    // exactly on "3개월".
                    spannableText.setSpan(new ForegroundColorSpan(durationColor), offsetDurationBraceStartPos, offsetDurationBraceEndPos, 0);
                    builder.deleteCharAt(offsetDurationBraceStartPos);

                    builder.deleteCharAt(offsetDurationBraceEndPos - 1);
                    spannableText.delete(offsetDurationBraceStartPos, offsetDurationBraceStartPos + 1);
                    spannableText.delete(offsetDurationBraceEndPos - 1, offsetDurationBraceEndPos);
                }
            }
            textView.setText(spannableText);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(countryOrStateName);
        }
    }

    /**
     * Braces-only version of applyColorAndSizeSpans, using the same builder mirroring and the same
     * index arithmetic.
     */
    public static void applyColorSpans(TextView textView, String countryOrStateName, int durationColor) {
        if (AppUtils.isEmpty(countryOrStateName) || !countryOrStateName.contains("{") || !countryOrStateName.contains("}")) {
            textView.setText(countryOrStateName);

            return;
        }

        SpannableStringBuilder spannableText = new SpannableStringBuilder(countryOrStateName);

        StringBuilder builder = new StringBuilder(countryOrStateName);
        int len = countryOrStateName.length();
        try {
            for (int i = 0; i <= len - 1; i++) {
                // Stops as soon as either brace is missing; a lone "{" or "}" left over is
                // displayed as it is.
                if (builder.indexOf("{") != -1 && builder.indexOf("}") != -1) {

                } else {
                    break;
                }

                int offsetDurationBraceStartPos = builder.indexOf("{");
                int offsetDurationBraceEndPos = builder.indexOf("}");
                spannableText.setSpan(new ForegroundColorSpan(durationColor), offsetDurationBraceStartPos, offsetDurationBraceEndPos, 0);
                builder.deleteCharAt(offsetDurationBraceStartPos);

                builder.deleteCharAt(offsetDurationBraceEndPos - 1);
                spannableText.delete(offsetDurationBraceStartPos, offsetDurationBraceStartPos + 1);
                spannableText.delete(offsetDurationBraceEndPos - 1, offsetDurationBraceEndPos);
            }
            textView.setText(spannableText);
        } catch (Exception e) {
            // Any exception, for example a "}" before its "{", falls back to the raw text.
            textView.setText(countryOrStateName);
        }
    }

    public static String formatWon(int value, boolean forCancellation) {
        // Zero is always "0원", with no sign even for a cancellation.
        if (value == 0) {
            return "0원";
        }
        // For cancellations a positive amount gets a leading minus: 12000 gives "-12,000원". A
        // negative amount keeps its own sign from the number format, so -500 gives "-500원" either
        // way.
        return forCancellation ? (value > 0 ? "-" : "") + formatNumberString(String.valueOf(value)) + "원" : formatNumberString(String.valueOf(value)) + "원";
    }

    // App 공유 처리
    public static void startShareChooser(Context context, Intent shareIntent) {
        context.startActivity(Intent.createChooser(shareIntent, "공유할 앱을 선택해주세요"));
    }

    // 네트워크 에러 처리
    public static void showNetworkErrorDialog(Context context, Runnable ok) {
        MessageDialog messageDialog = new MessageDialog(context);
        // Not cancelable, so the dialog is left only through its OK button, which runs ok when it
        // is non-null.
        messageDialog.setCancelable(false);
        messageDialog.setTitleText("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.");
        messageDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ok != null) {
                    ok.run();
                }
            }
        });
        messageDialog.show();
    }

    // 모드, 개월 범위, 코드 목록으로 가능 여부 체크
    public static Boolean isPurchasable(InsertItem item, int month, String planCode, String load) {
        // lower comes from getPeriod and upper from getPrice2. Primary and secondary levels pick
        // whether each bound is inclusive.
        ReleaseType mode = item.getReleaseType();
        UsageLevel l = item.getPrimaryLevel();
        UsageLevel u = item.getSecondaryLevel();

        int lower = item.getPeriod();
        int upper = item.getPrice2();
        // NONE never allows the purchase.
        if (mode == ReleaseType.NONE) {
            return false;
        } else if (mode == ReleaseType.RELEASE) {
            // For RELEASE, a plan code listed on the item allows the purchase before any other
            // check.
            for (String code : item.getCodes()) {
                if (Objects.equals(code, planCode)) {
                    return true;
                }
            }

            // A load text containing "미구매" blocks the purchase once the plan-code check has not
            // matched.
            if (load != null && load.contains("미구매")) {
                return false;
            }

            // The result is true when month falls outside the range. MORE and LESS give an
            // inclusive range, EXCESS and UNDER an exclusive one; with MORE/LESS, lower 3 and
            // upper 12, months 3 to 12 give false while 2 or 13 give true.
            if ((l == UsageLevel.MORE) && (u == UsageLevel.LESS)) {
                return month < lower || month > upper;
            } else if ((l == UsageLevel.MORE) && (u == UsageLevel.UNDER)) {
                return month < lower || month >= upper;
            } else if ((l == UsageLevel.EXCESS) && (u == UsageLevel.LESS)) {
                return month <= lower || month > upper;
            } else if ((l == UsageLevel.EXCESS) && (u == UsageLevel.UNDER)) {
                return month <= lower || month >= upper;
            } else if ((l == UsageLevel.MORE) && (u == UsageLevel.NONE)) {
                return month < lower;
            } else if ((l == UsageLevel.EXCESS) && (u == UsageLevel.NONE)) {
                return month <= lower;
            } else if ((l == UsageLevel.NONE) && (u == UsageLevel.LESS)) {
                return month > upper;
            } else if ((l == UsageLevel.NONE) && (u == UsageLevel.UNDER)) {
                return month >= upper;
            }
        } else if (mode == ReleaseType.PRODUCT) {
            // For PRODUCT the code list works the other way round: a listed plan code blocks the
            // purchase.
            for (String code : item.getCodes()) {
                if (Objects.equals(code, planCode)) {
                    return false;
                }
            }
        }

        // Reached by other modes, by PRODUCT with no matching code, and by RELEASE level pairs not
        // listed above, such as NONE with NONE; all of these allow the purchase.
        return true;
    }

    public static void checkNetworkThen(AppCompatActivity activity, Runnable ok) {
        // Runs ok at once when connected. Otherwise the error dialog's OK goes through
        // retryNetworkAction, which repeats this check.
        if (isNetworkConnected(activity)) {
            if (ok != null) {
                ok.run();
            }
        } else {
            showNetworkErrorDialog(activity, () -> {
                retryNetworkAction(activity, ok);
            });
        }
    }

    // 저장 폴더 파일 정리 (.txt, sign_ 파일 제외)
    public static void clearCacheDir(Context context) {
        File storage = StorageUtils.getStorageDir(context);
        if (storage != null) {
            // listFiles is called twice, once for the null check and once for the loop.
            if (storage.isDirectory() && storage.listFiles() != null) {
                for(File f : storage.listFiles()) {
                    // Files ending in ".txt" or starting with "sign_" are kept; File.delete
                    // removes a subdirectory only when it is empty.
                    if (!f.getName().endsWith(".txt") && !f.getName().startsWith("sign_")) {
                        f.delete();
                    }
                }
            } else {
                storage.delete();
            }
            storage.mkdirs();
        }
    }

    public static String resolveUrl(Context context, String bottomLink) {
        if (bottomLink != null) {
            if (bottomLink.startsWith("http://https://")) {
                bottomLink = bottomLink.replace("http://https://", LabelProvider.getPrefix(context).startsWith("https://") ?
                        "https://" : "http://");
            } else if (bottomLink.startsWith("/")) {
                bottomLink = LabelProvider.getPrefix(context) + bottomLink;
            }
        }

        return bottomLink;
    }

    public static String formatNumber(int num) {
        return formatNumberString(num + "");
    }

    public static String formatNumberString(String num) {
        try {
            // Groups digits in threes and prints no fraction: "1234567" gives "1,234,567", and
            // "1234.6" rounds to "1,235".
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
            num = decimalFormat.format(Double.parseDouble(num));
        } catch (Exception ignore) {}

        return num;
    }

    public static Spanned fromHtmlCompat(String text) {
        // Below API 24 the old Html parser does not read span colour styles, so <span
        // style="color:X"> is rewritten as <font color="X"> before parsing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text.replace("span style=\"color:", "font color=\"").replace("/span", "/font"));
    }

    public static String getAppVersionName(Context context) {
        String appVersionName;
        try {
            // API 33 and above need the PackageInfoFlags overload; older versions use the int
            // flags overload.
            appVersionName = Build.VERSION.SDK_INT >= 33 ?
                    context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0)).versionName :
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, "1.0" is reported.
            appVersionName = "1.0";
        }

        return appVersionName;
    }

    // URL 보기 Intent 생성
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static int toDp(Context context, WindowManager wm, int dp) {
        if (Build.VERSION.SDK_INT >= 30) {
            // Divides the given pixel value by the density scale (densityDpi over 160); at 480 dpi
            // the scale is 3, so 300 gives 100.
            return (int) (dp / (context.getResources().getConfiguration().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        } else {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            return (int) (dp / (displaymetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
        }
    }

    public static String formatDateOffset(Promotion promotion, Calendar now) {
        // Both values at -1 means no term, and the marker "-1" is returned.
        if (promotion.getQuantity() == -1 && promotion.getDiscount() == -1) {
            return "-1";
        }

        // The year is read before the calendar is changed, so the year prefix can be added when
        // the result lands in another year. The passed calendar is modified in place.
        int year = now.get(Calendar.YEAR);
        // Adds quantity plus one months, so a quantity of -1 adds none. Quantity 2 on the 15th of
        // month M gives month M+3, which the next step moves to day 1.
        now.add(Calendar.MONTH, promotion.getQuantity() + 1);
        if (promotion.getQuantity() != -1) {
            now.set(Calendar.DAY_OF_MONTH, 1);
        }

        // Discount days are added after the month step; with quantity -1 and discount 7 the result
        // is seven days after the given day.
        if (promotion.getDiscount() != -1) {
            now.add(Calendar.DAY_OF_YEAR, promotion.getDiscount());
        }

        String format = "MM월 dd일";
        if (now.get(Calendar.YEAR) != year) {
            format = "yy년 " + format;
        }

        return new SimpleDateFormat(format, Locale.KOREA).format(now.getTime());
    }

    public static String getDeviceId(Context context) {
        // Looks first in PrefStore, then in the legacy "Pref_" file, then in the member-specific
        // "Pref_" plus member index file, and only then generates a random UUID.
        String deviceId = PrefStore.getPref(context, "mDeviceId");
        if (isEmpty(deviceId)) {
            deviceId = context.getSharedPreferences("Pref_", Context.MODE_PRIVATE).getString("mDeviceId", null);
            if (isEmpty(deviceId)) {
                deviceId = context.getSharedPreferences("Pref_" + PrefStore.getMemberIdx(context), Context.MODE_PRIVATE).getString("mDeviceId", null);
            }
            if (isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            if (isEmpty(deviceId)) {
                deviceId = getUuid(context);
            }
            if (isEmpty(deviceId)) {
                deviceId = "w" + ((int)(Math.random() * 1000 * 1000 * 1000));
            }
            // Any id found in a legacy file or newly generated is written back through PrefStore,
            // so later calls end at the first lookup.
            PrefStore.putPref(context, "mDeviceId", deviceId);
        }

        return deviceId;
    }

    @SuppressLint("MissingPermission")
    public static String getUuid(Context context) {
        String uuid = "";

        try {
            // Checks the current key, then the "mUUID_" key, then the member-specific key; a
            // failure while reading is printed and counted as empty.
            uuid = PrefStore.getPref(context, "mUUID");
            if (isEmpty(uuid)) {
                uuid = PrefStore.getPref(context, "mUUID_");
                if (isEmpty(uuid)) {
                    uuid = PrefStore.getPref(context, "mUUID_" + PrefStore.getMemberIdx(context));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isEmpty(uuid)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            // Both phone permissions must be granted before ANDROID_ID is used as the seed.
            if (tm != null
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED) {
                String tmDevice = "";
                try {
                    // Concatenating with "" turns a null ANDROID_ID into the text "null", which
                    // isEmpty counts as empty, leading to the random seed below.
                    tmDevice = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception ignore) {
                }
                if (isEmpty(tmDevice)) {
                    // Builds a random 15-character seed from lowercase hex digits.
                    char[] random = {'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
                    StringBuilder chars = new StringBuilder();
                    Random rn = new Random();
                    int rd = 0;
                    for (int i = 0; i < 15; i++) {
                        rd = rn.nextInt(random.length);
                        chars.append(random[rd]);
                    }
                    tmDevice = chars.toString();
                }
                // A name-based UUID from the seed bytes, so the same ANDROID_ID always yields the
                // same UUID.
                uuid = UUID.nameUUIDFromBytes(tmDevice.getBytes()).toString();
            } else {
                // Without the permissions the id is "uuid" followed by a random number below one
                // billion.
                uuid = "uuid" + ((int)(Math.random() * 1000 * 1000 * 1000));
            }

            if (!isEmpty(uuid)) {
                PrefStore.putPref(context, "mUUID", uuid);
            }
        }

        return uuid;
    }

    public static int parseIntOrDefault(String value) {
        // Returns -1 for empty input; otherwise truncates the parsed value toward zero.
        return isEmpty(value) ? -1 : (int) parseNumber(value);
    }

    public static double parseNumber(String value) {
        // Drops every character except digits and dots, so "-1,500원" becomes "1500". More than one
        // dot makes parseDouble throw NumberFormatException.
        String digits = value.replaceAll("[^0-9.]", "");
        if (isEmpty(digits)) {
            return -1;
        }

        // Only a leading "-" makes the value negative: "-1,500원" gives -1500. Input with no digits
        // gives -1, which looks the same as a real -1.
        return (value.startsWith("-") ? -1 : 1) * Double.parseDouble(digits);
    }

    public static int getScreenHeight(WindowManager wm) {
        return getScreenSize(wm, false);
    }

    private static int getScreenSize(WindowManager wm, boolean isWidth) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above the window bounds minus the navigation bar and cutout insets are
            // used; bounds of 1080x2400 with top 80 and bottom 120 give a height of 2200.
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            int insetsWidth = 0, insetsHeight = 0;
            if (insets != null) {
                insetsWidth = insets.right + insets.left;
                insetsHeight = insets.top + insets.bottom;
            }
            Size curr = new Size(0, 0);
            if (windowMetrics.getBounds() != null) {
                Rect bounds = windowMetrics.getBounds();
                curr = new Size(bounds.width() - insetsWidth,
                        bounds.height() - insetsHeight);
            }

            result = isWidth ? curr.getWidth() : curr.getHeight();
        } else {
            // Before API 30 the display metrics' pixel size is used as it is, with no inset
            // subtraction.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);

            result = isWidth ? displaymetrics.widthPixels : displaymetrics.heightPixels;
        }

        return result;
    }

    public static int getScreenWidth(WindowManager wm) {
        return getScreenSize(wm, true);
    }

    public static int countValidItems(Carrier carrier, String load, PlanDetail[] details, boolean forDaata) {
        int res = 0;
        int size = details.length;
        for (int i = 0; i < size; i++) {
            // Entries that are null or have an empty subtitle are never counted.
            if (details[i] == null || isEmpty(details[i].getSubtitle())) {
                continue;
            }
            // With forDaata set, only entries whose isEligible accepts this carrier and load are
            // counted; otherwise every remaining entry counts.
            if (forDaata) {
                if (details[i].isEligible(carrier, load)) {
                    res++;
                }
                continue;
            }

            res++;

        }

        return res;
    }

    public static String getPhoneNumber(Context context) {
        String res = "";
        String prefix = "0";
        // Any one of the three permissions is enough to read the line number; without them an
        // empty string is returned.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String line1Number = "";
            if (mgr != null && !isEmpty(mgr.getLine1Number())) {
                line1Number = mgr.getLine1Number();
            }

            // A "+82" number has the country code replaced by a leading 0, so "+8210..." becomes
            // "010...". When a 0 already follows ("+820..."), the code is simply removed.
            if (line1Number.startsWith("+82")) {
                if (line1Number.startsWith("+820")) {
                    prefix = "";
                }
                res = line1Number.replace("+82", prefix);
            } else {
                res = line1Number;
            }
        }

        return res;
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class<?> clazz) {
        // TIRAMISU is API 33; the typed overload is used there, the untyped one below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelable(key, (Class) clazz) : bundle.getParcelable(key);
    }

    public static Object[] getParcelableArrayCompat(Bundle bundle, String key, Class<?> clazz) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelableArray(key, (Class) clazz) : bundle.getParcelableArray(key);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class<?> clazz) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelableArrayList(key, (Class) clazz) : bundle.getParcelableArrayList(key);
    }

    public static Object getParcelableExtraCompat(Intent intent, String key, Class<?> clazz) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? intent.getParcelableExtra(key, (Class) clazz) : intent.getParcelableExtra(key);
    }

    public static double calcProratedAmount(double monthlyFee, boolean floorNeeded, Calendar now) {
        // Charges from today to month end inclusive: fee divided by days in month, times the days
        // left counting today.
        int maxDays = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        double res = monthlyFee / maxDays * (maxDays - now.get(Calendar.DAY_OF_MONTH) + 1);

        // floorNeeded truncates to a whole amount. Otherwise the value rounds up to two decimals;
        // a fee of 10000 on day 31 of a 31-day month gives 322.58..., so 322 or 322.59.
        return floorNeeded ? Double.valueOf(res).intValue() : Math.ceil(res * 100) / 100;
    }

    // ---- Names MobileDetailActivity calls ----

    /** Same as formatNumberString: "1234567" gives "1,234,567". */
    public static String formatComma(String num) {
        return formatNumberString(num);
    }

    /** Same as fromHtmlCompat. */
    public static Spanned fromHtml(String text) {
        return fromHtmlCompat(text);
    }

    /**
     * The date from which a promotion can be cancelled, counted from the given day as formatDateOffset counts it
     * ("-1" when the promotion has no term). Works on a copy: the caller's calendar is left as it is.
     */
    public static String getCancelableDate(Promotion promotion, Calendar from) {
        // clone keeps formatDateOffset's in-place changes off the caller's calendar.
        return formatDateOffset(promotion, (Calendar) from.clone());
    }
}
