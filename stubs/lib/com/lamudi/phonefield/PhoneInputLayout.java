// Stand-in for the phone field's PhoneInputLayout: a country spinner beside the number, checked by libphonenumber.
package com.lamudi.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhoneInputLayout extends LinearLayout {
    private final Spinner spinner;
    private final EditText editText;
    private final List<Country> countries = new ArrayList<>();

    public PhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) countries.add(new Country(region, util.getCountryCodeForRegion(region)));
        countries.sort((a, b) -> a.getName().compareTo(b.getName()));
        spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, countries));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setDefaultCountry(String code) {
        for (int i = 0; i < countries.size(); i++)
            if (countries.get(i).getCode().equalsIgnoreCase(code)) spinner.setSelection(i);
    }

    public boolean isValid() {
        Country country = (Country) spinner.getSelectedItem();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.isValidNumber(util.parse(editText.getText().toString(), country.getCode().toUpperCase(Locale.ROOT)));
        } catch (NumberParseException e) {
            return false;
        }
    }

    public CharSequence getError() {
        return editText.getError();
    }

    public void setError(CharSequence error) {
        editText.setError(error);
    }
}
