/*
 * Read-only contract for a notification: a subject and a sub-subject as key-typed enums, a UTC
 * timestamp, message text and a URL template, all declared non-null. Both enums keep a string key
 * and return it from getKey as well as from toString.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

import java.util.Date;

import javax.annotation.Nonnull;

public interface Notification {

    @Nonnull SousSujet codeSousSujet();
    @Nonnull Sujet codeSujet();
    @Nonnull Date dateHeureUtc();
    @Nonnull String message();
    @Nonnull String urlTemplate();


    /**
     * Twelve sub-subjects are declared against four subjects in Sujet, and no mapping between the
     * two enums is defined here.
     */
    enum SousSujet implements SCRATCHKeyType {
        ABSENCES("Absences"),
        MOTIVATION_ABSENCE("MotivationAbsence"),
        RELEVE_FISCAL("ReleveFiscal"),
        RESULTATS("Resultats"),
        BULLETIN("Bulletin"),
        ETAT_DE_COMPTE("EtatDeCompte"),
        RETENUE("Retenue"),
        MESSAGES("Messages"),
        COMMUNIQUE("Communique"),
        COMMUNIQUE_GEOBUS("CommuniqueGeobus"),
        OBSERVATION("Observation"),
        INTERVENTION("Intervention");

        private final String key;

        SousSujet(final String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * Returning the key makes string building show, for example, "MotivationAbsence" rather
         * than MOTIVATION_ABSENCE.
         */
        public String toString() {
            return getKey();
        }
    }

    enum Sujet implements SCRATCHKeyType {
        ABSENCES("Absences"),
        FINANCES("Finances"),
        RESULTATS("Resultats"),
        MESSAGES("Messages");

        private final String key;

        Sujet(final String key) {
            this.key = key;
        }

        /**
         * Keys are the capitalized subject words, for example FINANCES maps to "Finances".
         */
        public String getKey() {
            return key;
        }

        public String toString() {
            return getKey();
        }
    }
}
