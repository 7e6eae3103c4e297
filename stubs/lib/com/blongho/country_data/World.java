// Stand-in for worldCountryData's World: a country's flag is a plain colour (grey for a code it does not know).
package com.blongho.country_data;

import android.content.Context;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Set;

public final class World {
    private static final int[] COLOURS = {android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple};
    private static Set<String> regions;

    public static void init(Context context) {
        regions = PhoneNumberUtil.getInstance().getSupportedRegions();
    }

    public static int getFlagOf(String code) {
        if (regions == null) throw new IllegalStateException("World.init was not called");
        if (code == null || !regions.contains(code.toUpperCase())) return android.R.color.darker_gray;
        return COLOURS[Math.abs(code.toUpperCase().hashCode()) % COLOURS.length];
    }
}
