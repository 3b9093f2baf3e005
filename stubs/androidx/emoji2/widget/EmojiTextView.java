/*
 * Stand-in for androidx.emoji2:emoji2-views' EmojiTextView, which is not served: an AppCompat text
 * view that hands its text to emoji2-views-helper, so that EmojiCompat draws the emojis once its
 * font has loaded.
 */
package androidx.emoji2.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiTextView extends AppCompatTextView {

    private EmojiTextViewHelper helper;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHelper().updateTransformationMethod();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getHelper().getFilters(filters));
    }

    // setFilters runs inside TextView's constructor, before this class's fields are set
    private EmojiTextViewHelper getHelper() {
        if (helper == null) {
            helper = new EmojiTextViewHelper(this, false);
        }
        return helper;
    }
}
