/*
 * Holds the state of a paged message list and passes list events on to a delegate. The constructor
 * applies one transaction that seeds every property, then calls applyDefaults. Later list changes
 * go through a start, update, commit sequence that shares the transactionBuilder field. Scroll and
 * display events reach the delegate only when its weak reference yields one.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.viewmodel.base.ErrorViewModelBase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.ComponentViewModelBase;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewModelImpl extends MessagesViewModelBase {

    /**
     * Set by startMessagesTransaction and read by the update and commit methods. It stays null
     * until the first start, and apply does not clear it.
     */
    private MessagesViewModelBase.TransactionBuilder transactionBuilder;
    private SCRATCHWeakReference<MessagesViewModelDelegate> delegate;

    public MessagesViewModelImpl(LocalizedStringSource localizedStringSource) {
        super();

        // Initial screen: the loading indicator is shown, the error and load-more indicator are
        // hidden, the message list is empty, pull-to-refresh is set to false and the title comes
        // from MESSAGES_TITLE.
        startTransaction()
                .title(ViewModelHelper.Label.label(localizedStringSource.get(LocalizedString.MESSAGES_TITLE)))
                .loading(ViewModelHelper.LoadingIndicator.loadingIndicator(true))
                .error(ErrorViewModelBase.builder().isHidden(true).build())
                .messages(new ArrayList<MessageViewModel>())
                .loadMoreActivityIndicator(ComponentViewModelBase.builder().isHidden(true).build())
                .pullToRefresh(ViewModelHelper.PullToRefresh.pullToRefresh(false))
                .apply();

        applyDefaults();
    }

    @Override
    public void endReached() {
        // When no delegate is available, the end-of-list event is dropped and nothing is loaded.
        MessagesViewModelDelegate delegate = SCRATCHWeakReferenceUtils.nullSafeGet(this.delegate);
        if (delegate != null) {
            delegate.loadMore();
        }
    }

    void setDelegate(MessagesViewModelDelegate delegate) {
        this.delegate = new SCRATCHWeakReference<>(delegate);
    }

    @Override
    public void didDisplayMessageAtIndex(int index) {
        // The base class runs first, so its handling happens before the delegate is told of the
        // index.
        super.didDisplayMessageAtIndex(index);

        MessagesViewModelDelegate delegate = SCRATCHWeakReferenceUtils.nullSafeGet(this.delegate);
        if (delegate != null) {
            delegate.didDisplayMessageAtIndex(index);
        }
    }

    /**
     * Début d'une transaction pour plusieurs modifications de la liste des Messages
     */
    public void startMessagesTransaction() {
        transactionBuilder = this.startTransaction();
    }

    /**
     * Met à jour les messages de la liste avec une transaction
     * @param messages Liste des messages à mettre à jour
     */
    public void updateMessagesWithTransaction(List<MessageViewModel> messages) {
        // Without a prior startMessagesTransaction the call changes nothing.
        if (transactionBuilder != null) {
            transactionBuilder.messages(messages);
        }
    }

    /**
     * Applique la transaction en cours sur la liste des messages
     */
    public void commitMessagesTransaction() {
        if (transactionBuilder != null) {
            transactionBuilder.apply();
        }
    }
}
