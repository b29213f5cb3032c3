/*
 * Holds one DNS entry of the remote config. Gson fills the two private fields from the keys
 * dns_title and url, and the nested Builder sets the same fields when code builds an entry itself.
 */
package com.ixsalin.iptv.android.models;

import com.google.gson.annotations.SerializedName;

public class DnsModel {
    @SerializedName("dns_title")
    private String dnsTitle;
    @SerializedName("url")
    private String mUrl;

    public String getDnsTitle() {
        return dnsTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        return "DnsModel{dnsTitle='" + dnsTitle + "', mUrl='" + mUrl + "'}";
    }

    public static class Builder {
        private final DnsModel model = new DnsModel();

        public Builder withDnsTitle(String dnsTitle) {
            model.dnsTitle = dnsTitle;
            return this;
        }

        public Builder withUrl(String url) {
            model.mUrl = url;
            return this;
        }

        /**
         * Returns the same instance on every call, so a with-call made after build() also changes
         * a model that was already returned.
         */
        public DnsModel build() {
            return model;
        }
    }
}
