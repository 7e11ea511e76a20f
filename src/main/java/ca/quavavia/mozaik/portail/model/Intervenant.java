/*
 * A Personne that also has an email, a non-null courrielPublic flag and a nullable idIntervenant.
 */
package ca.quavavia.mozaik.portail.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Intervenant extends Personne implements Courriel {

    public abstract @Nonnull Boolean courrielPublic();

    public abstract @Nullable String idIntervenant();
}
