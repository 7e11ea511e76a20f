/*
 * Lists the six properties of the subject results context for the SCRATCH base meta class, each
 * with its name, accessor name, setter name and value type.
 */
package ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ResultatsMatiereContextMeta extends SCRATCHBaseModelMeta<ResultatsMatiereContextImpl> {

	public static final SCRATCHModelProperty<Integer> fiche
		= new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);

	public static final SCRATCHModelProperty<String> codeMatiere
		= new SCRATCHModelProperty<>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);

	public static final SCRATCHModelProperty<String> groupe
		= new SCRATCHModelProperty<>("groupe", "groupe", "setGroupe", String.class);

	public static final SCRATCHModelProperty<String> title
		= new SCRATCHModelProperty<>("title", "title", "setTitle", String.class);

	public static final SCRATCHModelProperty<String> idGroupe
		= new SCRATCHModelProperty<>("idGroupe", "idGroupe", "setIdGroupe", String.class);

	public static final SCRATCHModelProperty<Integer> idMatiereEleve
		= new SCRATCHModelProperty<>("idMatiereEleve", "idMatiereEleve", "setIdMatiereEleve", Integer.class);

	/**
	 * Same field order as equals, hashCode and toString in the model; a new property needs both a
	 * constant above and an entry here.
	 */
	public static final List<? extends SCRATCHModelProperty> propertyFields
		= Collections.unmodifiableList(Arrays.asList(
			fiche,
			codeMatiere,
			groupe,
			title,
			idGroupe,
			idMatiereEleve
	));

	/**
	 * Hands the model instance and this fixed property list to the base class; the two flags are
	 * passed through unchanged.
	 */
	public ResultatsMatiereContextMeta(final ResultatsMatiereContextImpl baseModel, final boolean isProtected, final boolean enableDefensiveProgramming) {
		super(baseModel, isProtected, enableDefensiveProgramming, propertyFields);
	}

}
