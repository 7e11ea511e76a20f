/*
 * Declares heureDebut and heureFin as SCRATCHModelProperty constants, each with its name, the
 * PlagesFormatEleveImpl setter name and String as value class. The constructor passes these to
 * SCRATCHBaseModelMeta with the instance and its flags.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.preparatifs;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PlagesFormatEleveMeta extends SCRATCHBaseModelMeta<PlagesFormatEleveImpl> {
	public final static SCRATCHModelProperty<String> heureDebut = new SCRATCHModelProperty<>("heureDebut","heureDebut","setHeureDebut", String.class);
	public final static SCRATCHModelProperty<String> heureFin = new SCRATCHModelProperty<>("heureFin","heureFin","setHeureFin", String.class);
	/**
	 * Order is heureDebut, then heureFin. The list is unmodifiable and shared by every instance.
	 */
	public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{heureDebut, heureFin}));

	public PlagesFormatEleveMeta(PlagesFormatEleveImpl plagesFormatEleve, boolean dirty, boolean modified) {
		super(plagesFormatEleve, dirty, modified, propertyFields);
	}
}
