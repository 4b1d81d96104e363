package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renbeno.school.R
import com.renbeno.school.util.Constants
import com.school.skoolcom.search.model.MessageData
import java.util.Locale

/**
 * The category name, lowercased, is matched exactly against the MessageType codes. A null or
 * unknown name gives DefaultMessage.
 */
fun MessageData.getMessageType(): Constants.MessageType {
    val type = name?.lowercase(Locale.getDefault())
    return Constants.MessageType.values().firstOrNull { it.type == type } ?: Constants.MessageType.DefaultMessage
}

val MessageData.isHomeWorkMessage: Boolean
    get() = getMessageType() == Constants.MessageType.HomeWorkMessage

val MessageData.isOnlineMessage: Boolean
    get() = getMessageType() == Constants.MessageType.OnlineClassMessage

/**
 * Same rule as the Java message adapters: text over 100 characters shows its first 95 plus
 * "... View More"; tapping the last 10 characters shows the whole text with " View Less", which
 * taps back. Null text shows as empty.
 */
fun addReadMore(context: Context, text: String?, textView: TextView) {
    val fullText = text ?: ""
    if (fullText.length > 100) {
        setToggleText(context, fullText.substring(0, 95) + "... View More", textView) {
            setToggleText(context, "$fullText View Less", textView) { addReadMore(context, fullText, textView) }
        }
    } else {
        textView.text = fullText
    }
}

private fun setToggleText(context: Context, shown: String, textView: TextView, onToggle: () -> Unit) {
    val ss = SpannableString(shown)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = onToggle()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
        }
    }
    ss.setSpan(clickableSpan, ss.length - 10, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = ss
    // Without LinkMovementMethod the span gets no taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
