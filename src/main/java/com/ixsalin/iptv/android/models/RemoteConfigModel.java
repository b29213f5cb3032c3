/*
 * Holds the remote config as Gson parses it. Gson builds the object through the implicit no-arg
 * constructor, so the field initializers run first: a key missing from the JSON leaves the empty
 * list, -1, false or null in place. The list under app_dns becomes dnsArray as DnsModel entries.
 * Callers mainly read through getters. setDnsArray is the only setter, and it swaps the whole
 * list.
 */
package com.ixsalin.iptv.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// The app's remote config, as the config service sends it (JSON keys are the field names).
public class RemoteConfigModel {
    /**
     * Starts as an empty list, so getDnsArray returns an empty list when app_dns is missing; an
     * explicit null in the JSON still replaces it with null.
     */
    @SerializedName("app_dns")
    private ArrayList<DnsModel> dnsArray = new ArrayList<>();
    /**
     * Stays -1 when the JSON has no enc_level, so callers can tell a missing value apart from a
     * sent 0.
     */
    private long enc_level = -1;
    private String main_config_url;
    private boolean is_vpn_on;
    private boolean is_default_profile_on;
    private boolean is_dns_dropdown_on;
    private String onlineAddM3uList;
    private String app_settings_passcode;
    private String version_message;
    private boolean version_force_update;
    private String cloud_recent_fav;
    private String cloud_recent_fav_url;
    private String about_name;

    public ArrayList<DnsModel> getDnsArray() {
        return dnsArray;
    }

    public void setDnsArray(ArrayList<DnsModel> dnsArray) {
        this.dnsArray = dnsArray;
    }

    public long getEnc_level() {
        return enc_level;
    }

    public String getMain_config_url() {
        return main_config_url;
    }

    public boolean isIs_vpn_on() {
        return is_vpn_on;
    }

    public boolean isIs_default_profile_on() {
        return is_default_profile_on;
    }

    public boolean isIs_dns_dropdown_on() {
        return is_dns_dropdown_on;
    }

    public String getOnlineAddM3uList() {
        return onlineAddM3uList;
    }

    public String getApp_settings_passcode() {
        return app_settings_passcode;
    }

    public String getVersion_message() {
        return version_message;
    }

    public boolean isVersion_force_update() {
        return version_force_update;
    }

    public String getCloud_recent_fav() {
        return cloud_recent_fav;
    }

    public String getCloud_recent_fav_url() {
        return cloud_recent_fav_url;
    }

    public String getAbout_name() {
        return about_name;
    }
}
