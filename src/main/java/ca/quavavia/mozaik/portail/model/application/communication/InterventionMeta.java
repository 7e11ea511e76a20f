/*
 * Describes the seven Intervention properties for the model framework. Each property pairs a name,
 * strings matching the getter and setter method names on InterventionImpl, and the value type.
 * propertyFields lists them in the same order as the fields of InterventionImpl. The constructor
 * passes one instance, two flags and that list to the base class.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class InterventionMeta extends SCRATCHBaseModelMeta<InterventionImpl> {
	public static final SCRATCHModelProperty<String> categorie =
			new SCRATCHModelProperty<>("categorie", "categorie", "setCategorie", String.class);
	public static final SCRATCHModelProperty<Auteur> auteur =
			new SCRATCHModelProperty<>("auteur", "auteur", "setAuteur", Auteur.class);
	public static final SCRATCHModelProperty<String> contenu =
			new SCRATCHModelProperty<>("contenu", "contenu", "setContenu", String.class);
	public static final SCRATCHModelProperty<Date> dateIntervention =
			new SCRATCHModelProperty<>("dateIntervention", "dateIntervention", "setDateIntervention", Date.class);
	public static final SCRATCHModelProperty<Date> dateDebutIntervention =
			new SCRATCHModelProperty<>("dateDebutIntervention", "dateDebutIntervention", "setDateDebutIntervention", Date.class);
	public static final SCRATCHModelProperty<Date> dateFinIntervention =
			new SCRATCHModelProperty<>("dateFinIntervention", "dateFinIntervention", "setDateFinIntervention", Date.class);
	public static final SCRATCHModelProperty<Boolean> termine =
			new SCRATCHModelProperty<>("termine", "termine", "setTermine", Boolean.class);

	/**
	 * An unmodifiable list. A property added to InterventionImpl needs a constant here and an
	 * entry in this list.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields =
			Collections.unmodifiableList(Arrays.asList(
					categorie,
					auteur,
					contenu,
					dateIntervention,
					dateDebutIntervention,
					dateFinIntervention,
					termine
			));
	
	/**
	 * Both flags are passed unchanged to the base class.
	 */
	public InterventionMeta(InterventionImpl object, boolean premappedNonnullFieldsApplied, boolean defaultsApplied) {
		super(object, premappedNonnullFieldsApplied, defaultsApplied, propertyFields);
	}
}
