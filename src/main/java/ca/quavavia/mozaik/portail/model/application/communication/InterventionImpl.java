/*
 * Mutable implementation of Intervention holding a category, an author, content text, three dates
 * and a completion flag. It is filled through its setters, the nested Builder, or the copy
 * constructor and copyFrom. The date setters and getters copy Date objects, so a caller never
 * holds the stored instance. applyDefaults fills a missing contenu, and validateNonnull then
 * rejects a null contenu or termine; the mapper runs both in that order, while Builder.build runs
 * only applyDefaults.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class InterventionImpl implements Intervention, SCRATCHMutableCopyable<Intervention> {
	@Nullable
	String categorie;
	@Nullable
	Auteur auteur;
	@Nonnull
	String contenu;
	/**
	 * The three dates have no nullness annotation and may be null; each setter stores its own copy
	 * of the value it receives.
	 */
	Date dateIntervention;
	Date dateDebutIntervention;
	Date dateFinIntervention;
	@Nonnull
	Boolean termine;
	
	/**
	 * Starts from an all-null instance, then copyFrom overwrites every field, including a fresh
	 * AuteurImpl for a non-null author.
	 */
	public InterventionImpl(Intervention intervention) {
		this();
		copyFrom(intervention);
	}
	
	InterventionImpl() {
		super();
	}
	
	@Override
	@Nullable
	public String categorie() {
		return categorie;
	}

	@Override
	@Nullable
	public Auteur auteur() {
		return auteur;
	}

	@Override
	@Nonnull
	public String contenu() {
		return contenu;
	}

	/**
	 * Returns a new Date on each call, so calling setTime on the result leaves the stored value
	 * unchanged; a null field returns null. The next two getters work the same way.
	 */
	@Override
	public Date dateIntervention() {
		if (dateIntervention == null) {
			return null;
		}
		
		return new Date(dateIntervention.getTime());
	}

	@Override
	public Date dateDebutIntervention() {
		if (dateDebutIntervention == null) {
			return null;
		}
		
		return new Date(dateDebutIntervention.getTime());
	}

	@Override
	public Date dateFinIntervention() {
		if (dateFinIntervention == null) {
			return null;
		}
		
		return new Date(dateFinIntervention.getTime());
	}

	@Override
	@Nonnull
	public Boolean termine() {
		return termine;
	}

	public void setCategorie(@Nullable String categorie) {
		this.categorie = categorie;
	}

	public void setAuteur(@Nullable Auteur auteur) {
		this.auteur = auteur;
	}

	public void setContenu(@Nonnull String contenu) {
		this.contenu = contenu;
	}

	/**
	 * Copies the argument so later changes the caller makes to its Date do not reach this
	 * instance.
	 */
	public void setDateIntervention(Date dateIntervention) {
		this.dateIntervention = dateIntervention == null ? null : new Date(dateIntervention.getTime());
	}

	public void setDateDebutIntervention(Date dateDebutIntervention) {
		this.dateDebutIntervention = dateDebutIntervention == null ? null : new Date(dateDebutIntervention.getTime());
	}

	public void setDateFinIntervention(Date dateFinIntervention) {
		this.dateFinIntervention = dateFinIntervention == null ? null : new Date(dateFinIntervention.getTime());
	}

	public void setTermine(@Nonnull Boolean termine) {
		this.termine = termine;
	}

	/**
	 * Requires the exact same runtime class, so an instance is never equal to another Intervention
	 * implementation or a subclass. Null equals null, and dates compare by their millisecond time.
	 */
	@Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        Intervention that = (Intervention) o;

		if (categorie() != null ? !categorie().equals(that.categorie()) : that.categorie() != null) {
			return false;
		}

		if (auteur() != null ? !auteur().equals(that.auteur()) : that.auteur() != null) { return false; }

		if (contenu() != null ? !contenu().equals(that.contenu()) : that.contenu() != null) { return false; }

		if (dateIntervention() != null ? !dateIntervention().equals(that.dateIntervention()) : that.dateIntervention() != null) { return false; }

		if (dateDebutIntervention() != null ? !dateDebutIntervention().equals(that.dateDebutIntervention()) : that.dateDebutIntervention() != null) { return false; }

		if (dateFinIntervention() != null ? !dateFinIntervention().equals(that.dateFinIntervention()) : that.dateFinIntervention() != null) { return false; }

		return termine() != null ? termine().equals(that.termine()) : that.termine() == null;
	}

    /**
     * Folds the seven properties in order with factor 31 and treats null as 0. With only contenu
     * "a" (hash 97) and termine TRUE (1231) set, the result is 97*31*31*31 = 2889727, then
     * 2889727*31 + 1231 = 89582768.
     */
    @Override
    public int hashCode() {
        int result = (categorie() != null ? categorie().hashCode() : 0);
		result = 31 * result + (auteur() != null ? auteur().hashCode() : 0);
		result = 31 * result + (contenu() != null ? contenu().hashCode() : 0);
		result = 31 * result + (dateIntervention() != null ? dateIntervention().hashCode() : 0);
		result = 31 * result + (dateDebutIntervention() != null ? dateDebutIntervention().hashCode() : 0);
		result = 31 * result + (dateFinIntervention() != null ? dateFinIntervention().hashCode() : 0);
		result = 31 * result + (termine() != null ? termine().hashCode() : 0);
		return result;
    }

    /**
     * Reads the fields directly instead of the getters, so no Date copies are made.
     */
    @Override
    public String toString() {
		String _categorie = this.categorie;
		Auteur _auteur = this.auteur;
		String _contenu = this.contenu;
		Date _dateIntervention = this.dateIntervention;
		Date _dateDebutIntervention = this.dateDebutIntervention;
		Date _dateFinIntervention = this.dateFinIntervention;
		Boolean _termine = this.termine;
		return "Intervention{" +
				"categorie=" + _categorie +
				", auteur=" + _auteur +
				", contenu=" + _contenu +
				", dateIntervention=" + _dateIntervention +
				", dateDebutIntervention=" + _dateDebutIntervention +
				", dateFinIntervention=" + _dateFinIntervention +
				", termine=" + _termine +
				'}';
    }

    /**
     * Collects every missing required field before throwing, so a single exception names both
     * contenu and termine when both are null. Returns this so the call can be chained.
     */
    @Nonnull
    public Intervention validateNonnull() {
        List<String> nullFields = new ArrayList<>();

		if (contenu() == null) {
			nullFields.add("contenu");
        }
        if (termine() == null) {
            nullFields.add("termine");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Only contenu gets a default, taken from the default provider with an empty options map. An
     * existing contenu is kept, and a null termine is left null.
     */
    public InterventionImpl applyDefaults() {
		if (contenu() == null) {
			Map<String, Object> options = SCRATCHMapBuilder.builder()
						.build();
			setContenu(new SCRATCHDefaultProviderEmptyString().provide(String.class, options));
        }

        return this;
    }

    @Nonnull
    @Override
    public InterventionImpl newCopy() {
        return new InterventionImpl(this);
    }

    /**
     * Overwrites all seven fields. The author is rewrapped in a new AuteurImpl, strings and the
     * Boolean are shared, and dates come from the source's getters.
     */
    @Override
    public void copyFrom(@Nonnull Intervention intervention) {
        categorie = intervention.categorie();
        auteur = intervention.auteur() != null ? new AuteurImpl(intervention.auteur()) : null;
        contenu = intervention.contenu();
        dateIntervention = intervention.dateIntervention();
        dateDebutIntervention = intervention.dateDebutIntervention();
        dateFinIntervention = intervention.dateFinIntervention();
        termine = intervention.termine();
    }

    @Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull Intervention instance) {
		return new Builder(instance);
	}

	/**
	 * Every call mutates a single wrapped instance, and build returns that same object. Builder
	 * calls made after build still change it, and build does not call validateNonnull, so a
	 * missing termine is not rejected here.
	 */
	@SCRATCHBuilderCheck(value = "termine")
	public static class Builder {
		private final InterventionImpl instance;
	
		public Builder() {
			instance = new InterventionImpl();
		}
		
		/**
		 * Works on a copy, so the builder never modifies initialInstance.
		 */
		public Builder(@Nonnull Intervention initialInstance) {
			instance = new InterventionImpl(initialInstance);
		}
	
		public Builder categorie(@Nullable String categorie) {
			instance.setCategorie(categorie);
			return this;
		}

		public Builder auteur(@Nullable Auteur auteur) {
			instance.setAuteur(auteur);
			return this;
		}

		public Builder contenu(@Nonnull String contenu) {
			instance.setContenu(contenu);
			return this;
		}

		public Builder dateIntervention(Date dateIntervention) {
			instance.setDateIntervention(dateIntervention);
			return this;
		}

		public Builder dateDebutIntervention(Date dateDebutIntervention) {
			instance.setDateDebutIntervention(dateDebutIntervention);
			return this;
		}

		public Builder dateFinIntervention(Date dateFinIntervention) {
			instance.setDateFinIntervention(dateFinIntervention);
			return this;
		}

		public Builder termine(@Nonnull Boolean termine) {
			instance.setTermine(termine);
			return this;
		}
	
		@Nonnull
		public InterventionImpl build() {
			return instance.applyDefaults();
		}
	}
}
