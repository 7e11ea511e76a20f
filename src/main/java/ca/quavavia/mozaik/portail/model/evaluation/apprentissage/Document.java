/*
 * Read-only view of a document attached to an entry: ids, name, MIME type, size and file name, all
 * nullable.
 */
package ca.quavavia.mozaik.portail.model.evaluation.apprentissage;

import javax.annotation.Nullable;

public interface Document {
    @Nullable Integer idDocument();
    @Nullable Integer noDocument();
    @Nullable String nom();
    @Nullable String mimeType();
    @Nullable Integer dataSize();
    @Nullable String nomFichier();
}
