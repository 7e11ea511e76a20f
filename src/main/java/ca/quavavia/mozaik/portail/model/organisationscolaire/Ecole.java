/*
 * Read-only view of a school record. id, telephone, courriel, langue and codeOrganisme are
 * declared non-null. The name, address, postal code, fax and director names may be null.
 * Serializable.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Ecole extends Serializable {

    @Nonnull
    public String id();

    @Nullable
    public String nom();

    @Nullable
    public String adresse();

    @Nullable
    public String codePostal();

    @Nonnull
    public String telephone();

    @Nullable
    public String telecopieur();

    @Nonnull
    public String courriel();

    @Nonnull
    public String langue();

    @Nonnull
    public String codeOrganisme();

    @Nullable
    public String nomDirecteur();

    @Nullable
    public String prenomDirecteur();
}
