/*
 * Holds one MatiereEleve record as a mutable model with nine fields, plain setters, value equality
 * and a Builder. Instances come either from the Builder, whose build() fills defaultable fields
 * through applyDefaults, or from the copy constructor, which runs copyFrom and deep-copies the
 * objectifs list. validateNonnull is a separate step that throws while any @Nonnull field is still
 * null. applyDefaults never fills idGroupe or codeMatiere, so callers must set those two before
 * validation can pass. Accessors return the stored references directly, including the objectifs
 * list.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MatiereEleveImpl implements MatiereEleve, SCRATCHMutableCopyable<MatiereEleve> {
   @Nonnull Integer idMatiereEleve;
   @Nonnull String idGroupe;
   @Nonnull String codeMatiere;
   @Nonnull String descriptionMatiere;
   @Nullable String descriptionAbregeeMatiere;
   @Nullable String descriptionEclairMatiere;
   @Nullable String groupe;
   @Nonnull Integer nombreUnites;
   /**
    * Stored by reference from setObjectifs and the Builder, but copyFrom replaces it with a new
    * ArrayList of new ObjectifEleveImpl elements.
    */
   @Nonnull List<ObjectifEleve> objectifs;

   /**
    * Package-private and empty, so every field starts null; the Builder and MatiereEleveMapper, in
    * the same package, call it and then fill the fields.
    */
   MatiereEleveImpl() {
   }

   /**
    * Copy constructor: objectifs is deep-copied, while the other fields share the source's String
    * and Integer references, which are immutable.
    */
   public MatiereEleveImpl(MatiereEleve object) {
      this();
      copyFrom(object);
   }

   @Override
   @Nonnull
   public Integer idMatiereEleve() {
      return idMatiereEleve;
   }

   @Override
   @Nonnull
   public String idGroupe() {
      return idGroupe;
   }

   @Override
   @Nonnull
   public String codeMatiere() {
      return codeMatiere;
   }

   @Override
   @Nonnull
   public String descriptionMatiere() {
      return descriptionMatiere;
   }

   @Override
   @Nullable
   public String descriptionAbregeeMatiere() {
      return descriptionAbregeeMatiere;
   }

   @Override
   @Nullable
   public String descriptionEclairMatiere() {
      return descriptionEclairMatiere;
   }

   @Override
   @Nullable
   public String groupe() {
      return groupe;
   }

   @Override
   @Nonnull
   public Integer nombreUnites() {
      return nombreUnites;
   }

   @Override
   @Nonnull
   public List<ObjectifEleve> objectifs() {
      // Returns the stored list itself, so changes made through it alter this object and its
      // equals and hashCode results.
      return objectifs;
   }

   public void setIdMatiereEleve(@Nonnull Integer idMatiereEleve) {
      this.idMatiereEleve = idMatiereEleve;
   }

   public void setIdGroupe(@Nonnull String idGroupe) {
      this.idGroupe = idGroupe;
   }

   public void setCodeMatiere(@Nonnull String codeMatiere) {
      this.codeMatiere = codeMatiere;
   }

   public void setDescriptionMatiere(@Nonnull String descriptionMatiere) {
      this.descriptionMatiere = descriptionMatiere;
   }

   public void setDescriptionAbregeeMatiere(@Nullable String descriptionAbregeeMatiere) {
      this.descriptionAbregeeMatiere = descriptionAbregeeMatiere;
   }

   public void setDescriptionEclairMatiere(@Nullable String descriptionEclairMatiere) {
      this.descriptionEclairMatiere = descriptionEclairMatiere;
   }

   public void setGroupe(@Nullable String groupe) {
      this.groupe = groupe;
   }

   public void setNombreUnites(@Nonnull Integer nombreUnites) {
      this.nombreUnites = nombreUnites;
   }

   /**
    * Keeps the caller's list without copying it, so later changes to that list show through this
    * object.
    */
   public void setObjectifs(@Nonnull List<ObjectifEleve> objectifs) {
      this.objectifs = objectifs;
   }

   /**
    * The getClass() comparison means only an object of exactly the same runtime class can be
    * equal, so another MatiereEleve implementation holding identical values is not equal. Each
    * field is compared null-safely through its accessor, and objectifs uses List.equals, which
    * compares elements in order.
    */
   @Override
   @SuppressWarnings({"RedundantIfStatement"})
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      MatiereEleve MatiereEleve = (MatiereEleve) o;

      if (idMatiereEleve() != null ? !idMatiereEleve().equals(MatiereEleve.idMatiereEleve()) : MatiereEleve.idMatiereEleve() != null) {
         return false;
      }
      if (idGroupe() != null ? !idGroupe().equals(MatiereEleve.idGroupe()) : MatiereEleve.idGroupe() != null) {
         return false;
      }
      if (codeMatiere() != null ? !codeMatiere().equals(MatiereEleve.codeMatiere()) : MatiereEleve.codeMatiere() != null) {
         return false;
      }
      if (descriptionMatiere() != null ? !descriptionMatiere().equals(MatiereEleve.descriptionMatiere()) : MatiereEleve.descriptionMatiere() != null) {
         return false;
      }
      if (descriptionAbregeeMatiere() != null ? !descriptionAbregeeMatiere().equals(MatiereEleve.descriptionAbregeeMatiere()) : MatiereEleve.descriptionAbregeeMatiere() != null) {
         return false;
      }
      if (descriptionEclairMatiere() != null ? !descriptionEclairMatiere().equals(MatiereEleve.descriptionEclairMatiere()) : MatiereEleve.descriptionEclairMatiere() != null) {
         return false;
      }
      if (groupe() != null ? !groupe().equals(MatiereEleve.groupe()) : MatiereEleve.groupe() != null) {
         return false;
      }
      if (nombreUnites() != null ? !nombreUnites().equals(MatiereEleve.nombreUnites()) : MatiereEleve.nombreUnites() != null) {
         return false;
      }
      if (objectifs() != null ? !objectifs().equals(MatiereEleve.objectifs()) : MatiereEleve.objectifs() != null) {
         return false;
      }

      return true;
   }

   /**
    * Combines the nine accessor values in the same order as equals, as result = 31 * result +
    * field hash, with null counting as 0 and int overflow wrapping. Example: if every field is
    * null except an empty objectifs list, the first eight steps give 0, then 31 * 0 + 1 = 1,
    * because an empty List hashes to 1.
    */
   @Override
   public int hashCode() {
      int result = idMatiereEleve() != null ? idMatiereEleve().hashCode() : 0;
      result = 31 * result + (idGroupe() != null ? idGroupe().hashCode() : 0);
      result = 31 * result + (codeMatiere() != null ? codeMatiere().hashCode() : 0);
      result = 31 * result + (descriptionMatiere() != null ? descriptionMatiere().hashCode() : 0);
      result = 31 * result + (descriptionAbregeeMatiere() != null ? descriptionAbregeeMatiere().hashCode() : 0);
      result = 31 * result + (descriptionEclairMatiere() != null ? descriptionEclairMatiere().hashCode() : 0);
      result = 31 * result + (groupe() != null ? groupe().hashCode() : 0);
      result = 31 * result + (nombreUnites() != null ? nombreUnites().hashCode() : 0);
      result = 31 * result + (objectifs() != null ? objectifs().hashCode() : 0);
      return result;
   }

   /**
    * Reads the fields directly rather than through the accessors; objectifs is printed through the
    * list's own toString.
    */
   @Override
   public String toString() {
      return "MatiereEleve{" +
              "idMatiereEleve=" + idMatiereEleve +
              ", idGroupe=" + idGroupe +
              ", codeMatiere=" + codeMatiere +
              ", descriptionMatiere=" + descriptionMatiere +
              ", descriptionAbregeeMatiere=" + descriptionAbregeeMatiere +
              ", descriptionEclairMatiere=" + descriptionEclairMatiere +
              ", groupe=" + groupe +
              ", nombreUnites=" + nombreUnites +
              ", objectifs=" + objectifs +
              '}';
   }

   @Nonnull
   public MatiereEleve validateNonnull() {
      List<String> nonnullFields = new ArrayList<String>();
      if (this.idMatiereEleve() == null) {
         nonnullFields.add("idMatiereEleve");
      }
      if (this.idGroupe() == null) {
         nonnullFields.add("idGroupe");
      }
      if (this.codeMatiere() == null) {
         nonnullFields.add("codeMatiere");
      }
      if (this.descriptionMatiere() == null) {
         nonnullFields.add("descriptionMatiere");
      }
      if (this.nombreUnites() == null) {
         nonnullFields.add("nombreUnites");
      }
      if (this.objectifs() == null) {
         nonnullFields.add("objectifs");
      }
      if (!nonnullFields.isEmpty()) {
         throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFields, ", "));
      }
      return this;
   }

   public MatiereEleveImpl applyDefaults() {
      if (this.idMatiereEleve() == null) {
         setIdMatiereEleve(new SCRATCHDefaultProviderInteger().provide(Integer.class, SCRATCHMapBuilder.builder().and("value", 0).build()));
      }
      if (this.descriptionMatiere() == null) {
         setDescriptionMatiere(new SCRATCHDefaultProviderEmptyString().provide(String.class, SCRATCHMapBuilder.builder().build()));
      }
      if (this.nombreUnites() == null) {
         setNombreUnites(new SCRATCHDefaultProviderInteger().provide(Integer.class, SCRATCHMapBuilder.builder().and("value", 0).build()));
      }
      if (this.objectifs() == null) {
         // List.class is raw because a class literal cannot carry the ObjectifEleve type argument.
         setObjectifs(new SCRATCHDefaultProviderEmptyList().provide(List.class, SCRATCHMapBuilder.builder().build()));
      }
      return this;
   }

   /**
    * Goes through the copy constructor, so the copy gets its own objectifs list and its own
    * element objects.
    */
   @Override
   @Nonnull
   public MatiereEleveImpl newCopy() {
      return new MatiereEleveImpl(this);
   }

   /**
    * Returns null for a null list and keeps null elements as null. Every other element becomes a
    * new ObjectifEleveImpl built from it, so the result shares neither the list nor any element
    * with the source. The result is always a mutable ArrayList, even when the source was not.
    */
   private List<ObjectifEleve> copyObjectifs(List<ObjectifEleve> objectifs) {
      if (objectifs == null) {
         return null;
      }
      List<ObjectifEleve> copy = new ArrayList<ObjectifEleve>();
      for (ObjectifEleve value : objectifs) {
         copy.add((value == null) ? null : new ObjectifEleveImpl(value));
      }
      return copy;
   }

   /**
    * Overwrites all nine fields, setting a field to null whenever the source's is null; it neither
    * applies defaults nor validates.
    */
   @Override
   public void copyFrom(@Nonnull MatiereEleve copyFrom) {
      this.idMatiereEleve = copyFrom.idMatiereEleve();
      this.idGroupe = copyFrom.idGroupe();
      this.codeMatiere = copyFrom.codeMatiere();
      this.descriptionMatiere = copyFrom.descriptionMatiere();
      this.descriptionAbregeeMatiere = copyFrom.descriptionAbregeeMatiere();
      this.descriptionEclairMatiere = copyFrom.descriptionEclairMatiere();
      this.groupe = copyFrom.groupe();
      this.nombreUnites = copyFrom.nombreUnites();
      this.objectifs = copyObjectifs(copyFrom.objectifs());
   }

   @Nonnull
   public static Builder builder() {
      return new Builder();
   }

   @Nonnull
   public static Builder builder(@Nonnull MatiereEleve copyFrom) {
      return new Builder(copyFrom);
   }

   /**
    * Wraps one MatiereEleveImpl that each setter method changes in place and that build() returns,
    * so calling build() twice returns the same instance, and further builder calls keep changing
    * it.
    */
   @SCRATCHBuilderCheck({"idGroupe", "codeMatiere"})
   public static class Builder {
      private final MatiereEleveImpl instance;

      public Builder() {
         this.instance = new MatiereEleveImpl();
      }

      // Starts from a copy of copyFrom, so the builder never changes the source object.
      public Builder(@Nonnull MatiereEleve copyFrom) {
         this.instance = new MatiereEleveImpl(copyFrom);
      }

      public Builder idMatiereEleve(@Nonnull Integer idMatiereEleve) {
         this.instance.setIdMatiereEleve(idMatiereEleve);
         return this;
      }

      public Builder idGroupe(@Nonnull String idGroupe) {
         this.instance.setIdGroupe(idGroupe);
         return this;
      }

      public Builder codeMatiere(@Nonnull String codeMatiere) {
         this.instance.setCodeMatiere(codeMatiere);
         return this;
      }

      public Builder descriptionMatiere(@Nonnull String descriptionMatiere) {
         this.instance.setDescriptionMatiere(descriptionMatiere);
         return this;
      }

      public Builder descriptionAbregeeMatiere(@Nullable String descriptionAbregeeMatiere) {
         this.instance.setDescriptionAbregeeMatiere(descriptionAbregeeMatiere);
         return this;
      }

      public Builder descriptionEclairMatiere(@Nullable String descriptionEclairMatiere) {
         this.instance.setDescriptionEclairMatiere(descriptionEclairMatiere);
         return this;
      }

      public Builder groupe(@Nullable String groupe) {
         this.instance.setGroupe(groupe);
         return this;
      }

      public Builder nombreUnites(@Nonnull Integer nombreUnites) {
         this.instance.setNombreUnites(nombreUnites);
         return this;
      }

      // Stores the given list itself, just as setObjectifs does.
      public Builder objectifs(@Nonnull List<ObjectifEleve> objectifs) {
         this.instance.setObjectifs(objectifs);
         return this;
      }

      // Copies the current list into a new ArrayList, adds the element and stores the new list, so
      // a list passed earlier through objectifs(...) is never mutated, and an unmodifiable one
      // still works. Each call copies the whole list: adding three elements one at a time copies
      // 0, then 1, then 2 existing entries. The local variable named instance matches the field
      // only by name; this.instance is still the model.
      public Builder addObjectifsElement(@Nonnull ObjectifEleve objectifsElement) {
         List<ObjectifEleve> instance = new ArrayList<ObjectifEleve>();
         if (this.instance.objectifs() != null) {
            instance.addAll(this.instance.objectifs());
         }
         instance.add(objectifsElement);
         this.instance.setObjectifs(instance);
         return this;
      }

      // Applies defaults but does not call validateNonnull, so a result missing idGroupe or
      // codeMatiere comes back with those fields null.
      @Nonnull
      public MatiereEleveImpl build() {
         return this.instance.applyDefaults();
      }
   }
}
