// Stand-in for the androidx.databinding adapters' TextViewBindingAdapter (not served here): how a
// binding sets a TextView's text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text (null clears it), leaving the view alone when it already shows that text. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
