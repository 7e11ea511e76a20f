/*
 * Base for people: subclasses supply non-null nom and prenom, and nomComplet joins prenom() then
 * nom() with a single space, skipping blank parts.
 */
package ca.quavavia.mozaik.portail.model;

import com.dralanor.scratch.core.SCRATCHJoiner;

import javax.annotation.Nonnull;

public abstract class Personne {

    public abstract @Nonnull String nom();

    public abstract @Nonnull String prenom();

    @Nonnull
    public String nomComplet() {
        return SCRATCHJoiner.on(" ").skipBlanks().join(prenom(), nom());
    }
}
