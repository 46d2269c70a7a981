package com.callevex.entry;

import org.json.JSONObject;

/**
 * The ids of one ad source: one object of assets/ad_ids.json.
 */
public class AdIdModel {

    private final JSONObject ids;

    public AdIdModel(JSONObject ids) {
        this.ids = ids;
    }

    /**
     * The string under key, or null where the source has none.
     */
    public String getStringV(String key) {
        // Android's org.json turns a present non-string value into its text, so a numeric id still
        // comes back as a string.
        return ids.optString(key, null);
    }

    public String getAppid() {
        return getStringV("appid");
    }

    public String getBid() {
        return getStringV("bid");
    }

    public String getSpsid() {
        return getStringV("spsid");
    }

    public String getSpoid() {
        return getStringV("spoid");
    }

    public String getAwardid() {
        return getStringV("awardid");
    }
}
