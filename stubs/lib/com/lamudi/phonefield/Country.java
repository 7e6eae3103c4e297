// Stand-in for the phone field's Country: ISO code (lower case), name and dialling code of a region.
package com.lamudi.phonefield;

import java.util.Locale;

public class Country {
    private final String code;
    private final int dialCode;

    public Country(String code, int dialCode) {
        this.code = code.toLowerCase(Locale.ROOT);
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public int getDialCode() {
        return dialCode;
    }

    public String getName() {
        return new Locale("", code).getDisplayCountry();
    }

    @Override
    public String toString() {
        return getName() + " (+" + dialCode + ")";
    }
}
