/*
 * Stand-in for VerificationCodeEditText (com.jkb.vcedittext), which no registry here serves. The
 * app reads and clears it as a plain EditText and expects a 4-character code, so it is an EditText
 * that takes at most 4 characters.
 */
package com.jkb.vcedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

public class VerificationCodeEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 4;

    public VerificationCodeEditText(Context context) {
        super(context);
        limitLength();
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitLength();
    }

    private void limitLength() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }
}
