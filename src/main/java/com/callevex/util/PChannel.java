package com.callevex.util;

/**
 * Channel names of the ad sources, as the "channel" of each entry in assets/ad_ids.json.
 */
public class PChannel {

    /**
     * SdkManager treats any other channel value as ByteDance.
     */
    public static final String TAG_GDT = "gdt";

    public static final String TAG_TOUTIAO = "toutiao";
}
