// Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served): the text input of the chat bar.
package cn.hadcn.keyboard.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class HadEditText extends AppCompatEditText {
    public HadEditText(Context context) {
        super(context);
    }

    public HadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
