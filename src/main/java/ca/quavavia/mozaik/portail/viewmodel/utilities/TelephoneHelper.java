/*
 * Splits a stored phone string at a fixed 10-character mark: the trimmed first part is the number
 * and the trimmed rest is the extension.
 */
package ca.quavavia.mozaik.portail.viewmodel.utilities;

import javax.annotation.Nonnull;

public class TelephoneHelper {
    private TelephoneHelper() {
        throw new IllegalStateException("Classe Utilitaire");
    }

    private static final int CONST_LG_TEL_MAX = 10;

    public static String extraireTelephone(@Nonnull String telephoneWithExtension) {
        return telephoneWithExtension.substring(0, Math.min(telephoneWithExtension.length(), CONST_LG_TEL_MAX)).trim();
    }

    public static String extrairePoste(@Nonnull String telephoneWithExtension) {
        // Example: "1234567890 55" gives "55"; a string of 10 or fewer characters gives an empty
        // extension.
        return telephoneWithExtension.length() > CONST_LG_TEL_MAX ?
                telephoneWithExtension.substring(CONST_LG_TEL_MAX).trim() : "";
    }
}
