/*
 * Converts between Document objects and SCRATCH JSON nodes, reading and writing the keys
 * idDocument, noDocument, nom, nomFichier, dataSize and mimeType. toObject and fromObject handle a
 * single object, and toList and fromList loop over them element by element. The instance methods
 * and ListMapper plug these static helpers into the SCRATCH HTTP bidirectional mapper, for single
 * objects and for arrays.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DocumentMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Document> {

    public Document mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(Document object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null. Each key is read with a nullable getter, so an absent key leaves its
     * field null. applyDefaults changes nothing for Document, and no nonnull validation runs.
     */
    public static Document toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) return null;

        DocumentImpl object = new DocumentImpl();
        object.setIdDocument(node.getNullableInt("idDocument"));
        object.setNoDocument(node.getNullableInt("noDocument"));
        object.setNom(node.getNullableString("nom"));
        object.setNomFichier(node.getNullableString("nomFichier"));
        object.setDataSize(node.getNullableInt("dataSize"));
        object.setMimeType(node.getNullableString("mimeType"));
        object.applyDefaults();
        return object;
    }

    public static List<Document> toList(@Nullable SCRATCHJsonArray array) {
        // A null array maps to null rather than to an empty list; an empty array maps to an empty
        // unmodifiable list.
        if (array == null) return null;

        List<Document> list = new ArrayList<Document>();
        for (int index = 0; index < array.size(); index++) {
            // Keeps the array order by index; a null node at an index becomes a null element.
            list.add(DocumentMapper.toObject(array.getNode(index)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable Document object) {
        return DocumentMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable Document object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null.
        Validate.notNull(node);
        // A null object returns null and leaves the node untouched.
        if (object == null) return null;

        // Writes one key per field and passes each accessor value through, null included.
        node.setInt("idDocument", object.idDocument());
        node.setInt("noDocument", object.noDocument());
        node.setString("nom", object.nom());
        node.setString("nomFichier", object.nomFichier());
        node.setInt("dataSize", object.dataSize());
        node.setString("mimeType", object.mimeType());
        return node;
    }

    public static SCRATCHJsonArray fromList(@Nullable List<Document> list) {
        if (list == null) return null;

        // A new array is filled in list order, with one new node per element.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Document object : list) {
            array.addNode(DocumentMapper.fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Document>> {

        @Override
        public List<Document> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the JSON root to be an array.
            return DocumentMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Document> object) {
            return DocumentMapper.fromList(object).toString();
        }
    }
}
