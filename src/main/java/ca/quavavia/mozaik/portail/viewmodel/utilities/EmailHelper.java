/*
 * Static checks on email addresses: a Courriel passes when its address is not blank, and an
 * Intervenant passes when its email is also public.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import ca.quavavia.mozaik.portail.model.Courriel;
import ca.quavavia.mozaik.portail.model.Intervenant;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import javax.annotation.Nonnull;

public class EmailHelper {
    private EmailHelper() {
        throw new IllegalStateException("Classe Utilitaire");
    }

    public static boolean isNoBlankEmail(@Nonnull Courriel courriel) {
        return !SCRATCHStringUtils.isBlank(courriel.courriel());
    }

    /**
     * The public flag is tested first and short-circuits; the Intervenant is then checked as a
     * Courriel.
     */
    public static boolean isValidIntervenerEmail(@Nonnull Intervenant intervenant) {
        return intervenant.courrielPublic()
                && isNoBlankEmail(intervenant);
    }
}
