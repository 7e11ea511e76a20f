/*
 * Checks that the app's children list mapper reads the server's JSON, fills a default for an
 * absent optional field, rejects an absent required one, and reads its own output back into equal
 * objects. It also checks that the shared LocalizedStringSource switches between French and
 * English, formats an argument, and gives a placeholder for an unknown key. All JSON goes through
 * the single parse helper at the end.
 */
package ca.quavavia.mozaik.portail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ca.quavavia.mozaik.portail.model.individu.Enfant;
import ca.quavavia.mozaik.portail.model.individu.EnfantMapper;

import com.dralanor.circumflex.LocalizedStringKey;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Server JSON through the app's mappers, and the app's translations, with the JSON parser and the
 * string source the application sets up at start.
 */
public class ModelTest extends AppTestBase {
    /** Two children as the server's children endpoint sends them (the second without the optional sexe). */
    private static final String ENFANTS = """
            [{"id": "c1a7e3d2-0b4f-4d6a-8e21-5f9c3b7a1d04", "anneeScolaire": 2025, "codeOrganisme": "CSLAC",
              "codeOrganisationScolaire": "751000", "nomOrganisationScolaire": "Centre de services scolaire du Lac-Vert",
              "codeEcole": "42", "fiche": 2041187, "dateNaissance": "2010-03-22T00:00:00", "sexe": 1,
              "tenantId": "tenant-lac", "nom": "Gagnon", "prenom": "Léo"},
             {"id": "e82b4f19-6c3d-4a70-b5e8-0d1f2a3b4c55", "anneeScolaire": 2025, "codeOrganisme": "CBOIS",
              "codeOrganisationScolaire": "883250", "nomOrganisationScolaire": "Collège des Boisés",
              "codeEcole": "7", "fiche": 318204, "dateNaissance": "2016-09-04T00:00:00",
              "tenantId": "tenant-bois", "nom": "Gagnon", "prenom": "Emma"}]""";

    @Test
    public void childrenResponseIsMappedAndWrittenBack() {
        EnfantMapper.ListMapper mapper = new EnfantMapper.ListMapper();
        // Both entries are mapped in order, so index 0 is Léo and index 1 is Emma.
        List<Enfant> enfants = mapper.mapObject(parse(ENFANTS));
        assertEquals(2, enfants.size());
        Enfant leo = enfants.get(0);
        assertEquals("Léo", leo.prenom());
        assertEquals(Integer.valueOf(2041187), leo.fiche());
        assertEquals("CSLAC", leo.codeOrganisme());
        // SimpleDateFormat formats in the JVM's default time zone, so this compares only the
        // calendar date of "2010-03-22T00:00:00".
        assertEquals("2010-03-22", new SimpleDateFormat("yyyy-MM-dd").format(leo.dateNaissance()));
        assertEquals("absent sexe takes its default", Integer.valueOf(0), enfants.get(1).sexe());

        // Writes the list back to JSON, parses that again and compares; this relies on Enfant
        // equality covering every field.
        assertEquals(enfants, mapper.mapObject(parse(mapper.objectToString(enfants))));
    }

    @Test
    public void childWithoutARequiredFieldIsRejected() {
        // Removes the key together with its trailing comma so the JSON stays valid. Only Emma's
        // entry has "tenant-bois", so Léo's entry stays complete.
        String withoutTenant = ENFANTS.replace("\"tenantId\": \"tenant-bois\",", "");
        SCRATCHModelNullFieldException e = assertThrows(SCRATCHModelNullFieldException.class, () -> new EnfantMapper.ListMapper().mapObject(parse(withoutTenant)));
        // The message is also the assertion text, so a failure shows what the exception said.
        assertTrue(e.getMessage(), e.getMessage().contains("tenantId"));
    }

    @Test
    public void translationsInFrenchAndEnglishWithArguments() {
        LocalizedStringSource strings = CoreScope.get().get(LocalizedStringSource.class);
        // The default locale is saved and restored in finally, so the change cannot leak into
        // later tests.
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(Locale.CANADA_FRENCH);
            // With the default locale set to Canadian French, useSystemLocale gives French even
            // though "en" is passed: ELAPSED_HOURS with 3 becomes "Il y a 3 heures".
            strings.useSystemLocale("en");
            assertEquals("Il y a 3 heures", strings.get(LocalizedString.ELAPSED_HOURS, 3));
            // Setting the locale explicitly overrides the system one, so the same key and argument
            // now give "3 hours ago".
            strings.setCurrentLocale("en");
            assertEquals("3 hours ago", strings.get(LocalizedString.ELAPSED_HOURS, 3));
        } finally {
            Locale.setDefault(device);
        }
        // A key with no translation yields the "{missing translation …}" text instead of an
        // exception.
        LocalizedStringKey unknown = () -> "no_such_key";
        assertEquals("{missing translation no_such_key}", strings.get(unknown));
    }

    private static SCRATCHJsonRootNode parse(String json) {
        return SCRATCHConfiguration.createNewJsonParser().parse(json);
    }
}
