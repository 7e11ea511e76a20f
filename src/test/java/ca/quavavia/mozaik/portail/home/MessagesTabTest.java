/*
 * Checks that the messages tab lists one child's messages newest first, and that scrolling to the
 * end of the list brings in the next page.
 */
package ca.quavavia.mozaik.portail.home;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;

import org.junit.Test;

public class MessagesTabTest extends HomeTestBase {

    @Test
    public void showsTheChildsMessagesNewestFirstAndLoadsTheNextPageAtTheEnd() {
        showChild("Léo");
        tapTab(MESSAGES);
        waitForTabText("Photo scolaire");
        assertTrue(tabTexts().indexOf("Photo scolaire") < tabTexts().indexOf("Matériel oublié · Organisation"));

        // 11 messages, 10 a page: the oldest comes when the list nears its end.
        RecyclerView list = home.findViewById(R.id.messages);
        // The scroll runs inside the wait so that each retry reaches the list's new end once more
        // rows have arrived.
        waitUntil("the oldest message", () -> {
            scrollToEnd(list);
            return rowShowing(list, "Bienvenue") != null;
        });
    }
}
