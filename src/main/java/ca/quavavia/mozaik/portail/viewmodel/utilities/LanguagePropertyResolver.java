package ca.quavavia.mozaik.portail.viewmodel.utilities;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.property.ItchAbstractPropertyResolver;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Classe pour résoudre la propriété de la langue de l'application courant de l'usager afin d'être chargé à partir des fichiers ressources de langue.
 */
public class LanguagePropertyResolver extends ItchAbstractPropertyResolver {
    private static final String LANG = "lang";

    @Nonnull
    private final LocalizedStringSource localizedStringSource;

    public LanguagePropertyResolver(@Nonnull LocalizedStringSource localizedStringSource) {
        this.localizedStringSource = localizedStringSource;
    }

    /**
     * This resolver answers only the "lang" property; every other key is left to other resolvers.
     */
    @Override
    public boolean contains(@Nonnull String key) {
        return LANG.equals(key);
    }

    @Nullable
    @Override
    public Object get(@Nonnull String key) {
        if (!LANG.equals(key)) {
            return null;
        }

        // Returns the current locale object itself rather than a string, read on every call so
        // language changes are picked up.
        return localizedStringSource.getCurrentLocale();
    }
}
