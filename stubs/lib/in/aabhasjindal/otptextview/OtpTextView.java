// Stand-in for OtpView's OtpTextView: one digit field of the layout's app:length (default 4) digits.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class OtpTextView extends EditText {
    private int length = 4;
    private OTPListener listener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("length".equals(attrs.getAttributeName(i))) length = attrs.getAttributeIntValue(i, length);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onInteractionListener();
                if (s.length() == length) listener.onOTPComplete(s.toString());
            }
        });
    }

    public String getOTP() {
        return getText().toString();
    }

    public void setOTP(CharSequence otp) {
        setText(otp == null ? "" : otp);
    }

    public void setOtpListener(OTPListener listener) {
        this.listener = listener;
    }

    public void requestFocusOTP() {
        requestFocus();
    }

    /**
     * The real OtpTextView's resetState restores its digit boxes to their normal look; this stub
     * only clears the EditText error.
     */
    public void resetState() {
        setError(null);
    }
}
