/*
 * Abstract, read-only view of a child record built on Personne, exposing school, organisation,
 * tenant and birth data through accessors. Every accessor declared here is marked non-null except
 * base64Photo, which may be absent.
 */
package ca.quavavia.mozaik.portail.model.individu;

import ca.quavavia.mozaik.portail.model.Personne;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class Enfant extends Personne implements Serializable {

    @Nonnull
    public abstract String id();

    @Nonnull
    public abstract Integer anneeScolaire();

    @Nonnull
    public abstract String codeOrganisme();

    @Nonnull
    public abstract String codeOrganisationScolaire();

    @Nonnull
    public abstract String nomOrganisationScolaire();

    @Nonnull
    public abstract String codeEcole();

    @Nonnull
    public abstract Integer fiche();

    /**
     * The only accessor declared here that may return null, so callers must check before decoding
     * or displaying it.
     */
    @Nullable
    public abstract String base64Photo();

    @Nonnull
    public abstract Date dateNaissance();

    @Nonnull
    public abstract Integer sexe();

    @Nonnull
    public abstract String tenantId();
}
