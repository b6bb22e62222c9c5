package webview;

import app.account.form.RepresentativeIdVerificationPayload;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.net.URISyntaxException;
import java.util.Map;

/**
 * Hosts the WebView.
 */
public final class WebViewFragment extends DialogFragment {

    public static final int $stable = 8;
    /**
     * TAG is the Factory class's name, so both argument keys start with it; newInstance writes and
     * onCreateView reads through these same keys.
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private static final String TAG = Companion.getClass().getName();
    private static final String URL_ARG_KEY = TAG + "_ARG_URL";
    private static final String TOKEN_ARG_KEY = TAG + "_ARG_TOKEN";
    /**
     * Stays null until setListener is called; a result arriving before then is dropped, though the
     * dialog still closes.
     */
    private Listener listener;

    public WebViewFragment() {
    }

    public static final String getTokenArgKey() {
        return TOKEN_ARG_KEY;
    }

    public static final String getUrlArgKey() {
        return URL_ARG_KEY;
    }

    /**
     * Static accessor that lets the script callback reach the private listener.
     */
    public static final Listener getListener(WebViewFragment fragment) {
        return fragment.listener;
    }

    /**
     * Uses a light theme without an action bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, paired with a light theme that has no action bar.
        this.setStyle(0, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    /**
     * Creates the WebView and loads the given URL with the bearer token.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext and the later requireArguments throw if the fragment is not attached or
        // was built without arguments.
        WebView webView = new WebView(this.requireContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(-1);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        webView.setWebChromeClient(new ChromeClient());
        // Registered before the first load so the starting page can already call it.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public final void validated(String returnCode, String name, String mobileNo, String birthDate, String gender, String connInfo, String message) {
                RepresentativeIdVerificationPayload payload = new RepresentativeIdVerificationPayload(returnCode == null ? "" : returnCode, name == null ? "" : name, mobileNo == null ? "" : mobileNo, birthDate == null ? "" : birthDate, gender == null ? "" : gender, connInfo == null ? "" : connInfo, message == null ? "" : message);
                // The listener and dismissal run on the UI thread; requireActivity throws if the
                // fragment has left its activity by then.
                WebViewFragment.this.requireActivity().runOnUiThread(() -> notifyListener(WebViewFragment.this, payload));
            }

            private static final void notifyListener(WebViewFragment fragment, RepresentativeIdVerificationPayload payload) {
                // a result counts only while the WebView shows a page on the host of the page it opened with
                String pageHost = Uri.parse(fragment.requireArguments().getString(URL_ARG_KEY, "")).getHost();
                // The view is the WebView built in onCreateView; once it is gone the URL is null
                // and the result is dropped.
                String shownUrl = fragment.getView() instanceof WebView ? ((WebView) fragment.getView()).getUrl() : null;
                if (pageHost == null || shownUrl == null || !pageHost.equalsIgnoreCase(Uri.parse(shownUrl).getHost())) {
                    return;
                }
                Listener listener = WebViewFragment.getListener(fragment);
                if (listener != null) {
                    listener.onValidated(payload);
                }

                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                fragment.dismissAllowingStateLoss();
            }
        }, "monkey");
        // A missing token still yields a header, with nothing after "Bearer ".
        String bearerToken = this.requireArguments().getString(TOKEN_ARG_KEY);
        if (bearerToken == null) {
            bearerToken = "";
        }

        String url = this.requireArguments().getString(URL_ARG_KEY);
        if (url == null) {
            url = "";
        }

        // The same header map serves both the first load and later public-endpoint loads.
        Map<String, String> headers = MapsKt.mapOf(TuplesKt.to("Authorization", "Bearer " + bearerToken));
        // The starting host is captured once; every later navigation is compared against it, not
        // against the page currently shown.
        String pageHost = Uri.parse(url).getHost();
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent externalViewIntent;
                // Returning false lets the WebView load the URL itself.
                if (url == null) {
                    return false;
                }
                if (StringsKt.isBlank(url)) {
                    return false;
                } else if (StringsKt.startsWith(url, "intent://", false)) {
                    try {
                        externalViewIntent = Intent.parseUri(url, 1);
                        // Adding the browsable category and clearing the component and selector
                        // means that only activities accepting browsable links, chosen by the
                        // intent's other fields, can receive it.
                        externalViewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        externalViewIntent.setComponent(null);
                        externalViewIntent.setSelector(null);
                        String pkgName = externalViewIntent.getPackage();

                        try {
                            WebViewFragment.this.startActivity(externalViewIntent);
                        } catch (ActivityNotFoundException exception) {
                            // With no package named there is no store page to open, so the WebView
                            // is left to handle the link.
                            if (pkgName == null || pkgName.length() == 0) {
                                return false;
                            }

                            externalViewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkgName));
                            try {
                                WebViewFragment.this.startActivity(externalViewIntent);
                            } catch (ActivityNotFoundException storeException) {
                                // Neither the app nor a store could open it, but the link is still
                                // consumed so the WebView does not try it.
                                return true;
                            }
                        }

                        // The link was handed to another app, so the WebView does not load it.
                        return true;
                    } catch (URISyntaxException exception) {
                        // A malformed intent URI is passed back to the WebView.
                        return false;
                    }
                } else if (!StringsKt.startsWith(url, "https://play.google.com/store/apps/details?id=", false) && !StringsKt.startsWith(url, "market://details?id=", false)) {
                    // only requests to the public endpoint carry the authorization header
                    Map<String, String> requestHeaders = StringsKt.contains(url, "endpoint-mcare-public", false) ? headers : MapsKt.emptyMap();
                    // and only on the page's own host, not on another host whose address contains that text
                    if (pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        requestHeaders = MapsKt.emptyMap();
                    }
                    if (view != null) {
                        // Loading here and returning true replaces the original navigation with
                        // one that carries the chosen headers.
                        view.loadUrl(url, requestHeaders);
                    }

                    return true;
                } else {
                    try {
                        // Store links open in whatever app handles VIEW; if none does, the WebView
                        // loads the page instead.
                        externalViewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        WebViewFragment.this.startActivity(externalViewIntent);
                    } catch (ActivityNotFoundException exception) {
                        return false;
                    }

                    return true;
                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer-API overload: it forwards the request's URL string to the string overload,
                // and a missing URL leaves loading to the WebView.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Uri uri = request.getUrl();
                if (uri != null) {
                    String requestUrl = uri.toString();
                    if (requestUrl != null) {
                        return this.shouldOverrideUrlLoading(view, requestUrl);
                    }
                }

                return false;
            }
        });
        // The first load always carries the header, whatever the URL.
        webView.loadUrl(url, headers);
        return (View) webView;
    }

    /**
     * Sets the listener for this Fragment
     */
    public final void setListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.listener = listener;
    }

    /**
     * Chrome client of the page (the identity check opens its steps from script); it keeps WebChromeClient's
     * behaviour.
     */
    private static final class ChromeClient extends WebChromeClient {
    }

    /**
     * Receives one verification payload for each accepted validated call.
     */
    public interface Listener {

        void onValidated(RepresentativeIdVerificationPayload payload);
    }

    public static final class Factory {

        private Factory() {}

        /**
         * Sets the arguments that onCreateView requires; token and url must be non-null.
         */
        public final WebViewFragment newInstance(String token, String url) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(url, "url");
            WebViewFragment fragment = new WebViewFragment();
            Bundle args = new Bundle();
            args.putString(getTokenArgKey(), token);
            args.putString(getUrlArgKey(), url);
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
