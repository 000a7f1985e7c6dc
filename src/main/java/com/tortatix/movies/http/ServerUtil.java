package com.tortatix.movies.http;

import android.content.Context;

import com.tortatix.movies.R;
import com.tortatix.movies.http.common.BaseUtil;

import java.util.Map;

/**
 * What the app's three server helpers share: the app id and sign key (shared with the server's
 * data, stubs/server), the server's address (a setting, res/values/server.xml) and signed
 * parameters.
 */
abstract class ServerUtil extends BaseUtil {

    static final String APP_ID = "tortatix_android";
    static final String SIGN_KEY = "tx7Qm2Lw9Rk4Zp8Vn3Hc6Jd1Fg5Sb0Ty2Ea";

    ServerUtil(Context context) {
        super(context);
    }

    @Override
    protected String getAppId() {
        return APP_ID;
    }

    @Override
    protected String getSignKey() {
        return SIGN_KEY;
    }

    @Override
    protected String getBaseUrl() {
        return context.getString(R.string.server_base_url);
    }

    /**
     * The base parameters plus the given name/value pairs (a null value is left out), signed.
     */
    Map<String, String> params(String... namesAndValues) {
        Map<String, String> params = buildBaseParams();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                params.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return signParams(params);
    }
}
