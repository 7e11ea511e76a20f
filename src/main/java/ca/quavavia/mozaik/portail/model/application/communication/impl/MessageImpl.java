/*
 * Turns a Communication record into a display-ready Message whose fields are all filled once by
 * the constructor. The constructor maps the record's raw type value to a TypeCommunication and
 * dispatches to one build method per type. Each build method sets only the fields its type uses,
 * so the rest stay null or false. Labels come from LocalizedStringSource, and dates are either
 * taken as typed values or parsed from text through DateFormatterService. After construction the
 * object is only read through getters and compared by value over all of its fields.
 */
package ca.quavavia.mozaik.portail.model.application.communication.impl;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.application.Communication;
import ca.quavavia.mozaik.portail.model.application.communication.Auteur;
import ca.quavavia.mozaik.portail.model.application.communication.Descripteur;
import ca.quavavia.mozaik.portail.model.application.communication.Intervention;
import ca.quavavia.mozaik.portail.model.application.communication.Message;
import ca.quavavia.mozaik.portail.model.application.communication.Nature;
import ca.quavavia.mozaik.portail.model.application.communication.TypeCommunication;
import ca.quavavia.mozaik.portail.service.date.DateFormatterService;
import ca.quavavia.mozaik.portail.util.SCRATCHKeyTypeWithValueUtils;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MessageImpl implements Message {

    private final String key;
    private final TypeCommunication typeCommunication;
    /**
     * Localized label for the message type; every branch of the constructor's switch sets it.
     */
    private String typeTitle;
    private String title;
    private String text;
    private Auteur author;
    private Date date;
    /**
     * Set only on the PUBLICATION path.
     */
    private String groupDescription;
    /**
     * True on the observation/intervention path when a descriptor exists, on the memo path when an
     * intervention exists, and on the alert path when either description has text; the other types
     * leave it false.
     */
    private boolean hasMoreDetail;
    private String titleMoreDetail;
    private String textMoreDetail;
    private Auteur authorMoreDetail;
    private Date dateMoreDetail;
    /**
     * The three memo intervention fields below are filled only by buildMemo, from the memo's
     * intervention.
     */
    private boolean memoInterventionCompleted;
    private Date memoInterventionStart;
    private Date memoInterventionEnd;
    /**
     * Filled only on the observation/intervention path, from the descriptor's category.
     */
    private Nature observationCategoryNature;

    /**
     * Builds all state here; the branch taken depends only on the record's type value, and both
     * services are used only during construction, never stored.
     */
    public MessageImpl(Communication communication, LocalizedStringSource localizedStringSource, DateFormatterService dateFormatterService) {
        this.key = communication.cle();
        // A null result here would make the switch below throw NullPointerException, as Java does
        // for a switch on a null enum.
        this.typeCommunication = SCRATCHKeyTypeWithValueUtils.fromValue(communication.typeCommunication(), TypeCommunication.class);

        // COMMUNIQUE and RETENUE share buildDefaultMessage and differ only in the label passed,
        // while OBSERVATION and INTERVENTION share one builder that picks its label from the type;
        // a constant with no case leaves every field but key and typeCommunication at null or
        // false.
        switch (typeCommunication) {
            case OBSERVATION:
            case INTERVENTION:
                buildObservationIntervention(typeCommunication, communication, localizedStringSource);
                break;
            case PUBLICATION:
                buildPublication(communication, dateFormatterService, localizedStringSource);
                break;
            case ALERTE:
                buildAlerte(communication, dateFormatterService, localizedStringSource);
                break;
            case COMMUNIQUE:
                buildDefaultMessage(localizedStringSource.get(LocalizedString.MESSAGE_TYPE_COMMUNIQUE), communication, dateFormatterService);
                break;
            case MEMO:
                buildMemo(communication, localizedStringSource);
                break;
            case RETENUE:
                buildDefaultMessage(localizedStringSource.get(LocalizedString.MESSAGE_TYPE_RETENUE), communication, dateFormatterService);
                break;
            case COMMUNIQUE_GEOBUS:
                buildCommuniqueGeobus(communication, dateFormatterService, localizedStringSource);
                break;
        }
    }

    /**
     * Returns null only when both parts are null, so a memo with neither keeps no title; otherwise
     * joins the parts with a middle dot between spaces, e.g. "Devoir" and "Math" give "Devoir ·
     * Math".
     */
    @Nullable
    private static String buildMemoTitleCategory(@Nullable String title, @Nullable String category) {
        if (title == null && category == null) {
            return null;
        } else {
            return SCRATCHJoiner.on(" \u00b7 ").skipNulls().join(title, category);
        }
    }

    /**
     * Picks the parser from the text's shape: a 'T' separating date and time means a full local
     * date-time, otherwise the text is parsed as a date only. The argument must be non-null, since
     * contains is called on it directly.
     */
    @Nonnull
    private static Date buildLocalDate(String date, DateFormatterService dateFormatterService) {
        if (date.contains("T")) {
            return dateFormatterService.parseDateTimeLocal(date);
        } else {
            return dateFormatterService.parseShortDate(date);
        }
    }

    /**
     * Author, date and free text are copied as typed values with no parsing; the descriptor is
     * optional, and no title is set on this path.
     */
    private void buildObservationIntervention(TypeCommunication type, Communication communication, LocalizedStringSource localizedStringSource) {
        this.typeTitle = localizedStringSource.get(type == TypeCommunication.OBSERVATION ? LocalizedString.MESSAGE_TYPE_OBSERVATION : LocalizedString.MESSAGE_TYPE_INTERVENTION);
        this.author = communication.auteur();
        this.text = communication.infosComplementaires();
        this.date = communication.dateHeure();

        // When present, the descriptor supplies the more-detail title from its category, the
        // more-detail text from its own title, and the category's nature.
        Descripteur descripteur = communication.descripteur();
        if (descripteur != null) {
            this.hasMoreDetail = true;
            this.titleMoreDetail = descripteur.categorie().titre();
            this.textMoreDetail = descripteur.titre();
            this.observationCategoryNature = descripteur.categorie().nature();
        }
    }

    /**
     * Unlike the other paths, the author comes from the sender, the date is parsed as UTC rather
     * than local time, and groupDescription is filled from the subject's display text; no title is
     * set.
     */
    private void buildPublication(Communication communication, DateFormatterService dateFormatterService, LocalizedStringSource localizedStringSource) {
        this.typeTitle = localizedStringSource.get(LocalizedString.MESSAGE_TYPE_PUBLICATION);
        this.author = communication.expediteur();
        this.text = communication.texte();
        this.date = dateFormatterService.parseDateTimeUtc(communication.dateHeureCommunicationUTC());
        this.groupDescription = communication.getDisplayMatiere();
    }

    /**
     * Fills the default message fields first, then adds the subject and step descriptions as more
     * detail.
     */
    private void buildAlerte(Communication communication, DateFormatterService dateFormatterService, LocalizedStringSource localizedStringSource) {
        buildDefaultMessage(localizedStringSource.get(LocalizedString.MESSAGE_TYPE_ALERT), communication, dateFormatterService);

        // Both descriptions are stored even when empty or null; hasMoreDetail alone says whether
        // either has content, e.g. an empty subject with a non-empty step gives true.
        this.titleMoreDetail = communication.descriptionMatiere();
        this.textMoreDetail = communication.descriptionEtape();
        this.hasMoreDetail = SCRATCHStringUtils.isNotEmpty(communication.descriptionMatiere()) || SCRATCHStringUtils.isNotEmpty(communication.descriptionEtape());
    }

    /**
     * The memo date is already a Date, so no parsing is needed; the title merges the memo's title
     * and category through buildMemoTitleCategory.
     */
    private void buildMemo(Communication communication, LocalizedStringSource localizedStringSource) {
        this.typeTitle = localizedStringSource.get(LocalizedString.MESSAGE_TYPE_MEMO);
        this.author = communication.auteur();
        this.title = buildMemoTitleCategory(communication.titre(), communication.categorie());
        this.text = communication.texte();
        this.date = communication.dateMemo();

        // An intervention turns more detail on. Its title starts as the localized intervention
        // label and, when the category is non-empty, becomes "<label> · <category>".
        if (communication.intervention() != null) {
            this.hasMoreDetail = true;
            this.titleMoreDetail = localizedStringSource.get(LocalizedString.MESSAGE_INTERVENTION);

            Intervention intervention = communication.intervention();
            if (intervention != null) {
                if (SCRATCHStringUtils.isNotEmpty(intervention.categorie())) {
                    titleMoreDetail = buildMemoTitleCategory(titleMoreDetail, intervention.categorie());
                }
                this.textMoreDetail = intervention.contenu();
                this.memoInterventionCompleted = intervention.termine();
                this.memoInterventionStart = intervention.dateDebutIntervention();
                this.memoInterventionEnd = intervention.dateFinIntervention();
                this.dateMoreDetail = intervention.dateIntervention();
                this.authorMoreDetail = intervention.auteur();
            }
        }
    }

    /**
     * Shared by COMMUNIQUE, RETENUE and ALERTE: sets title and text from the record and parses
     * dateCommunication, which may be either date-only or date-time text.
     */
    private void buildDefaultMessage(String title, Communication communication, DateFormatterService dateFormatterService) {
        this.typeTitle = title;
        this.title = communication.titre();
        this.text = communication.texte();
        this.date = buildLocalDate(communication.dateCommunication(), dateFormatterService);
    }

    /**
     * Same shape as buildDefaultMessage, but it reads dateHeureCommunication instead of
     * dateCommunication.
     */
    private void buildCommuniqueGeobus(Communication communication, DateFormatterService dateFormatterService, LocalizedStringSource localizedStringSource) {
        this.typeTitle = localizedStringSource.get(LocalizedString.MESSAGE_TYPE_COMMUNIQUE_GEOBUS);
        this.title = communication.titre();
        this.text = communication.texte();
        this.date = buildLocalDate(communication.dateHeureCommunication(), dateFormatterService);
    }

    @Nonnull
    @Override
    public String getKey() {
        return key;
    }

    @Nonnull
    @Override
    public String getTypeTitle() {
        return typeTitle;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    @Nonnull
    @Override
    public String getText() {
        return text;
    }

    @Nullable
    @Override
    public Auteur getAuthor() {
        return author;
    }

    @Nonnull
    @Override
    public Date getDate() {
        return date;
    }

    @Nullable
    @Override
    public String getGroupDescription() {
        return groupDescription;
    }

    /**
     * The primitive field is boxed, so this never returns null; the same holds for
     * isMemoInterventionCompleted.
     */
    @Nonnull
    @Override
    public Boolean getHasMoreDetail() {
        return hasMoreDetail;
    }

    @Nullable
    @Override
    public String getTitleMoreDetail() {
        return titleMoreDetail;
    }

    @Nullable
    @Override
    public String getTextMoreDetail() {
        return textMoreDetail;
    }

    @Nullable
    @Override
    public Auteur getAuthorMoreDetail() {
        return authorMoreDetail;
    }

    @Nullable
    @Override
    public Date getDateMoreDetail() {
        return dateMoreDetail;
    }

    @Nonnull
    @Override
    public Boolean isMemoInterventionCompleted() {
        return memoInterventionCompleted;
    }

    @Nullable
    @Override
    public Date getMemoInterventionStart() {
        return memoInterventionStart;
    }

    @Nullable
    @Override
    public Date getMemoInterventionEnd() {
        return memoInterventionEnd;
    }

    @Nullable
    @Override
    public Nature getObservationCategoryNature() {
        return observationCategoryNature;
    }

    @Nonnull
    @Override
    public TypeCommunication getTypeCommunication() {
        return typeCommunication;
    }

    /**
     * Compares all 17 fields, with primitives and enums by == and the rest null-safely; a field
     * added to the class must be added here and in hashCode to keep the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageImpl message = (MessageImpl) o;
        return hasMoreDetail == message.hasMoreDetail &&
                memoInterventionCompleted == message.memoInterventionCompleted &&
                Objects.equals(key, message.key) &&
                typeCommunication == message.typeCommunication &&
                Objects.equals(typeTitle, message.typeTitle) &&
                Objects.equals(title, message.title) &&
                Objects.equals(text, message.text) &&
                Objects.equals(author, message.author) &&
                Objects.equals(date, message.date) &&
                Objects.equals(groupDescription, message.groupDescription) &&
                Objects.equals(titleMoreDetail, message.titleMoreDetail) &&
                Objects.equals(textMoreDetail, message.textMoreDetail) &&
                Objects.equals(authorMoreDetail, message.authorMoreDetail) &&
                Objects.equals(dateMoreDetail, message.dateMoreDetail) &&
                Objects.equals(memoInterventionStart, message.memoInterventionStart) &&
                Objects.equals(memoInterventionEnd, message.memoInterventionEnd) &&
                observationCategoryNature == message.observationCategoryNature;
    }

    @Override
    public int hashCode() {

        // Hashes exactly the same 17 fields that equals compares, so equal messages hash alike.
        return Objects.hash(key, typeCommunication, typeTitle, title, text, author, date, groupDescription, hasMoreDetail, titleMoreDetail, textMoreDetail, authorMoreDetail, dateMoreDetail, memoInterventionCompleted, memoInterventionStart, memoInterventionEnd, observationCategoryNature);
    }
}
