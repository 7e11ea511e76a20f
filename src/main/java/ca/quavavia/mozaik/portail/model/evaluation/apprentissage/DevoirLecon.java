/*
 * Read-only view of one entry with an id, a category and its colour, start and end dates, detail
 * text, lists of Document and Lien, flags for evaluee, faitALaMaison and termine, a periode and a
 * title. Nullable members are categorie, categorieCouleur, both dates and periode; all others are
 * declared non-null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface DevoirLecon {

    //Id
    @Nonnull
    String id();

    //Categorie
    @Nullable
    String categorie();

    //CategorieCouleur
    @Nullable
    String categorieCouleur();

    //DateDebut
    @Nullable
    Date dateDebut();

    //DateFin
    @Nullable
    Date dateFin();

    //Detail
    @Nonnull
    String detail();

    //Documents
    @Nonnull
    List<Document> documents();

    //Evaluee
    @Nonnull
    Boolean evaluee();

    //FaitALaMaison
    @Nonnull
    Boolean faitALaMaison();

    //Liens
    @Nonnull
    List<Lien> liens();

    @Nullable
    Integer periode();

    //Termine
    @Nonnull
    Boolean termine();

    //Titre
    @Nonnull
    String titre();

}
