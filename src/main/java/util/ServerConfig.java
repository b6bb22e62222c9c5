package util;

import android.content.Context;

import api.response.PlanListParser;
import app.core.monkeysphone.R;
import app.util2.LabelProvider;

/**
 * The server address. One setting holds it: the string resource server_url (res/values/strings_network.xml,
 * pointing at 127.0.0.1), which LabelProvider.getPrefix reads for the old requests and which the
 * network module uses as Retrofit's base URL. setBaseUrl replaces it at run time (a test or the
 * runner pointing the app at the back-end replacement on a port of its choosing); the network
 * module's client then sends every request for the configured address to that one.
 */
public final class ServerConfig {

    private static volatile String override;

    private ServerConfig() {
    }

    /** Points the app at another server, e.g. "http://127.0.0.1:43121/"; null goes back to server_url. */
    public static void setBaseUrl(String baseUrl) {
        override = baseUrl == null || baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The address written in the resources. */
    public static String getConfiguredUrl(Context context) {
        return context.getString(R.string.server_url);
    }

    /** The address requests go to. */
    public static String getBaseUrl(Context context) {
        String url = override;
        return url != null ? url : getConfiguredUrl(context);
    }

    /** A URL written for the configured address, moved to the one requests go to. */
    public static String resolve(Context context, String url) {
        return resolve(getConfiguredUrl(context), url);
    }

    /** Same, with the configured address already read. */
    public static String resolve(String configured, String url) {
        String current = override;
        if (url == null || current == null) {
            return url;
        }
        return url.startsWith(configured) ? current + url.substring(configured.length()) : url;
    }

    /** The consultation and preset requests of PlanListParser. */
    public static String getApiUrl(Context context, boolean alternate, PlanListParser.RequestType requestType) {
        return LabelProvider.searchLabel(context, alternate, requestType);
    }
}
