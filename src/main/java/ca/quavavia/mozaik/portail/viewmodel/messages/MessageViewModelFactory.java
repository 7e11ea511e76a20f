/*
 * Turns a domain Message into a MessageViewModel by filling one builder with labels, icons,
 * buttons and a more-detail component taken from the message's fields. The message's
 * TypeCommunication drives the date format, the main icon, whether a category icon shows and
 * whether the memo labels show. The string source and date formatter are shared by every create
 * call, while the navigation delegate is held only weakly so that author buttons can pass email
 * requests to it for as long as it exists. create is the only entry point, and several private
 * helpers return hidden components when their data does not apply.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.communication.Auteur;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.communication.Nature;
import ca.quavavia.mozaik.portail.model.application.communication.TypeCommunication;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.viewmodel.utilities.EmailHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.ComponentViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class MessageViewModelFactory {
    private final LocalizedStringSource stringSource;
    private final DateFormatterService dateFormatterService;
    /**
     * Wrapped in a weak reference at construction, so the factory never holds a strong link to the
     * delegate; the author button's click handler reads it back.
     */
    @Nonnull
    private final SCRATCHWeakReference<MessagesNavigationDelegate> messagesNavigationDelegate;

    MessageViewModelFactory(LocalizedStringSource stringSource,
                            DateFormatterService dateFormatterService,
                            MessagesNavigationDelegate messagesNavigationDelegate) {
        this.stringSource = stringSource;
        this.dateFormatterService = dateFormatterService;
        this.messagesNavigationDelegate = new SCRATCHWeakReference<>(messagesNavigationDelegate);
    }

    /**
     * The moreDetail component exists only to carry the hidden flag, which is set whenever
     * getHasMoreDetail is false, but the detail labels are still built either way. author and
     * authorMoreDetail come from the same helper, so each is hidden on its own when its Auteur is
     * null or has a blank full name.
     */
    MessageViewModel create(final Message message) {
        return MessageViewModelBase.builder()
                .key(message.getKey())
                .typeTitle(ViewModelHelper.Label.label(message.getTypeTitle()))
                .author(createAuthorEmailButtonViewModel(message.getAuthor()))
                .groupDescription(ViewModelHelper.Label.hiddenIfEmptyLabel(message.getGroupDescription()))
                .date(formatDate(message))
                .title(ViewModelHelper.Label.hiddenIfEmptyLabel(message.getTitle()))
                .text(ViewModelHelper.Label.hiddenIfEmptyLabel(message.getText()))
                .icon(createIcon(message))
                .observationInterventionCategoryIcon(createObservationInterventionIcon(message))
                .moreDetail(ComponentViewModelBase.builder()
                        .isHidden(!message.getHasMoreDetail())
                        .build())
                .titleMoreDetail(ViewModelHelper.Label.label(message.getTitleMoreDetail()))
                .textMoreDetail(ViewModelHelper.Label.hiddenIfEmptyLabel(message.getTextMoreDetail()))
                .memoInterventionDate(createMemoInterventionDate(message))
                .memoInterventionStatus(createMemoInterventionStatus(message))
                .authorMoreDetail(createAuthorEmailButtonViewModel(message.getAuthorMoreDetail()))
                .dateMoreDetail(formatDateMoreDetail(message.getDateMoreDetail()))
                .build();
    }

    /**
     * PUBLICATION, OBSERVATION, INTERVENTION and COMMUNIQUE_GEOBUS messages get the long date with
     * the time; any other type, such as MEMO, RETENUE or ALERTE, gets the long date alone. The
     * formatted text is capitalized before it goes to hiddenIfEmptyLabel.
     */
    @Nonnull
    private LabelViewModel formatDate(Message message) {
        return ViewModelHelper.Label.hiddenIfEmptyLabel(message.getTypeCommunication() == TypeCommunication.PUBLICATION
                        || message.getTypeCommunication() == TypeCommunication.OBSERVATION
                        || message.getTypeCommunication() == TypeCommunication.INTERVENTION
                        || message.getTypeCommunication() == TypeCommunication.COMMUNIQUE_GEOBUS
                        ? SCRATCHStringUtils.capitalize(dateFormatterService.formatLongDateTime(message.getDate()))
                        : SCRATCHStringUtils.capitalize(dateFormatterService.formatLongDate(message.getDate())));
    }

    @Nonnull
    private LabelViewModel formatDateMoreDetail(Date date) {
        // A null date is turned into an empty string before the formatter is called, so it never
        // reaches formatLongDate and the label takes the hiddenIfEmptyLabel path.
        return ViewModelHelper.Label.hiddenIfEmptyLabel(date == null ? "" : SCRATCHStringUtils.capitalize(dateFormatterService.formatLongDate(date)));
    }

    /**
     * MEMO, RETENUE, OBSERVATION, INTERVENTION and ALERTE share the alert icon, and
     * COMMUNIQUE_GEOBUS has its own. Every other type, PUBLICATION included, falls to the default
     * communiqué icon, so a new TypeCommunication value without a case here also gets that icon.
     */
    @Nonnull
    private ImageViewModel createIcon(Message message) {
        switch (message.getTypeCommunication()) {
            case MEMO:
            case RETENUE:
            case OBSERVATION:
            case INTERVENTION:
            case ALERTE:
                return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_MESSAGE_ALERTE).build();

            case COMMUNIQUE_GEOBUS:
                return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_MESSAGE_COMMUNIQUE_GEOBUS).build();

            default:
                return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_MESSAGE_COMMUNIQUE).build();
        }
    }

    /**
     * The category icon is only for observations and interventions; for any other type this
     * returns a hidden image with no resource.
     */
    private ImageViewModel createObservationInterventionIcon(Message message) {
        Nature category = message.getObservationCategoryNature();
        if (message.getTypeCommunication() == TypeCommunication.OBSERVATION || message.getTypeCommunication() == TypeCommunication.INTERVENTION) {
            // Switching on a null enum throws NullPointerException, so a null category is mapped
            // to NEUTRE first. NEUTRE and any Nature without a case share the neutral icon.
            switch (category == null ? Nature.NEUTRE : category) {
                case POSITIF:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_POSITIVE).build();
                case ASURVEILLER:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_ASURVEILLER)
                            .build();
                case AMODIFIER:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_AMODIFIER)
                            .build();
                case GRAVE:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_GRAVE).build();
                case ENVIRONNEMENT:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_INTERVENTION_ENVIRONNEMENT)
                            .build();
                case RENFORCEMENT:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_RENFORCEMENT)
                            .build();
                case COGNITIF_MEMOIRE_TRAVAIL:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_COGNITIF_MEMOIRE_TRAVAIL)
                            .build();
                case COGNITIF:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_COGNITIF)
                            .build();
                case AFFECTIF:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_AFFECTIF)
                            .build();
                case SOCIAL:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_SOCIAL)
                            .build();
                case DIRECTE:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_INTERVENTION_DIRECTE)
                            .build();
                case PROFESSIONNELLE:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_INTERVENTION_PROFESSIONNELLE)
                            .build();
                case NEUTRE:
                default:
                    return ImageViewModelBase.builder().imageResource(AppImageResource.ICON_OBSERVATION_NEUTRE)
                            .build();
            }

        } else {
            return ImageViewModelBase.builder()
                    .isHidden(true)
                    .build();
        }
    }

    /**
     * Only a MEMO that has both a start and an end date gets a visible label; a different type or
     * a missing date returns a hidden label. The two long dates fill
     * MESSAGE_MEMO_INTERVENTION_DATE as its first and second arguments, start before end.
     */
    @Nonnull
    private LabelViewModel createMemoInterventionDate(Message message) {
        if (message.getTypeCommunication() != TypeCommunication.MEMO
                || message.getMemoInterventionStart() == null || message.getMemoInterventionEnd() == null) {
            return ViewModelHelper.Label.hiddenLabel();
        }

        return ViewModelHelper.Label.label(stringSource.get(
                LocalizedString.MESSAGE_MEMO_INTERVENTION_DATE,
                dateFormatterService.formatLongDate(message.getMemoInterventionStart()),
                dateFormatterService.formatLongDate(message.getMemoInterventionEnd())));
    }

    /**
     * Shown only for a MEMO that has more detail. On that path isMemoInterventionCompleted is
     * unboxed with booleanValue, so it must not be null there. The completed or in-progress text
     * is looked up first and then inserted as the argument of MESSAGE_MEMO_INTERVENTION_STATUS.
     */
    @Nonnull
    private LabelViewModel createMemoInterventionStatus(Message message) {
        if (message.getTypeCommunication() != TypeCommunication.MEMO || !message.getHasMoreDetail()) {
            return ViewModelHelper.Label.hiddenLabel();
        }

        LocalizedString statusNameId = message.isMemoInterventionCompleted().booleanValue()
                ? LocalizedString.MESSAGE_MEMO_INTERVENTION_STATUS_COMPLETED
                : LocalizedString.MESSAGE_MEMO_INTERVENTION_STATUS_IN_PROGRESS;

        return ViewModelHelper.Label.label(stringSource.get(LocalizedString.MESSAGE_MEMO_INTERVENTION_STATUS, stringSource.get(statusNameId)));
    }

    /**
     * A button is built only for a non-null author with a non-blank nomComplet, and it is labelled
     * with that name; otherwise a hidden button is returned. The email check sets both whether a
     * click action is attached and the last argument to emailButton, so an author without an email
     * shows a name but has no action.
     */
    @Nonnull
    private ButtonViewModel createAuthorEmailButtonViewModel(@Nullable final Auteur author) {
        if (author != null && !SCRATCHStringUtils.isBlank(author.nomComplet())) {
            final boolean hasEmail = EmailHelper.isNoBlankEmail(author);
            return ViewModelHelper.Button.emailButton(
                    author.nomComplet(),
                    hasEmail ? () -> {
                        // Read from the weak reference on each click, so the button does not keep
                        // the delegate alive; once it is collected the click does nothing.
                        MessagesNavigationDelegate navigationDelegate = SCRATCHWeakReferenceUtils.nullSafeGet(messagesNavigationDelegate);
                        if (navigationDelegate != null)
                            navigationDelegate.sendEmailTo(author.courriel());
                    } : null,
                    hasEmail
            );
        }

        return ViewModelHelper.Button.hiddenButton();
    }
}
