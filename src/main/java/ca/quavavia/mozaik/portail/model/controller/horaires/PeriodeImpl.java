/*
 * Holds the data of one schedule period: 17 fields in all, of which nine are marked non-null and
 * eight may stay null. Instances are normally made through the nested Builder, which writes every
 * value straight into a single PeriodeImpl. Its build() then calls applyDefaults, which fills any
 * of the nine non-null fields still left null and returns that same object. validateNonnull checks
 * the same nine fields separately and reports all missing ones at once. Dates are copied on the
 * way in and on the way out; lists and the pair are kept by reference, and equals, hashCode and
 * toString cover all 17 fields.
 */
package ca.quavavia.mozaik.portail.model.controller.horaires;

import ca.quavavia.mozaik.portail.model.utilities.defaultprovider.DefaultPairProvider;
import ca.quavavia.mozaik.portail.util.Pair;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represente une periode
 */
public class PeriodeImpl implements Periode {
  
  /**
   * The Nonnull and Nullable annotations are not enforced at runtime; a freshly constructed
   * instance has every field null until setters or applyDefaults run.
   */
  @Nonnull
  List<Activite> activites;
  
  @Nullable
  String codeActivite;
  
  /**
   * Kept as a private copy: both setDateDebut and dateDebut() make a new Date, so no outside
   * reference to this value exists.
   */
  @Nullable
  Date dateDebut;
  
  @Nullable
  Date dateFin;
  
  @Nullable
  String description;
  
  @Nullable
  String groupe;
  
  /**
   * A plain string with no format check; applyDefaults puts "00:00" here when it is null.
   */
  @Nonnull
  String heureDebut;
  
  @Nonnull
  String heureFin;
  
  @Nonnull
  List<TypeIconeActivite> icones;
  
  /**
   * Stored by reference exactly as given to setIntervenants.
   */
  @Nonnull
  Pair<IntervenantHoraires, IntervenantHoraires> intervenants;
  
  @Nonnull
  List<String> locaux;
  
  @Nonnull
  List<MatGrp> matieresGroupes;
  
  /**
   * Boxed so that "no period number" (null) stays distinct from 0.
   */
  @Nullable
  Integer periode;
  
  @Nullable
  String retenueDetail;
  
  @Nullable
  String retenueMotif;
  
  @Nonnull
  TypeAssiduite typeAssiduite;
  
  @Nonnull
  TypePeriode typePeriode;

  /**
   * Package-private, so outside this package instances come from builder(); all fields start null.
   */
  PeriodeImpl() {
  }

  @Nonnull
  @Override
  public TypePeriode typePeriode() {
    return typePeriode;
  }

  @Nullable
  @Override
  public Date dateDebut() {
    // Returns a new Date, so a caller changing the result cannot alter this period; null stays
    // null.
    return dateDebut != null ? new Date(dateDebut.getTime()) : null;
  }

  @Nullable
  @Override
  public Date dateFin() {
    return dateFin != null ? new Date(dateFin.getTime()) : null;
  }

  @Nullable
  @Override
  public String codeActivite() {
    return codeActivite;
  }

  @Nullable
  @Override
  public String groupe() {
    return groupe;
  }

  @Nonnull
  @Override
  public List<String> locaux() {
    // Returns the stored list itself, not a copy: changes made through it show up in this object
    // and in its equals and hashCode.
    return locaux;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String retenueDetail() {
    return retenueDetail;
  }

  @Nullable
  @Override
  public String retenueMotif() {
    return retenueMotif;
  }

  @Nonnull
  @Override
  public String heureDebut() {
    return heureDebut;
  }

  @Nonnull
  @Override
  public String heureFin() {
    return heureFin;
  }

  @Nullable
  @Override
  public Integer periode() {
    return periode;
  }

  @Nonnull
  @Override
  public Pair<IntervenantHoraires, IntervenantHoraires> intervenants() {
    return intervenants;
  }

  @Nonnull
  @Override
  public List<TypeIconeActivite> icones() {
    return icones;
  }

  @Nonnull
  @Override
  public TypeAssiduite typeAssiduite() {
    return typeAssiduite;
  }

  @Nonnull
  @Override
  public List<Activite> activites() {
    return activites;
  }

  @Nonnull
  @Override
  public List<MatGrp> matieresGroupes() {
    return matieresGroupes;
  }
  
  public void setTypePeriode(@Nonnull TypePeriode typePeriode) {
    this.typePeriode = typePeriode;
  }

  public void setDateDebut(@Nullable Date dateDebut) {
    // Copies the incoming Date, so later changes to the caller's object do not leak into this
    // period.
    this.dateDebut = (dateDebut == null) ? null : new Date(dateDebut.getTime());
  }

  public void setDateFin(@Nullable Date dateFin) {
    this.dateFin = (dateFin == null) ? null : new Date(dateFin.getTime());
  }

  public void setCodeActivite(@Nullable String codeActivite) {
    this.codeActivite = codeActivite;
  }

  public void setGroupe(@Nullable String groupe) {
    this.groupe = groupe;
  }

  public void setLocaux(@Nonnull List<String> locaux) {
    // Keeps the caller's list reference; null is accepted here and is only caught by
    // validateNonnull or replaced by applyDefaults.
    this.locaux = locaux;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public void setRetenueDetail(@Nullable String retenueDetail) {
    this.retenueDetail = retenueDetail;
  }

  public void setRetenueMotif(@Nullable String retenueMotif) {
    this.retenueMotif = retenueMotif;
  }

  public void setHeureDebut(@Nonnull String heureDebut) {
    this.heureDebut = heureDebut;
  }

  public void setHeureFin(@Nonnull String heureFin) {
    this.heureFin = heureFin;
  }

  public void setPeriode(@Nullable Integer periode) {
    this.periode = periode;
  }

  public void setIntervenants(@Nonnull Pair<IntervenantHoraires, IntervenantHoraires> intervenants) {
    this.intervenants = intervenants;
  }

  public void setIcones(@Nonnull List<TypeIconeActivite> icones) {
    this.icones = icones;
  }

  public void setTypeAssiduite(@Nonnull TypeAssiduite typeAssiduite) {
    this.typeAssiduite = typeAssiduite;
  }

  public void setActivites(@Nonnull List<Activite> activites) {
    this.activites = activites;
  }

  public void setMatieresGroupes(@Nonnull List<MatGrp> matieresGroupes) {
    this.matieresGroupes = matieresGroupes;
  }

  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean equals(Object o) {
    // Identity shortcut before comparing fields one by one.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass or another Periode implementation is
    // never equal even with identical values; this keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    // The other object is read only through the Periode accessors, the same ones used for this
    // side.
    Periode periode = (Periode)o;
    // Each test follows one null-safe pattern: two nulls count as equal, a single null counts as
    // different, and otherwise the values' own equals decides.
    if (typePeriode() != null ? !typePeriode().equals(periode.typePeriode()) : (periode.typePeriode() != null)) {
      return false;
    }
    // dateDebut() returns copies, so Date.equals compares their millisecond times rather than
    // identity.
    if (dateDebut() != null ? !dateDebut().equals(periode.dateDebut()) : (periode.dateDebut() != null)) {
      return false;
    }
    if (dateFin() != null ? !dateFin().equals(periode.dateFin()) : (periode.dateFin() != null)) {
      return false;
    }
    if (codeActivite() != null ? !codeActivite().equals(periode.codeActivite()) : (periode.codeActivite() != null)) {
      return false;
    }
    if (groupe() != null ? !groupe().equals(periode.groupe()) : (periode.groupe() != null)) {
      return false;
    }
    // List.equals compares elements in order, so the same rooms listed in a different order make
    // two periods unequal.
    if (locaux() != null ? !locaux().equals(periode.locaux()) : (periode.locaux() != null)) {
      return false;
    }
    if (description() != null ? !description().equals(periode.description()) : (periode.description() != null)) {
      return false;
    }
    if (retenueDetail() != null ? !retenueDetail().equals(periode.retenueDetail()) : (periode.retenueDetail() != null)) {
      return false;
    }
    if (retenueMotif() != null ? !retenueMotif().equals(periode.retenueMotif()) : (periode.retenueMotif() != null)) {
      return false;
    }
    if (heureDebut() != null ? !heureDebut().equals(periode.heureDebut()) : (periode.heureDebut() != null)) {
      return false;
    }
    if (heureFin() != null ? !heureFin().equals(periode.heureFin()) : (periode.heureFin() != null)) {
      return false;
    }
    if (periode() != null ? !periode().equals(periode.periode()) : (periode.periode() != null)) {
      return false;
    }
    if (intervenants() != null ? !intervenants().equals(periode.intervenants()) : (periode.intervenants() != null)) {
      return false;
    }
    if (icones() != null ? !icones().equals(periode.icones()) : (periode.icones() != null)) {
      return false;
    }
    if (typeAssiduite() != null ? !typeAssiduite().equals(periode.typeAssiduite()) : (periode.typeAssiduite() != null)) {
      return false;
    }
    if (activites() != null ? !activites().equals(periode.activites()) : (periode.activites() != null)) {
      return false;
    }
    // The last field gives the result directly: true only when matieresGroupes also matches, after
    // all 16 earlier checks passed.
    return !(matieresGroupes() != null ? !matieresGroupes().equals(periode.matieresGroupes()) : (periode.matieresGroupes() != null));

  }

  @Override
  public int hashCode() {
    // Uses the same 17 fields in the same order as equals, with null counting as 0, so equal
    // periods get equal hashes; if only typePeriode were set, the result would be its hash times
    // 31 to the 16th, with int overflow wrapping.
    int result = (typePeriode() != null ? typePeriode().hashCode() : 0);
    // dateDebut() allocates a copy on each call, but Date.hashCode depends only on the time value,
    // so the hash is stable.
    result = 31 * result + (dateDebut() != null ? dateDebut().hashCode() : 0);
    result = 31 * result + (dateFin() != null ? dateFin().hashCode() : 0);
    result = 31 * result + (codeActivite() != null ? codeActivite().hashCode() : 0);
    result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
    result = 31 * result + (locaux() != null ? locaux().hashCode() : 0);
    result = 31 * result + (description() != null ? description().hashCode() : 0);
    result = 31 * result + (retenueDetail() != null ? retenueDetail().hashCode() : 0);
    result = 31 * result + (retenueMotif() != null ? retenueMotif().hashCode() : 0);
    result = 31 * result + (heureDebut() != null ? heureDebut().hashCode() : 0);
    result = 31 * result + (heureFin() != null ? heureFin().hashCode() : 0);
    result = 31 * result + (periode() != null ? periode().hashCode() : 0);
    result = 31 * result + (intervenants() != null ? intervenants().hashCode() : 0);
    result = 31 * result + (icones() != null ? icones().hashCode() : 0);
    result = 31 * result + (typeAssiduite() != null ? typeAssiduite().hashCode() : 0);
    result = 31 * result + (activites() != null ? activites().hashCode() : 0);
    result = 31 * result + (matieresGroupes() != null ? matieresGroupes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the fields directly; null values print as "null" and dates use Date.toString.
    return "Periode{" +
           "typePeriode=" + typePeriode +
           ", dateDebut=" + dateDebut +
           ", dateFin=" + dateFin +
           ", codeActivite=" + codeActivite +
           ", groupe=" + groupe +
           ", locaux=" + locaux +
           ", description=" + description +
           ", retenueDetail=" + retenueDetail +
           ", retenueMotif=" + retenueMotif +
           ", heureDebut=" + heureDebut +
           ", heureFin=" + heureFin +
           ", periode=" + periode +
           ", intervenants=" + intervenants +
           ", icones=" + icones +
           ", typeAssiduite=" + typeAssiduite +
           ", activites=" + activites +
           ", matieresGroupes=" + matieresGroupes +
           '}';
  }

  /**
   * Checks exactly the nine fields marked non-null and gathers every missing name before throwing,
   * so one exception reports them all; if heureFin and icones were null, the list would hold
   * heureFin then icones, joined with ", ".
   */
  @Nonnull
  public Periode validateNonnull() {
    List<String> nullNonnullsNames = new ArrayList<>();
    if (typePeriode() == null) {
      nullNonnullsNames.add("typePeriode");
    }
    if (locaux() == null) {
      nullNonnullsNames.add("locaux");
    }
    if (heureDebut() == null) {
      nullNonnullsNames.add("heureDebut");
    }
    if (heureFin() == null) {
      nullNonnullsNames.add("heureFin");
    }
    if (intervenants() == null) {
      nullNonnullsNames.add("intervenants");
    }
    if (icones() == null) {
      nullNonnullsNames.add("icones");
    }
    if (typeAssiduite() == null) {
      nullNonnullsNames.add("typeAssiduite");
    }
    if (activites() == null) {
      nullNonnullsNames.add("activites");
    }
    if (matieresGroupes() == null) {
      nullNonnullsNames.add("matieresGroupes");
    }
    if (!nullNonnullsNames.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullsNames, ", "));
    }
    // Returns this so the call can be chained after building.
    return this;
  }

  /**
   * Touches only the nine non-null fields, and only those still null, so values already set are
   * kept and nullable fields stay as they are; the same instance is changed and returned.
   */
  public PeriodeImpl applyDefaults() {
    if (typePeriode() == null) {
      // The map carries the constant name "INCONNU" to the enum provider together with
      // TypePeriode.class; that name exists in TypePeriode.
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .and("value", "INCONNU")
        .build();
      setTypePeriode(new SCRATCHDefaultProviderEnum().provide(TypePeriode.class, properties));
    }
    if (locaux() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .build();
      // The list providers get an empty property map; the result is passed to the setter as is.
      setLocaux(new SCRATCHDefaultProviderEmptyList().provide(List.class, properties));
    }
    if (heureDebut() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .and("value", "00:00")
        .build();
      // heureDebut and heureFin get the same "00:00" default, so a fully defaulted period starts
      // and ends at the same time.
      setHeureDebut(new SCRATCHDefaultProviderString().provide(String.class, properties));
    }
    if (heureFin() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .and("value", "00:00")
        .build();
      setHeureFin(new SCRATCHDefaultProviderString().provide(String.class, properties));
    }
    if (intervenants() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .build();
      // The pair provider is also given an empty map; what it returns is stored as is.
      setIntervenants(new DefaultPairProvider<IntervenantHoraires, IntervenantHoraires>().provide(Pair.class, properties));
    }
    if (icones() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .build();
      setIcones(new SCRATCHDefaultProviderEmptyList().provide(List.class, properties));
    }
    if (typeAssiduite() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .and("value", "PRESENCE")
        .build();
      // "PRESENCE" names an existing TypeAssiduite constant, so an unset attendance type defaults
      // to presence.
      setTypeAssiduite(new SCRATCHDefaultProviderEnum().provide(TypeAssiduite.class, properties));
    }
    if (activites() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .build();
      setActivites(new SCRATCHDefaultProviderEmptyList().provide(List.class, properties));
    }
    if (matieresGroupes() == null) {
      Map<String, Object> properties = SCRATCHMapBuilder.builder()
        .build();
      setMatieresGroupes(new SCRATCHDefaultProviderEmptyList().provide(List.class, properties));
    }
    return this;
  }

  /**
   * Entry point for building; each call starts a new, empty PeriodeImpl.
   */
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for PeriodeImpl.
   */
  @SCRATCHBuilderCheck({})
  public static class Builder {
    // The only object this builder ever fills: build() returns it without copying, so builder
    // calls made after build() change the period already returned, and calling build() twice gives
    // the same object.
    private final PeriodeImpl instance;

    public Builder() {
      instance = new PeriodeImpl();
    }

    public Builder typePeriode(@Nonnull TypePeriode typePeriode) {
      instance.setTypePeriode(typePeriode);
      return this;
    }

    public Builder dateDebut(@Nullable Date dateDebut) {
      instance.setDateDebut(dateDebut);
      return this;
    }

    public Builder dateFin(@Nullable Date dateFin) {
      instance.setDateFin(dateFin);
      return this;
    }

    public Builder codeActivite(@Nullable String codeActivite) {
      instance.setCodeActivite(codeActivite);
      return this;
    }

    public Builder groupe(@Nullable String groupe) {
      instance.setGroupe(groupe);
      return this;
    }

    public Builder locaux(@Nonnull List<String> locaux) {
      instance.setLocaux(locaux);
      return this;
    }

    // Copies the current list into a new ArrayList before appending, so a list passed earlier
    // through locaux(...) is never modified; for example, after locaux of a list holding "A" and
    // then addLocauxElement("B"), the period holds a new list "A","B" while the caller's list
    // still holds only "A".
    public Builder addLocauxElement(@Nonnull String locauxElement) {
      List<String> locaux = new ArrayList<>();
      if (instance.locaux() != null) {
        locaux.addAll(instance.locaux());
      }
      locaux.add(locauxElement);
      instance.setLocaux(locaux);
      return this;
    }

    public Builder description(@Nullable String description) {
      instance.setDescription(description);
      return this;
    }

    public Builder retenueDetail(@Nullable String retenueDetail) {
      instance.setRetenueDetail(retenueDetail);
      return this;
    }

    public Builder retenueMotif(@Nullable String retenueMotif) {
      instance.setRetenueMotif(retenueMotif);
      return this;
    }

    public Builder heureDebut(@Nonnull String heureDebut) {
      instance.setHeureDebut(heureDebut);
      return this;
    }

    public Builder heureFin(@Nonnull String heureFin) {
      instance.setHeureFin(heureFin);
      return this;
    }

    public Builder periode(@Nullable Integer periode) {
      instance.setPeriode(periode);
      return this;
    }

    public Builder intervenants(@Nonnull Pair<IntervenantHoraires, IntervenantHoraires> intervenants) {
      instance.setIntervenants(intervenants);
      return this;
    }

    public Builder icones(@Nonnull List<TypeIconeActivite> icones) {
      instance.setIcones(icones);
      return this;
    }

    // Same copy-then-append pattern as addLocauxElement, starting from an empty list when icones
    // was never set.
    public Builder addIconesElement(@Nonnull TypeIconeActivite iconesElement) {
      List<TypeIconeActivite> icones = new ArrayList<>();
      if (instance.icones() != null) {
        icones.addAll(instance.icones());
      }
      icones.add(iconesElement);
      instance.setIcones(icones);
      return this;
    }

    public Builder typeAssiduite(@Nonnull TypeAssiduite typeAssiduite) {
      instance.setTypeAssiduite(typeAssiduite);
      return this;
    }

    public Builder activites(@Nonnull List<Activite> activites) {
      instance.setActivites(activites);
      return this;
    }

    // Same copy-then-append pattern; each call allocates a new list, so adding n elements copies a
    // total of about n squared over two references.
    public Builder addActivitesElement(@Nonnull Activite activitesElement) {
      List<Activite> activites = new ArrayList<>();
      if (instance.activites() != null) {
        activites.addAll(instance.activites());
      }
      activites.add(activitesElement);
      instance.setActivites(activites);
      return this;
    }

    public Builder matieresGroupes(@Nonnull List<MatGrp> matieresGroupes) {
      instance.setMatieresGroupes(matieresGroupes);
      return this;
    }

    // Same copy-then-append pattern as the other add methods.
    public Builder addMatieresGroupesElement(@Nonnull MatGrp matieresGroupesElement) {
      List<MatGrp> matieresGroupes = new ArrayList<>();
      if (instance.matieresGroupes() != null) {
        matieresGroupes.addAll(instance.matieresGroupes());
      }
      matieresGroupes.add(matieresGroupesElement);
      instance.setMatieresGroupes(matieresGroupes);
      return this;
    }

    @Nonnull
    public PeriodeImpl build() {
      // Applies defaults but does not call validateNonnull; callers wanting that check must call
      // it on the result.
      return instance.applyDefaults();
    }
  }
}
