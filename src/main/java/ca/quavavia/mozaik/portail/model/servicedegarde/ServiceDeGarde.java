/*
 * Declares read-only accessors for the sixteen string properties that ServiceDeGardeImpl stores
 * and ServiceDeGardeMapper converts to and from JSON.
 */
package ca.quavavia.mozaik.portail.model.servicedegarde;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Représentation d'un service de garde
 */
public interface ServiceDeGarde {

    @Nonnull
    String nomUsuel();

    @Nonnull
    String nomLegal();

    /**
     * codeOrganisme and codePatrimonial are the only two properties allowed to be null, and
     * validateNonnull never rejects them.
     */
    @Nullable
    String codeOrganisme();

    @Nullable
    String codePatrimonial();

    @Nonnull
    String adresse1();

    @Nonnull
    String adresse2();

    @Nonnull
    String codePostal();

    @Nonnull
    String telephone();

    @Nonnull
    String poste();

    @Nonnull
    String telecopieur();

    @Nonnull
    String courriel();

    @Nonnull
    String langueCorrespondance();

    @Nonnull
    String nomDirecteur();

    @Nonnull
    String prenomDirecteur();

    @Nonnull
    String nomResponsable();

    @Nonnull
    String prenomResponsable();

}
