/*
 * Declares one SCRATCHModelProperty per Document field. Each is built from the field name, the
 * names of the matching DocumentImpl accessor and setter, and the value type. propertyFields
 * gathers the six in field order as an unmodifiable list. The constructor hands that list, with
 * the DocumentImpl and its saved and active flags, to SCRATCHBaseModelMeta.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DocumentMeta extends SCRATCHBaseModelMeta<DocumentImpl> {

    /**
     * The accessor and setter names are given as text, so renaming either method in DocumentImpl
     * is not caught by the compiler here.
     */
    public static final SCRATCHModelProperty<Integer> idDocument = new SCRATCHModelProperty("idDocument", "idDocument", "setIdDocument", Integer.class);
    public static final SCRATCHModelProperty<Integer> noDocument = new SCRATCHModelProperty("noDocument", "noDocument", "setNoDocument", Integer.class);
    public static final SCRATCHModelProperty<String> nom = new SCRATCHModelProperty("nom", "nom", "setNom", String.class);
    public static final SCRATCHModelProperty<String> nomFichier = new SCRATCHModelProperty("nomFichier", "nomFichier", "setNomFichier", String.class);
    public static final SCRATCHModelProperty<Integer> dataSize = new SCRATCHModelProperty("dataSize", "dataSize", "setDataSize", Integer.class);
    public static final SCRATCHModelProperty<String> mimeType = new SCRATCHModelProperty("mimeType", "mimeType", "setMimeType", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(idDocument, noDocument, nom, nomFichier, dataSize, mimeType));

    public DocumentMeta(DocumentImpl document, boolean isSaved, boolean active) {
        super(document, isSaved, active, DocumentMeta.propertyFields);
    }
}
