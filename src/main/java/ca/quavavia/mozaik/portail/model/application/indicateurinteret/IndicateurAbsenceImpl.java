/*
 * Holds a mutable absence indicator: the three absence values of IndicateurAbsence plus the six
 * values it inherits from IndicateurInteret. Instances come from Builder, whose setters write into
 * one private instance that build then returns, or from copying through the copy constructor,
 * newCopy or copyFrom. The absence date is copied on the way in and on the way out, so no outside
 * Date object is shared with the indicator. The @Nonnull markers are not enforced when values are
 * set; validateNonnull checks them on demand and throws one exception naming every missing field.
 * equals and hashCode cover all nine values.
 */
package ca.quavavia.mozaik.portail.model.application.indicateurinteret;

import ca.quavavia.mozaik.portail.model.application.IndicateurInteret;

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
 * Fields are package-private and assigned directly by copyFrom; each stays null until a setter or
 * copyFrom fills it.
 */
@SuppressWarnings("all")
public class IndicateurAbsenceImpl implements IndicateurAbsence, SCRATCHMutableCopyable<IndicateurAbsence> {
	@Nonnull
	Integer idEcole;
	@Nullable
	Date dateAbsence;
	@Nonnull
	Integer periode;
	@Nonnull
	IndicateurInteret.Action action;
	@Nonnull
	String codeOrganisme;
	@Nonnull
	Integer fiche;
	@Nonnull
	Integer idNotification;
	@Nonnull
	IndicateurInteret.TypeNotification typeNotif;
	@Nonnull
	Boolean vu;

	/**
	 * Leaves every field null; outside this package, instances come through Builder or the copy
	 * constructor.
	 */
	IndicateurAbsenceImpl()
	{
	}

	/**
	 * Copies the nine values of inst through copyFrom; inst may be any IndicateurAbsence, not only
	 * this class.
	 */
	public IndicateurAbsenceImpl(IndicateurAbsence inst)
	{
		this();
		copyFrom(inst);
	}

	@Nonnull
	@Override
	public Integer idEcole() {
		return idEcole;
	}

	/**
	 * Returns a fresh Date on each call, so a caller changing the result does not change this
	 * object.
	 */
	@Nullable
	@Override
	public Date dateAbsence() {
		return dateAbsence == null ? null : new Date(dateAbsence.getTime());
	}

	@Nonnull
	@Override
	public Integer periode() {
		return periode;
	}

	@Nonnull
	@Override
	public IndicateurInteret.Action action() {
		return action;
	}

	@Nonnull
	@Override
	public String codeOrganisme() {
		return codeOrganisme;
	}

	@Nonnull
	@Override
	public Integer fiche() {
		return fiche;
	}

	@Nonnull
	@Override
	public Integer idNotification() {
		return idNotification;
	}

	@Nonnull
	@Override
	public IndicateurInteret.TypeNotification typeNotif() {
		return typeNotif;
	}

	@Nonnull
	@Override
	public Boolean vu() {
		return vu;
	}

	public void setIdEcole(@Nonnull Integer idEcole) {
	this.idEcole = idEcole;
	}

	/**
	 * Stores a copy of the given Date, so later changes to the caller's object leave this field
	 * intact.
	 */
	public void setDateAbsence(@Nullable Date dateAbsence) {
	this.dateAbsence = dateAbsence == null ? null : new Date(dateAbsence.getTime());
	}

	public void setPeriode(@Nonnull Integer periode) {
	this.periode = periode;
	}

	public void setAction(@Nonnull IndicateurInteret.Action action) {
	this.action = action;
	}

	public void setCodeOrganisme(@Nonnull String codeOrganisme) {
	this.codeOrganisme = codeOrganisme;
	}

	public void setFiche(@Nonnull Integer fiche) {
	this.fiche = fiche;
	}

	public void setIdNotification(@Nonnull Integer idNotification) {
	this.idNotification = idNotification;
	}

	public void setTypeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
	this.typeNotif = typeNotif;
	}

	public void setVu(@Nonnull Boolean vu) {
	this.vu = vu;
	}

	/**
	 * Requires the exact same runtime class, then compares all nine values null-safely through the
	 * accessors.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IndicateurAbsence indicateur = (IndicateurAbsence) o;
		if (idEcole() != null ? !idEcole().equals(indicateur.idEcole()) : indicateur.idEcole() != null) return false;
		if (dateAbsence() != null ? !dateAbsence().equals(indicateur.dateAbsence()) : indicateur.dateAbsence() != null) return false;
		if (periode() != null ? !periode().equals(indicateur.periode()) : indicateur.periode() != null) return false;
		if (action() != null ? !action().equals(indicateur.action()) : indicateur.action() != null) return false;
		if (codeOrganisme() != null ? !codeOrganisme().equals(indicateur.codeOrganisme()) : indicateur.codeOrganisme() != null) return false;
		if (fiche() != null ? !fiche().equals(indicateur.fiche()) : indicateur.fiche() != null) return false;
		if (idNotification() != null ? !idNotification().equals(indicateur.idNotification()) : indicateur.idNotification() != null) return false;
		if (typeNotif() != null ? !typeNotif().equals(indicateur.typeNotif()) : indicateur.typeNotif() != null) return false;
		return vu() != null ? vu().equals(indicateur.vu()) : indicateur.vu() == null;
	}

	/**
	 * Combines the same nine values as equals in a multiply-by-31 chain, with null counting as 0,
	 * so equal objects produce equal hashes.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = idEcole()!= null ? idEcole().hashCode() : 0;
		hashCode = 31 * hashCode + (dateAbsence() != null ? dateAbsence().hashCode() : 0);
		hashCode = 31 * hashCode + (periode() != null ? periode().hashCode() : 0);
		hashCode = 31 * hashCode + (action() != null ? action().hashCode() : 0);
		hashCode = 31 * hashCode + (codeOrganisme() != null ? codeOrganisme().hashCode() : 0);
		hashCode = 31 * hashCode + (fiche()!= null ? fiche().hashCode() : 0);
		hashCode = 31 * hashCode + (idNotification()!= null ? idNotification().hashCode() : 0);
		hashCode = 31 * hashCode + (typeNotif() != null ? typeNotif().hashCode() : 0);
		hashCode = 31 * hashCode + (vu() != null ? vu().hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
		return "IndicateurAbsence{" +
		"idEcole=" + idEcole +
		", dateAbsence=" + dateAbsence +
		", periode=" + periode +
		", action=" + action +
		", codeOrganisme=" + codeOrganisme +
		", fiche=" + fiche +
		", idNotification=" + idNotification +
		", typeNotif=" + typeNotif +
		", vu=" + vu +
		"}";
	}

	@Nonnull
	public IndicateurAbsence validateNonnull()
	{
		final List<String> nullFields = new ArrayList<>();
		if (idEcole() == null) {
			nullFields.add("idEcole");
		}
		if (periode() == null) {
			nullFields.add("periode");
		}
		if (action() == null) {
			nullFields.add("action");
		}
		if (codeOrganisme() == null) {
			nullFields.add("codeOrganisme");
		}
		if (fiche() == null) {
			nullFields.add("fiche");
		}
		if (idNotification() == null) {
			nullFields.add("idNotification");
		}
		if (typeNotif() == null) {
			nullFields.add("typeNotif");
		}
		if (vu() == null) {
			nullFields.add("vu");
		}
		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	/**
	 * Returns a separate object holding the same values, built through the copy constructor.
	 */
	@Nonnull
	@Override
	public IndicateurAbsenceImpl newCopy()
	{
		return new IndicateurAbsenceImpl(this);
	}

	/**
	 * Overwrites every field of this object; the date comes through inst.dateAbsence(), which for
	 * this class already returns a copy.
	 */
	@Override
	public void copyFrom(@Nonnull IndicateurAbsence inst)
	{
		this.idEcole = inst.idEcole();
		this.dateAbsence = inst.dateAbsence();
		this.periode = inst.periode();
		this.action = inst.action();
		this.codeOrganisme = inst.codeOrganisme();
		this.fiche = inst.fiche();
		this.idNotification = inst.idNotification();
		this.typeNotif = inst.typeNotif();
		this.vu = inst.vu();
	}

	@Nonnull
	public static Builder builder()
	{
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull IndicateurAbsence defaultInstance)
	{
		return new Builder(defaultInstance);
	}

	/**
	 * There are no defaults to apply, so the object is returned unchanged; build goes through this
	 * method.
	 */
	public IndicateurAbsenceImpl applyDefaults()
	{
		return this;
	}

	/**
	 * The names listed in the annotation are the same eight that validateNonnull checks.
	 */
	@SuppressWarnings("all")
	@SCRATCHBuilderCheck({
		"idEcole",
		"periode",
		"action",
		"codeOrganisme",
		"fiche",
		"idNotification",
		"typeNotif",
		"vu",
	})
	public static class Builder {
		// The single object that every setter writes into and that build hands out.
		private final IndicateurAbsenceImpl instance;

		public Builder()
		{
			this.instance = new IndicateurAbsenceImpl();
		}

		// Starts from a copy of inst, so builder calls never modify inst itself.
		public Builder(@Nonnull IndicateurAbsence inst)
		{
			this.instance = new IndicateurAbsenceImpl(inst);
		}

		public Builder idEcole(@Nonnull Integer idEcole) {
			this.instance.setIdEcole(idEcole);
			return this;
		}

		public Builder dateAbsence(@Nullable Date dateAbsence) {
			this.instance.setDateAbsence(dateAbsence);
			return this;
		}

		public Builder periode(@Nonnull Integer periode) {
			this.instance.setPeriode(periode);
			return this;
		}

		public Builder action(@Nonnull IndicateurInteret.Action action) {
			this.instance.setAction(action);
			return this;
		}

		public Builder codeOrganisme(@Nonnull String codeOrganisme) {
			this.instance.setCodeOrganisme(codeOrganisme);
			return this;
		}

		public Builder fiche(@Nonnull Integer fiche) {
			this.instance.setFiche(fiche);
			return this;
		}

		public Builder idNotification(@Nonnull Integer idNotification) {
			this.instance.setIdNotification(idNotification);
			return this;
		}

		public Builder typeNotif(@Nonnull IndicateurInteret.TypeNotification typeNotif) {
			this.instance.setTypeNotif(typeNotif);
			return this;
		}

		public Builder vu(@Nonnull Boolean vu) {
			this.instance.setVu(vu);
			return this;
		}

		// Returns the builder's own instance without copying it or running validateNonnull, so
		// builder calls made after build still change the returned object; validateNonnull on the
		// result is what throws for missing required values.
		@Nonnull
		public IndicateurAbsenceImpl build()
		{
			return this.instance.applyDefaults();
		}
	}
}
