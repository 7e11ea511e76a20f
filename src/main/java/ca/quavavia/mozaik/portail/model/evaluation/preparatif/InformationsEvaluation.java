/*
 * Declares only accessors for an evaluation: the four lists (informationsEtapes, epreuves,
 * communicationsEcrites, competences) are marked non-null, while the step code, the
 * calculsNonSupportes flag, Disciplinaire and Commentaire may be null.
 */
package ca.quavavia.mozaik.portail.model.evaluation.preparatif;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Les informations d'une évaluation.
 */
public interface InformationsEvaluation {

    @Nullable
    String codeEtapeActuelle();

    @Nonnull
    List<InformationEtape> informationsEtapes();

    @Nonnull
    List<Epreuve> epreuves();

    @Nonnull
    List<IdentifiantCommunicationEcrite> communicationsEcrites();

    @Nullable
    Boolean calculsNonSupportes();

    @Nullable
    Disciplinaire disciplinaire();

    @Nonnull
    List<Competence> competences();

    @Nullable
    Commentaire commentaires();

}
