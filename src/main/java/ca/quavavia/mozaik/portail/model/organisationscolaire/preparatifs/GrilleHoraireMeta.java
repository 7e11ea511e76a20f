/*
 * Describes the three properties of a GrilleHoraireImpl model as SCRATCHModelProperty constants.
 * It hands that fixed list to the SCRATCHBaseModelMeta base, together with the instance and its
 * dirty and modified flags.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GrilleHoraireMeta extends SCRATCHBaseModelMeta<GrilleHoraireImpl> {
	public final static SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code","code","setCode", String.class);
	/**
	 * The list properties pass the raw List.class as their value class, so the class token does
	 * not carry the element type (JourCalendrier here, PlagesFormatEleve below).
	 */
	public final static SCRATCHModelProperty<List<JourCalendrier>> joursCalendrier = new SCRATCHModelProperty<>("joursCalendrier","joursCalendrier","setJoursCalendrier", List.class);
	public final static SCRATCHModelProperty<List<PlagesFormatEleve>> plagesFormatEleve = new SCRATCHModelProperty<>("plagesFormatEleve","plagesFormatEleve","setPlagesFormatEleve", List.class);
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{code, joursCalendrier, plagesFormatEleve}));

	public GrilleHoraireMeta(GrilleHoraireImpl grilleHoraire, boolean dirty, boolean modified) {
		super(grilleHoraire, dirty, modified, propertyFields);
	}
}
