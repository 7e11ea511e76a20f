/*
 * Defines the read-only contract of an interest indicator: six accessors declared non-null, plus
 * two enums whose constants carry the string keys used in JSON. Both enums implement
 * SCRATCHKeyType, so the mappers convert between key strings and constants. TypeNotification also
 * returns its key from toString, while Action keeps the default constant name.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

import javax.annotation.Nonnull;

public interface IndicateurInteret {

    @Nonnull Action action();
    @Nonnull String codeOrganisme();
    @Nonnull Integer fiche();
    @Nonnull Integer idNotification();
    @Nonnull TypeNotification typeNotif();
    @Nonnull Boolean vu();

    /**
     * Keys are the strings written to and read from the JSON "action" field, for example AJOUT
     * maps to "Ajout".
     */
    enum Action implements SCRATCHKeyType {
        AJOUT("Ajout"),
        MODIFICATION("Modification"),
        SUPPRESSION    ("Suppression");
        private final String key;

        Action(final String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    enum TypeNotification implements SCRATCHKeyType {
        ABSENCE("Absence"),
        /**
         * The key of ALERTE starts in lowercase, unlike every other key in these enums.
         */
        ALERTE("alerte"),
        BULLETIN("Bulletin"),
        COMMUNIQUE("Communique"),
        COMMUNIQUE_GEOBUS("CommuniqueGeobus"),
        DEVOIR("Devoir"),
        ETAT_COMPTE_AVANT_GARDE("EtatCompteAvantGarde"),
        ETAT_COMPTE_GPI("EtatCompteGPI"),
        INTERVENTION("Intervention"),
        MEMO("Memo"),
        OBSERVATION("Observation"),
        PUBLICATION("Publication"),
        RELEVE_FISCAL_AVANT_GARDE("ReleveFiscalAvantGarde"),
        RELEVES_FISCAUX_GPI("RelevesFiscauxGPI"),
        RETENUE("Retenue"),
        TRAVAIL("Travail");


        private final String key;

        TypeNotification(final String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * Overriding toString makes string building show the key, for example "CommuniqueGeobus"
         * rather than COMMUNIQUE_GEOBUS.
         */
        @Override
        public String toString() {
            return getKey();
        }
    }
}
