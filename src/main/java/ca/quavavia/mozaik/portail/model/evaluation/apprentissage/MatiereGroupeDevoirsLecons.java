/*
 * Read-only accessors for a MatiereGroupeDevoirsLecons: groupe and matiere are @Nonnull, while
 * devoirsLecons has no nullness annotation.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MatiereGroupeDevoirsLecons {
  List<DevoirLecon> devoirsLecons();

  @Nonnull
  String groupe();

  @Nullable
  String groupeRepere();

  @Nullable
  String idGroupe();

  @Nonnull
  String matiere();

  @Nullable
  String sujet();
}
