/*
 * Calls MessageExtKt's functions from Java as static methods that take the message first. The
 * first test maps category names to MessageType: case does not matter, and an unknown or null name
 * falls back to DefaultMessage. The second test has addReadMore cut long text with a clickable
 * "View More", expand it on click, and leave text of 100 characters whole.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renbeno.school.util.Constants.MessageType;
import com.school.skoolcom.search.model.MessageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search feed's message rules: category name to colour type, and the long-text toggle. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    /**
     * Every call passes the same values after the name, so only the category name differs between
     * cases.
     */
    private static MessageData named(String name) {
        return new MessageData(name, null, null, null, "", "1", 0, null, null, null);
    }

    @Test
    public void categoryNameGivesMessageType() {
        assertEquals(MessageType.HomeWorkMessage, MessageExtKt.getMessageType(named("Homework Message")));
        // Upper-case text still matches, so the name is compared without regard to case.
        assertTrue(MessageExtKt.isHomeWorkMessage(named("HOMEWORK MESSAGE")));
        assertFalse(MessageExtKt.isOnlineMessage(named("Homework Message")));
        assertTrue(MessageExtKt.isOnlineMessage(named("Online Class")));
        assertEquals(MessageType.GpsMessage, MessageExtKt.getMessageType(named("Gps")));
        assertEquals(MessageType.DefaultMessage, MessageExtKt.getMessageType(named("Circular")));
        // A null name does not throw; it gives DefaultMessage.
        assertEquals(MessageType.DefaultMessage, MessageExtKt.getMessageType(named(null)));
    }

    @Test
    public void longTextIsCutWithAToggle() {
        Context context = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(context);
        String longText = "x".repeat(150);

        MessageExtKt.addReadMore(context, longText, textView);
        // The shown text keeps the first 95 characters and adds "... View More".
        assertEquals("x".repeat(95) + "... View More", textView.getText().toString());
        Spanned shown = (Spanned) textView.getText();
        // The first ClickableSpan in the shown text is the toggle. Clicking it replaces the text
        // with the full text and " View Less".
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(textView);
        assertEquals(longText + " View Less", textView.getText().toString());

        // The same TextView is reused, and the new text replaces the expanded one. At 100
        // characters the text is shown whole, with no toggle, so the cut-off lies above 100.
        MessageExtKt.addReadMore(context, "x".repeat(100), textView);
        assertEquals("x".repeat(100), textView.getText().toString());
    }
}
