/*
 * Abstract model of a communication whose subclasses supply every attribute; the only concrete
 * methods derive display values from them. getDisplayMatiere takes the first group's description.
 * The two date-time methods join the separate date and hour strings into one text with a T
 * separator and zero seconds.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.application.communication.Auteur;
import ca.quavavia.mozaik.portail.model.application.communication.Descripteur;
import ca.quavavia.mozaik.portail.model.application.communication.Groupe;
import ca.quavavia.mozaik.portail.model.application.communication.Intervention;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Communication {

    public String getDisplayMatiere() {
        // When this check fails, the result is an empty string rather than null.
        if (SCRATCHCollectionUtils.isNotEmpty(groupes())) {
            // groupes() is called a second time here, and requireNonNull throws if that call
            // returns null. Only the first group counts, and defaultString turns a null
            // description into an empty string, so with groups described "Maths" and "Art" the
            // result is "Maths".
            return SCRATCHStringUtils.defaultString(Objects.requireNonNull(groupes()).get(0).description(), "");
        }
        return "";
    }

    /**
     * Identifier
     *
     * @return attribute
     */
    @Nonnull
    public abstract String cle();

    /**
     * Communication date
     *
     * @return attribute
     */
    @Nonnull
    public abstract String dateCommunication();

    /**
     * Communication hour
     *
     * @return attribute
     */
    @Nonnull
    public abstract String heureCommunication();

    /**
     * Communication type
     *
     * @return attribute
     */
    public abstract int typeCommunication();

    /**
     * Category
     *
     * @return attribute
     */
    @Nullable
    public abstract String categorie();

    /**
     * Sub-category
     *
     * @return attribute
     */
    @Nullable
    public abstract String sousCategorie();

    /**
     * Date/hour
     *
     * @return attribute
     */
    @Nullable
    public abstract Date dateHeure();

    /**
     * Reminder date
     *
     * @return attribute
     */
    @Nullable
    public abstract Date dateMemo();

    /**
     * Groups
     *
     * @return attribute
     */
    @Nullable
    public abstract List<Groupe> groupes();

    /**
     * Sender
     *
     * @return attribute
     */
    @Nullable
    public abstract Auteur expediteur();

    /**
     * Planned intervention.
     *
     * @return attribute
     */
    @Nullable
    public abstract Intervention intervention();

    /**
     * Author
     *
     * @return attribute
     */
    @Nullable
    public abstract Auteur auteur();

    /**
     * Title
     *
     * @return attribute
     */
    @Nullable
    public abstract String titre();

    /**
     * Text
     *
     * @return attribute
     */
    @Nullable
    public abstract String texte();

    /**
     * Subject description.
     *
     * @return attribute
     */
    @Nullable
    public abstract String descriptionMatiere();

    /**
     * Step description
     *
     * @return attribute
     */
    @Nullable
    public abstract String descriptionEtape();

    /**
     * Grid
     *
     * @return attribute
     */
    @Nullable
    public abstract Descripteur descripteur();

    /**
     * Complementary infos.
     *
     * @return attribute
     */
    @Nullable
    public abstract String infosComplementaires();


    @Nonnull
    public String dateHeureCommunicationUTC() {
        // Appends zero seconds and a literal Z without any time-zone conversion; with an hour of
        // "08:30" the result is the date followed by "T08:30:00Z".
        return String.format("%sT%s:00Z", dateCommunication(), heureCommunication());
    }

    @Nonnull
    public String dateHeureCommunication() {
        // Same text without the Z, so the result carries no zone marker; an hour of "08:30" gives
        // the date followed by "T08:30:00".
        return String.format("%sT%s:00", dateCommunication(), heureCommunication());
    }
}
