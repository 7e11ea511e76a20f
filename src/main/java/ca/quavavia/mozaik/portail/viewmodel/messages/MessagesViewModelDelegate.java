/*
 * Requests the messages view model sends to its controller: next page, displayed row.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

public interface MessagesViewModelDelegate {
    void loadMore();
    void didDisplayMessageAtIndex(int index);
}
