package com.callevex.sdk;

import android.content.Context;

import com.callevex.entry.AdIdModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad ids that ship in assets/ad_ids.json: one entry per ad source, in priority order.
 */
public class MySDK {

    private static List<AdIdModel> idModels;

    /**
     * Reads the ids once; later calls keep what was read.
     */
    public static void init(Context context) {
        // Later calls return here, even with another context.
        if (idModels != null)
            return;
        try (InputStream in = context.getAssets().open("ad_ids.json")) {
            // InputStream.readAllBytes needs Android API level 33 or later.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<AdIdModel> models = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                models.add(new AdIdModel(array.getJSONObject(i)));
            }
            // Assigned only once every entry has parsed, so a bad file leaves idModels null and
            // the next init reads again.
            idModels = models;
        } catch (IOException | JSONException e) {
            // Unchecked, so a missing or malformed file ends the calling onCreate.
            throw new IllegalStateException("cannot read ad_ids.json", e);
        }
    }

    /**
     * Null before init.
     */
    public static List<AdIdModel> getIdModels() {
        return idModels;
    }

    /**
     * The source whose channel is tag (a PChannel name), or null where there is none.
     */
    public static AdIdModel getIdModel(String tag) {
        // Throws NullPointerException before init or on a null tag; with repeated channels the
        // first wins.
        for (AdIdModel model : idModels) {
            if (tag.equals(model.getStringV("channel")))
                return model;
        }
        return null;
    }
}
