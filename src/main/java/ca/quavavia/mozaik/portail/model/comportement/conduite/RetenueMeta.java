/*
 * Describes each RetenueImpl property to the framework's base meta class. Each
 * SCRATCHModelProperty pairs a property name with its getter name, setter name and value type.
 * propertyFields lists all eleven properties in the order the fields are declared in RetenueImpl.
 * The constructor passes this list, the instance and two flags unchanged to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.comportement.conduite;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RetenueMeta extends SCRATCHBaseModelMeta<RetenueImpl> {

  /**
   * The getter and setter names are plain strings, so the compiler does not check them against
   * RetenueImpl; renaming a method there requires updating the matching string here.
   */
  public static final SCRATCHModelProperty<Integer> idRetenue = new SCRATCHModelProperty<Integer>("idRetenue", "idRetenue", "setIdRetenue", Integer.class);
  public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>("fiche", "fiche", "setFiche", Integer.class);
  public static final SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<Date>("date", "date", "setDate", Date.class);
  public static final SCRATCHModelProperty<String> heureDebut = new SCRATCHModelProperty<String>("heureDebut", "heureDebut", "setHeureDebut", String.class);
  public static final SCRATCHModelProperty<String> heureFin = new SCRATCHModelProperty<String>("heureFin", "heureFin", "setHeureFin", String.class);
  public static final SCRATCHModelProperty<String> local = new SCRATCHModelProperty<String>("local", "local", "setLocal", String.class);
  public static final SCRATCHModelProperty<IntervenantConduite> intervenant = new SCRATCHModelProperty<IntervenantConduite>("intervenant", "intervenant", "setIntervenant", IntervenantConduite.class);
  public static final SCRATCHModelProperty<IntervenantConduite> auteur = new SCRATCHModelProperty<IntervenantConduite>("auteur", "auteur", "setAuteur", IntervenantConduite.class);
  public static final SCRATCHModelProperty<String> motif = new SCRATCHModelProperty<String>("motif", "motif", "setMotif", String.class);
  public static final SCRATCHModelProperty<String> codeEtat = new SCRATCHModelProperty<String>("codeEtat", "codeEtat", "setCodeEtat", String.class);
  public static final SCRATCHModelProperty<String> appreciation = new SCRATCHModelProperty<String>("appreciation", "appreciation", "setAppreciation", String.class);

  /**
   * Any property added to RetenueImpl needs its own constant above and an entry in this list,
   * because only the list is handed to the base class. The list cannot be modified.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields =
      Collections.unmodifiableList(Arrays.asList(
        idRetenue,
        fiche,
        date,
        heureDebut,
        heureFin,
        local,
        intervenant,
        auteur,
        motif,
        codeEtat,
        appreciation
      ));

  /**
   * checkNonnull and applyDefaults are passed through to SCRATCHBaseModelMeta as given, together
   * with the shared property list.
   */
  public RetenueMeta(RetenueImpl instance, boolean checkNonnull, boolean applyDefaults) {
    super(instance, checkNonnull, applyDefaults, propertyFields);
  }

}
