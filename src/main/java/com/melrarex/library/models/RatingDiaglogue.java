/*
 * Gson mapping of a rating dialogue's settings, with each JSON key bound to a String field of the
 * same name. The repeat and first-launch settings are also kept as text rather than numbers or
 * booleans.
 */
package com.melrarex.library.models;

import com.google.gson.annotations.SerializedName;

public class RatingDiaglogue {

    @SerializedName("header_image")
    public String header_image;
    @SerializedName("message")
    public String message;
    @SerializedName("cancel_button")
    public String cancel_button;
    @SerializedName("rate_button")
    public String rate_button;
    @SerializedName("rating_repeat")
    public String rating_repeat;
    @SerializedName("show_first_launch")
    public String show_first_launch;
    @SerializedName("rating_url")
    public String rating_url;
    @SerializedName("more_apps")
    public String more_apps;
    @SerializedName("header_url")
    public String header_url;

}
