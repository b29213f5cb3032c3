package com.ixsalin.iptv.android.models;

/**
 * Common supertype of the items shown in lists (channels, VOD, series, episodes), so that mixed
 * results such as favourites, history or search can share one List&lt;BaseModel&gt;.
 */
public class BaseModel {
}
