package ca.quavavia.mozaik.portail.model.application.communication;

import ca.quavavia.mozaik.portail.model.Courriel;
import ca.quavavia.mozaik.portail.model.Personne;

import javax.annotation.Nullable;

/**
 * Auteur d'une notification
 */
public abstract class Auteur extends Personne implements Courriel {
    /**
     *  Retourne le code d'intervenant
     */
    @Nullable
    public abstract String codeIntervenant();
}
