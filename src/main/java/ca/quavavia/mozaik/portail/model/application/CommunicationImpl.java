/*
 * Holds one communication record as a mutable object whose eighteen fields are read through
 * accessors overriding Communication and written through setters or the nested Builder. copyFrom,
 * the copy constructor and newCopy duplicate a record, building new Impl objects for the nested
 * author, sender, descriptor, intervention and group values. The Date accessors and setters work
 * on copies of the Date they receive or hold. cle, dateCommunication and heureCommunication are
 * marked nonnull, but nothing fills them at construction, so validateNonnull is the step that
 * reports any still missing. CommunicationMapper.toObject fills a blank instance through the
 * setters and then calls applyDefaults and validateNonnull.
 */
package ca.quavavia.mozaik.portail.model.application;

import ca.quavavia.mozaik.portail.model.application.communication.Auteur;
import ca.quavavia.mozaik.portail.model.application.communication.AuteurImpl;
import ca.quavavia.mozaik.portail.model.application.communication.Descripteur;
import ca.quavavia.mozaik.portail.model.application.communication.DescripteurImpl;
import ca.quavavia.mozaik.portail.model.application.communication.Groupe;
import ca.quavavia.mozaik.portail.model.application.communication.GroupeImpl;
import ca.quavavia.mozaik.portail.model.application.communication.Intervention;
import ca.quavavia.mozaik.portail.model.application.communication.InterventionImpl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements the copy contract through newCopy and copyFrom, which give a copy whose nested model
 * objects are separate from the source's.
 */
public class CommunicationImpl extends Communication implements SCRATCHMutableCopyable<Communication>  {
    @Nullable
    Auteur auteur;

    @Nullable
    String categorie;

    /**
     * Declared nonnull but null after the no-argument constructor until setCle, copyFrom or the
     * builder sets it; validateNonnull reports it if still null.
     */
    @Nonnull
    String cle;

    @Nonnull
    String dateCommunication;

    @Nullable
    Date dateHeure;

    @Nullable
    Date dateMemo;

    @Nullable
    Descripteur descripteur;

    @Nullable
    String descriptionEtape;

    @Nullable
    String descriptionMatiere;

    @Nullable
    Auteur expediteur;

    @Nullable
    List<Groupe> groupes;

    @Nonnull
    String heureCommunication;

    @Nullable
    String infosComplementaires;

    @Nullable
    Intervention intervention;

    @Nullable
    String sousCategorie;

    @Nullable
    String texte;

    @Nullable
    String titre;

    /**
     * A primitive, so it reads 0 when never set, and equals and hashCode always include it.
     */
    int typeCommunication;

    /**
     * Copies every field from values through copyFrom; passing null fails with a
     * NullPointerException on the first accessor call there.
     */
    public CommunicationImpl(Communication values) {
        this();
        copyFrom(values);
    }

    /**
     * Package-private, so outside this package instances come from the Builder or the copy
     * constructor; all reference fields start null and typeCommunication starts at 0.
     */
    CommunicationImpl() {
    }

    @Override
    @Nullable
    public Auteur auteur() {
        return this.auteur;
    }

    @Override
    @Nullable
    public String categorie() {
        return this.categorie;
    }

    @Override
    @Nonnull
    public String cle() {
        return this.cle;
    }

    @Override
    @Nonnull
    public String dateCommunication() {
        return this.dateCommunication;
    }

    @Override
    @Nullable
    public Date dateHeure() {
        if (this.dateHeure == null) {
            return null;
        } else {
            // Returns a new Date with the same millisecond value, so a caller that mutates the
            // result leaves the stored date unchanged.
            return new Date(this.dateHeure.getTime());
        }
    }

    @Override
    @Nullable
    public Date dateMemo() {
        if (this.dateMemo == null) {
            return null;
        } else {
            return new Date(this.dateMemo.getTime());
        }
    }

    @Override
    @Nullable
    public Descripteur descripteur() {
        return this.descripteur;
    }

    @Override
    @Nullable
    public String descriptionEtape() {
        return this.descriptionEtape;
    }

    @Override
    @Nullable
    public String descriptionMatiere() {
        return this.descriptionMatiere;
    }

    @Override
    @Nullable
    public Auteur expediteur() {
        return this.expediteur;
    }

    @Override
    @Nullable
    public List<Groupe> groupes() {
        // Returns the stored list itself, not a copy, so its mutability depends on where it came
        // from: copyFrom and addGroupesElement store ArrayLists, while setGroupes keeps whatever
        // list it is given.
        return this.groupes;
    }

    @Override
    @Nonnull
    public String heureCommunication() {
        return this.heureCommunication;
    }

    @Override
    @Nullable
    public String infosComplementaires() {
        return this.infosComplementaires;
    }

    @Override
    @Nullable
    public Intervention intervention() {
        return this.intervention;
    }

    @Override
    @Nullable
    public String sousCategorie() {
        return this.sousCategorie;
    }

    @Override
    @Nullable
    public String texte() {
        return this.texte;
    }

    @Override
    @Nullable
    public String titre() {
        return this.titre;
    }

    @Override
    public int typeCommunication() {
        return this.typeCommunication;
    }

    public void setAuteur(@Nullable Auteur auteur) {
        this.auteur = auteur;
    }

    public void setCategorie(@Nullable String categorie) {
        this.categorie = categorie;
    }

    public void setCle(@Nonnull String cle) {
        this.cle = cle;
    }

    public void setDateCommunication(@Nonnull String dateCommunication) {
        this.dateCommunication = dateCommunication;
    }

    public void setDateHeure(@Nullable Date dateHeure) {
        // Stores a copy of the given Date, so later changes to the caller's Date do not reach this
        // object.
        this.dateHeure = dateHeure == null ? null : new Date(dateHeure.getTime());
    }

    public void setDateMemo(@Nullable Date dateMemo) {
        this.dateMemo = dateMemo == null ? null : new Date(dateMemo.getTime());
    }

    public void setDescripteur(@Nullable Descripteur descripteur) {
        this.descripteur = descripteur;
    }

    public void setDescriptionEtape(@Nullable String descriptionEtape) {
        this.descriptionEtape = descriptionEtape;
    }

    public void setDescriptionMatiere(@Nullable String descriptionMatiere) {
        this.descriptionMatiere = descriptionMatiere;
    }

    public void setExpediteur(@Nullable Auteur expediteur) {
        this.expediteur = expediteur;
    }

    public void setGroupes(@Nullable List<Groupe> groupes) {
        // Keeps the caller's list reference as is, unlike copyFrom, which builds a new list of
        // GroupeImpl copies.
        this.groupes = groupes;
    }

    public void setHeureCommunication(@Nonnull String heureCommunication) {
        this.heureCommunication = heureCommunication;
    }

    public void setInfosComplementaires(@Nullable String infosComplementaires) {
        this.infosComplementaires = infosComplementaires;
    }

    public void setIntervention(@Nullable Intervention intervention) {
        this.intervention = intervention;
    }

    public void setSousCategorie(@Nullable String sousCategorie) {
        this.sousCategorie = sousCategorie;
    }

    public void setTexte(@Nullable String texte) {
        this.texte = texte;
    }

    public void setTitre(@Nullable String titre) {
        this.titre = titre;
    }

    public void setTypeCommunication(int typeCommunication) {
        this.typeCommunication = typeCommunication;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a CommunicationImpl is never equal to any other
        // Communication subclass even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Communication that = (Communication) o;

        // Each field check uses the same null-safe form: both null counts as equal, one null as
        // unequal, otherwise the field's own equals decides.
        if (auteur() != null ? !auteur().equals(that.auteur()) : that.auteur() != null) {
            return false;
        }
        if (categorie() != null ? !categorie().equals(that.categorie()) : that.categorie() != null) {
            return false;
        }
        if (cle() != null ? !cle().equals(that.cle()) : that.cle() != null) {
            return false;
        }
        if (dateCommunication() != null ? !dateCommunication().equals(that.dateCommunication()) : that.dateCommunication() != null) {
            return false;
        }
        // The accessors return fresh Date copies, and Date.equals compares their millisecond
        // values, so two records with the same instant are equal.
        if (dateHeure() != null ? !dateHeure().equals(that.dateHeure()) : that.dateHeure() != null) {
            return false;
        }
        if (dateMemo() != null ? !dateMemo().equals(that.dateMemo()) : that.dateMemo() != null) {
            return false;
        }
        if (descripteur() != null ? !descripteur().equals(that.descripteur()) : that.descripteur() != null) {
            return false;
        }
        if (descriptionEtape() != null ? !descriptionEtape().equals(that.descriptionEtape()) : that.descriptionEtape() != null) {
            return false;
        }
        if (descriptionMatiere() != null ? !descriptionMatiere().equals(that.descriptionMatiere()) : that.descriptionMatiere() != null) {
            return false;
        }
        if (expediteur() != null ? !expediteur().equals(that.expediteur()) : that.expediteur() != null) {
            return false;
        }
        // List equality depends on order and on Groupe.equals, so the same groups in a different
        // order make the records unequal.
        if (groupes() != null ? !groupes().equals(that.groupes()) : that.groupes() != null) {
            return false;
        }
        if (heureCommunication() != null ? !heureCommunication().equals(that.heureCommunication()) : that.heureCommunication() != null) {
            return false;
        }
        if (infosComplementaires() != null ? !infosComplementaires().equals(that.infosComplementaires()) : that.infosComplementaires() != null) {
            return false;
        }
        if (intervention() != null ? !intervention().equals(that.intervention()) : that.intervention() != null) {
            return false;
        }
        if (sousCategorie() != null ? !sousCategorie().equals(that.sousCategorie()) : that.sousCategorie() != null) {
            return false;
        }
        if (texte() != null ? !texte().equals(that.texte()) : that.texte() != null) {
            return false;
        }
        if (titre() != null ? !titre().equals(that.titre()) : that.titre() != null) {
            return false;
        }
        // Reached only when all seventeen reference fields matched; the int is compared directly.
        return typeCommunication() == that.typeCommunication();
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals, multiplying by 31 at each step and
        // using 0 for null. For example, with every reference field null and typeCommunication 5,
        // the running value stays 0 through seventeen steps and the final step gives 31 * 0 + 5 =
        // 5.
        int hashResult = auteur() != null ? auteur().hashCode() : 0;
        hashResult = 31 * hashResult + (categorie() != null ? categorie().hashCode() : 0);
        hashResult = 31 * hashResult + (cle() != null ? cle().hashCode() : 0);
        hashResult = 31 * hashResult + (dateCommunication() != null ? dateCommunication().hashCode() : 0);
        hashResult = 31 * hashResult + (dateHeure() != null ? dateHeure().hashCode() : 0);
        hashResult = 31 * hashResult + (dateMemo() != null ? dateMemo().hashCode() : 0);
        hashResult = 31 * hashResult + (descripteur() != null ? descripteur().hashCode() : 0);
        hashResult = 31 * hashResult + (descriptionEtape() != null ? descriptionEtape().hashCode() : 0);
        hashResult = 31 * hashResult + (descriptionMatiere() != null ? descriptionMatiere().hashCode() : 0);
        hashResult = 31 * hashResult + (expediteur() != null ? expediteur().hashCode() : 0);
        hashResult = 31 * hashResult + (groupes() != null ? groupes().hashCode() : 0);
        hashResult = 31 * hashResult + (heureCommunication() != null ? heureCommunication().hashCode() : 0);
        hashResult = 31 * hashResult + (infosComplementaires() != null ? infosComplementaires().hashCode() : 0);
        hashResult = 31 * hashResult + (intervention() != null ? intervention().hashCode() : 0);
        hashResult = 31 * hashResult + (sousCategorie() != null ? sousCategorie().hashCode() : 0);
        hashResult = 31 * hashResult + (texte() != null ? texte().hashCode() : 0);
        hashResult = 31 * hashResult + (titre() != null ? titre().hashCode() : 0);
        hashResult = 31 * hashResult + typeCommunication();
        return hashResult;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors, so dates print via
        // Date.toString and nested objects via their own toString.
        return "Communication{" +
                "auteur=" + auteur +
                ", categorie=" + categorie +
                ", cle=" + cle +
                ", dateCommunication=" + dateCommunication +
                ", dateHeure=" + dateHeure +
                ", dateMemo=" + dateMemo +
                ", descripteur=" + descripteur +
                ", descriptionEtape=" + descriptionEtape +
                ", descriptionMatiere=" + descriptionMatiere +
                ", expediteur=" + expediteur +
                ", groupes=" + groupes +
                ", heureCommunication=" + heureCommunication +
                ", infosComplementaires=" + infosComplementaires +
                ", intervention=" + intervention +
                ", sousCategorie=" + sousCategorie +
                ", texte=" + texte +
                ", titre=" + titre +
                ", typeCommunication=" + typeCommunication +
                '}';
    }

    @SuppressWarnings("ConstantConditions")
    @Nonnull
    public Communication validateNonnull() {
        // Collects every missing field before throwing, so one exception names all of them rather
        // than only the first.
        List<String> nullNonnullFields = new ArrayList<String>();
        if (cle() == null) {
            nullNonnullFields.add("cle");
        }
        if (dateCommunication() == null) {
            nullNonnullFields.add("dateCommunication");
        }
        if (heureCommunication() == null) {
            nullNonnullFields.add("heureCommunication");
        }
        if (!nullNonnullFields.isEmpty()) {
            // For example, with cle and heureCommunication null the message reads "Null nonnull
            // fields: cle, heureCommunication".
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        // Returns this unchanged so that CommunicationMapper.toObject can return the validated
        // instance in one expression.
        return this;
    }

    @Nonnull
    @Override
    public CommunicationImpl newCopy() {
        // Goes through the copy constructor, so the result gets the same nested copies that
        // copyFrom makes.
        return new CommunicationImpl(this);
    }

    /**
     * Keeps null as null and otherwise returns a new ArrayList in the source's order, so adding to
     * or removing from the copy does not change the source list.
     */
    private List<Groupe> deepCopyGroupes(List<Groupe> source) {
        if (source == null) {
            return null;
        }
        List<Groupe> result = new ArrayList<>();
        for (Groupe element: source) {
            // Null entries stay null in the copy, and every other entry becomes a new GroupeImpl
            // built from it.
            result.add(element == null ? null : new GroupeImpl(element));
        }
        return result;
    }

    @Override
    public void copyFrom(@Nonnull Communication values) {
        // Author, sender, descriptor and intervention are rebuilt through their Impl copy
        // constructors when present, while strings and the int are assigned directly.
        this.auteur = values.auteur() == null ? null : new AuteurImpl(values.auteur());
        this.categorie = values.categorie();
        this.cle = values.cle();
        this.dateCommunication = values.dateCommunication();
        // Assigns whatever values.dateHeure() returns; when values is a CommunicationImpl, that
        // accessor already hands back a fresh Date.
        this.dateHeure = values.dateHeure();
        this.dateMemo = values.dateMemo();
        this.descripteur = values.descripteur() == null ? null : new DescripteurImpl(values.descripteur());
        this.descriptionEtape = values.descriptionEtape();
        this.descriptionMatiere = values.descriptionMatiere();
        this.expediteur = values.expediteur() == null ? null : new AuteurImpl(values.expediteur());
        // Delegates to deepCopyGroupes so that the source's list and this object's list are
        // separate.
        this.groupes = deepCopyGroupes(values.groupes());
        this.heureCommunication = values.heureCommunication();
        this.infosComplementaires = values.infosComplementaires();
        this.intervention = values.intervention() == null ? null : new InterventionImpl(values.intervention());
        this.sousCategorie = values.sousCategorie();
        this.texte = values.texte();
        this.titre = values.titre();
        this.typeCommunication = values.typeCommunication();
    }

    @Nonnull
    public static Builder builder() {
        // Starts from a blank instance, so the three nonnull fields stay null unless the caller
        // sets them.
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Communication other) {
        // Starts from a copy of other made by the copy constructor, so builder calls change only
        // the copy, never other.
        return new Builder(other);

    }

    /**
     * Sets no field and returns this; build and CommunicationMapper.toObject both call it before
     * handing the instance out.
     */
    public CommunicationImpl applyDefaults() {
        return this;
    }

    /**
     * Names the same three fields that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({ "cle", "dateCommunication", "heureCommunication" })
    public static class Builder {
        // The single object every setter call edits, and the one build returns.
        private final CommunicationImpl instance;

        public Builder() {
            this.instance = new CommunicationImpl();
        }

        public Builder(@Nonnull Communication instance) {
            this.instance = new CommunicationImpl(instance);
        }

        public Builder auteur(@Nullable Auteur auteur) {
            this.instance.setAuteur(auteur);
            return this;
        }

        public Builder categorie(@Nullable String categorie) {
            this.instance.setCategorie(categorie);
            return this;
        }

        public Builder cle(@Nonnull String cle) {
            this.instance.setCle(cle);
            return this;
        }

        public Builder dateCommunication(@Nonnull String dateCommunication) {
            this.instance.setDateCommunication(dateCommunication);
            return this;
        }

        public Builder dateHeure(@Nullable Date dateHeure) {
            this.instance.setDateHeure(dateHeure);
            return this;
        }

        public Builder dateMemo(@Nullable Date dateMemo) {
            this.instance.setDateMemo(dateMemo);
            return this;
        }

        public Builder descripteur(@Nullable Descripteur descripteur) {
            this.instance.setDescripteur(descripteur);
            return this;
        }

        public Builder descriptionEtape(@Nullable String descriptionEtape) {
            this.instance.setDescriptionEtape(descriptionEtape);
            return this;
        }

        public Builder descriptionMatiere(@Nullable String descriptionMatiere) {
            this.instance.setDescriptionMatiere(descriptionMatiere);
            return this;
        }

        public Builder expediteur(@Nullable Auteur expediteur) {
            this.instance.setExpediteur(expediteur);
            return this;
        }

        public Builder groupes(@Nullable List<Groupe> groupes) {
            this.instance.setGroupes(groupes);
            return this;
        }

        // Builds a new ArrayList on each call, copying the current groups and then appending. For
        // example, with groupes set to [a], adding b stores a new list [a, b] and the caller's [a]
        // list stays as it was.
        public Builder addGroupesElement(@Nonnull Groupe element) {
            List<Groupe> result = new ArrayList<>();
            if (this.instance.groupes() != null) {
                result.addAll(this.instance.groupes());
            }
            result.add(element);
            this.instance.setGroupes(result);
            return this;
        }

        public Builder heureCommunication(@Nonnull String heureCommunication) {
            this.instance.setHeureCommunication(heureCommunication);
            return this;
        }

        public Builder infosComplementaires(@Nullable String infosComplementaires) {
            this.instance.setInfosComplementaires(infosComplementaires);
            return this;
        }

        public Builder intervention(@Nullable Intervention intervention) {
            this.instance.setIntervention(intervention);
            return this;
        }

        public Builder sousCategorie(@Nullable String sousCategorie) {
            this.instance.setSousCategorie(sousCategorie);
            return this;
        }

        public Builder texte(@Nullable String texte) {
            this.instance.setTexte(texte);
            return this;
        }

        public Builder titre(@Nullable String titre) {
            this.instance.setTitre(titre);
            return this;
        }

        public Builder typeCommunication(int typeCommunication) {
            this.instance.setTypeCommunication(typeCommunication);
            return this;
        }

        @Nonnull
        public CommunicationImpl build() {
            // Returns the builder's own instance rather than a copy and does not call
            // validateNonnull, so builder calls made after build change the object already
            // returned.
            return this.instance.applyDefaults();
        }
    }
}
