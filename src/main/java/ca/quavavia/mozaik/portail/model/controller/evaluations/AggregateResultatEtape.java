/*
 * Extends AggregateResultatEvaluation with a nullable list of evaluated competences and nullable
 * dateDebut and dateFin values.
 */
package ca.quavavia.mozaik.portail.model.controller.evaluations;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public interface AggregateResultatEtape
    extends AggregateResultatEvaluation {

    @Nullable
    public List<AggregateCompetenceEvaluee> competencesEvaluees();

    @Nullable
    public Date dateDebut();

    @Nullable
    public Date dateFin();

}
