/*
 * Stand-in for androidx.emoji2:emoji2-views' EmojiEditText, which is not served: an AppCompat edit
 * text that hands its input to emoji2-views-helper, so that EmojiCompat draws the emojis once its
 * font has loaded.
 */
package androidx.emoji2.widget;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public class EmojiEditText extends AppCompatEditText {

    private EmojiEditTextHelper helper;

    public EmojiEditText(Context context) {
        this(context, null);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(super.getKeyListener());
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        super.setKeyListener(keyListener == null ? null : getHelper().getKeyListener(keyListener));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return getHelper().onCreateInputConnection(super.onCreateInputConnection(outAttrs), outAttrs);
    }

    // setKeyListener runs inside TextView's constructor, before this class's fields are set
    private EmojiEditTextHelper getHelper() {
        if (helper == null) {
            helper = new EmojiEditTextHelper(this, false);
        }
        return helper;
    }
}
