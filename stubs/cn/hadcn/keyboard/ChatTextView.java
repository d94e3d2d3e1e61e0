// Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served): a text view for chat text (emoticon codes stay as text here).
package cn.hadcn.keyboard;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ChatTextView extends AppCompatTextView {
    public ChatTextView(Context context) {
        super(context);
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
