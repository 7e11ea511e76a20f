/*
 * Declares date, evenement and jourCycle as SCRATCHModelProperty constants, each with its name,
 * the JourCalendrierImpl setter name and a value class. The constructor passes one instance, its
 * dirty and modified flags and the fixed list to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class JourCalendrierMeta extends SCRATCHBaseModelMeta<JourCalendrierImpl> {
	public final static SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<>("date","date","setDate", Date.class);
	public final static SCRATCHModelProperty<String> evenement = new SCRATCHModelProperty<>("evenement","evenement","setEvenement", String.class);
	public final static SCRATCHModelProperty<Integer> jourCycle = new SCRATCHModelProperty<>("jourCycle","jourCycle","setJourCycle", Integer.class);
	/**
	 * Order is date, evenement, jourCycle. The list is unmodifiable and shared by every instance.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{date, evenement, jourCycle}));

	public JourCalendrierMeta(JourCalendrierImpl jourCalendrier, boolean dirty, boolean modified) {
		super(jourCalendrier, dirty, modified, propertyFields);
	}
}
