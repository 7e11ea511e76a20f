/*
 * Metadata for MatiereGroupeImpl that declares the codeMatiere and codeGroupe String properties,
 * each with its setter-name string. It passes them as an unmodifiable list to the SCRATCH base
 * meta, together with the wrapped instance and the tracking and readonly flags. A property missing
 * from propertyFields is not passed to the superclass.
 */
package ca.quavavia.mozaik.portail.model.organisationscolaire.donneesannuelles;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatiereGroupeMeta extends SCRATCHBaseModelMeta<MatiereGroupeImpl> {
    public final static SCRATCHModelProperty<String> codeMatiere = new SCRATCHModelProperty<>("codeMatiere", "codeMatiere", "setCodeMatiere", String.class);
    public final static SCRATCHModelProperty<String> codeGroupe = new SCRATCHModelProperty<>("codeGroupe", "codeGroupe", "setCodeGroupe", String.class);
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(codeMatiere, codeGroupe));

    public MatiereGroupeMeta(MatiereGroupeImpl impl, boolean tracking, boolean readonly) {
        super(impl, tracking, readonly, propertyFields);
    }
}
