/*
 * Runs the models through plain Gson to check the JSON key names they write and read, including
 * nested objects and a field with a preset value.
 */
package com.melrarex.library;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrarex.library.models.NotificationRequestModel;
import com.melrarex.library.models.RatingDiaglogue;

import org.junit.Test;

public class ModelsJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void notificationRequestUsesItsSerializedNames() {
        NotificationRequestModel request = new NotificationRequestModel();
        request.AppID = "app";
        request.IPINFO_CITY = "Oslo";
        // GeoInfo, its coords and DeviceInfo are filled without being created here, so a new
        // request must already hold these nested objects.
        request.GeoInfo.coords.latitude = "59.9";
        request.DeviceInfo.model = "Pixel";
        JsonObject json = gson.toJsonTree(request).getAsJsonObject();
        assertEquals("app", json.get("AppID").getAsString());
        assertEquals("Oslo", json.get("IPINFO_CITY").getAsString());
        // CallType is never set in this test, so "final" has to be its preset value.
        assertEquals("final", json.get("CallType").getAsString());
        assertEquals("59.9", json.getAsJsonObject("GeoInfo").getAsJsonObject("coords").get("latitude").getAsString());
        assertEquals("Pixel", json.getAsJsonObject("DeviceInfo").get("model").getAsString());
    }

    @Test
    public void ratingDiaglogueReadsItsJsonKeys() {
        // Only five keys are given; the test expects rating_repeat to come back as the string "3".
        RatingDiaglogue rating = gson.fromJson("{\"rating_url\":\"market://x\",\"cancel_button\":\"No\","
                + "\"rate_button\":\"Yes\",\"rating_repeat\":\"3\",\"header_url\":\"https://h\"}", RatingDiaglogue.class);
        assertEquals("market://x", rating.rating_url);
        assertEquals("No", rating.cancel_button);
        assertEquals("Yes", rating.rate_button);
        assertEquals("3", rating.rating_repeat);
        assertEquals("https://h", rating.header_url);
    }

}
