/*
 * Plain data for one notification: its texts, icon, link, ad type and bundle id, repeat and delay
 * counts, and when it was last displayed.
 */
package com.melrarex.library.models;

import java.util.Date;

public class NotificationModel {

    public String id;
    public String title;
    public String sub_title;
    public String icon_img;
    public String ad_type;
    public Date last_displayed_at;
    public String url;
    public String bundle_id;
    public int repeat_every_minute;
    public int show_after_minutes;

}
