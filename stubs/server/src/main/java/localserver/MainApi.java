// Stand-in for the app's main API (school data for parents), not obtainable: answers from the data file, filtered by organisation and child, sorted and paged, and keeps what the app stores.
package localserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static localserver.LocalServers.NotFound;
import static localserver.LocalServers.Req;
import static localserver.LocalServers.Resp;
import static localserver.LocalServers.Router;
import static localserver.LocalServers.arr;
import static localserver.LocalServers.copies;
import static localserver.LocalServers.copy;
import static localserver.LocalServers.localized;
import static localserver.LocalServers.obj;
import static localserver.LocalServers.page;
import static localserver.LocalServers.sort;
import static localserver.LocalServers.str;
import static localserver.LocalServers.toArray;

/** The paths below {apiBaseUrl}; every call needs a Bearer access token issued by the identity provider. */
final class MainApi {

    private static final String CHILD = "{org}/anneeCourante/{fiche}";

    private final JsonObject data;
    private final IdentityProvider identityProvider;
    private final Router router = new Router();
    private final Map<String, String> devices = new java.util.HashMap<>();
    private boolean maintenance;

    MainApi(JsonObject data, IdentityProvider identityProvider) {
        this.data = data;
        this.identityProvider = identityProvider;

        router.add("GET", "application/autorisations/utilisateur/v2", this::autorisations);
        router.add("GET", "application/fonctionnalites/{org}/anneeCourante/parent", r -> Resp.json(200, arr(organisation(r), "fonctionnalites")));
        router.add("GET", "individu/moi/parent/enfants", this::enfants);
        router.add("GET", "individu/eleves/{org}/{fiche}/identification/photo", r -> list(r, "photos"));
        router.add("GET", "individu/parents/serviceValidationParentEnfant/etatSante", r -> Resp.text(200, "true"));
        router.add("POST", "individu/parents/enfants/{org}/valider", this::valider);
        router.add("GET", "organismes/informationNominative/scolaire", this::organismes);
        router.add("GET", "organisationScolaire/ecoles/{org}/anneeCourante", r -> Resp.json(200, arr(organisation(r), "ecoles")));
        router.add("GET", "organisationScolaire/donneesAnnuelles/{org}/anneeCourante/intervenants/eleves/{fiche}/interlocuteurs", r -> sortedPage(r, "interlocuteurs"));
        router.add("GET", "serviceDeGarde/eleves/" + CHILD + "/servicesDeGarde", r -> list(r, "servicesDeGarde"));
        router.add("GET", "organisationScolaire/donneesAnnuelles/{org}/{fiche}/activitescalendrier", this::activites);
        router.add("GET", "organisationScolaire/preparatifs/" + CHILD + "/grilleHoraire", r -> Resp.json(200, grille(child(r))));
        router.add("GET", "comportement/conduite/" + CHILD + "/retenues", r -> list(r, "retenues"));
        router.add("GET", "evaluation/apprentissage/{org}/devoirsLecons/eleves/{fiche}", this::devoirsLecons);
        router.add("GET", "comportement/assiduite/" + CHILD + "/absences/eleve", r -> list(r, "absences"));
        router.add("GET", "comportement/assiduite/" + CHILD + "/absences/parent", this::absencesParent);
        router.add("GET", "comportement/assiduite/{org}/anneeCourante/motifs/parent", r -> Resp.json(200, Json.object().add("motifsAbsence", arr(organisation(r), "motifsAbsence"))));
        router.add("POST", "comportement/assiduite/" + CHILD + "/absences/avis", this::createAvis);
        router.add("POST", "comportement/assiduite/" + CHILD + "/absences/motivation", this::motivation);
        router.add("DELETE", "comportement/assiduite/" + CHILD + "/absences/avis/{id}", this::deleteAvis);
        router.add("GET", "application/communications/" + CHILD + "/{lang}", r -> sortedPage(r, "communications"));
        router.add("GET", "evaluation/apprentissage/{org}/anneeCourante/matieres/eleves/{fiche}", r -> list(r, "matieres"));
        router.add("GET", "evaluation/resultats/{org}/anneeCourante/eleves/{fiche}/travaux/visibleParentEleve", r -> list(r, "resultatsTravaux"));
        router.add("GET", "evaluation/resultats/{org}/anneeCourante/matieresEleves/{fiche}", r -> list(r, "resultatsMatieres"));
        router.add("GET", "evaluation/preparatif/{org}/anneeCourante/informationsEvaluation/matiereGroupe/{idGroupe}", this::informationsEvaluation);
        router.add("GET", "evaluation/apprentissage/{org}/anneeCourante/travaux/eleves/{fiche}", r -> list(r, "travaux"));
        router.add("GET", "application/notifications/anneeCourante", this::indicateurs);
        router.add("PATCH", "application/notifications/{org}/anneeCourante/{type}/{id}", r -> markRead(r, Json.array().add(Integer.parseInt(r.var("id")))));
        router.add("PATCH", "application/notifications/{org}/anneeCourante/{type}", r -> markRead(r, r.json().asArray()));
        router.add("GET", "application/notifications/historique/moi/{fiche}", this::historique);
        router.add("POST", "application/notifications/abonnements/moi/devices/{installationId}", this::registerDevice);
        router.add("DELETE", "application/notifications/abonnements/moi/devices/{installationId}", r -> {
            devices.remove(r.var("installationId"));
            return Resp.empty(204);
        });
        router.add("GET", "application/notifications/abonnements/moi/{fiche}", this::sujets);
        router.add("POST", "application/notifications/abonnements/moi/{fiche}/{code}", r -> subscribe(r, true));
        router.add("DELETE", "application/notifications/abonnements/moi/{fiche}/{code}", r -> subscribe(r, false));
    }

    void setMaintenance(boolean maintenance) {
        this.maintenance = maintenance;
    }

    Resp handle(Req r) throws Exception {
        LocalServers.Service handler = router.match(r);
        if (handler == null) {
            return Resp.notFound();
        }
        if (maintenance) {
            return Resp.json(503, Json.object().add("message", "Maintenance"));
        }
        IdentityProvider.Session session = identityProvider.session(r);
        if (session == null) {
            return Resp.json(401, Json.object().add("message", "Missing, unknown or expired access token"));
        }
        r.vars.put("tenant", session.tenantId);
        return handler.handle(r);
    }

    // Children and organisations

    private List<JsonObject> children(boolean linkedOnly) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonValue c : arr(data, "enfants")) {
            if (!linkedOnly || c.asObject().getBoolean("linked", false)) {
                result.add(c.asObject());
            }
        }
        return result;
    }

    private static JsonObject enfant(JsonObject child) {
        return obj(child, "enfant");
    }

    /** The linked child named by {org} and {fiche}; 404 when the parent has no such child. */
    private JsonObject child(Req r) {
        for (JsonObject c : children(true)) {
            if (r.var("org").equals(str(enfant(c), "codeOrganisme")) && r.var("fiche").equals(str(enfant(c), "fiche"))) {
                return c;
            }
        }
        throw new NotFound("No child " + r.var("fiche") + " in " + r.var("org"));
    }

    /** The linked child with the fiche {fiche}, preferring the token's tenant. */
    private JsonObject childByFiche(Req r) {
        JsonObject found = null;
        for (JsonObject c : children(true)) {
            if (r.var("fiche").equals(str(enfant(c), "fiche")) && (found == null || r.var("tenant").equals(str(enfant(c), "tenantId")))) {
                found = c;
            }
        }
        if (found == null) {
            throw new NotFound("No child " + r.var("fiche"));
        }
        return found;
    }

    private JsonObject organisation(Req r) {
        JsonValue o = obj(data, "organisations").get(r.var("org"));
        if (o == null) {
            throw new NotFound("No organisation " + r.var("org"));
        }
        return o.asObject();
    }

    private Resp list(Req r, String name) {
        return Resp.json(200, arr(child(r), name));
    }

    private Resp sortedPage(Req r, String name) {
        List<JsonValue> items = copies(arr(child(r), name));
        sort(items, r.query.get("sort"));
        return Resp.json(200, page(items, r));
    }

    private Resp autorisations(Req r) {
        JsonObject organismes = Json.object();
        for (JsonObject c : children(true)) {
            String org = str(enfant(c), "codeOrganisme");
            JsonValue o = obj(data, "organisations").get(org);
            if (o != null && r.var("tenant").equals(str(enfant(c), "tenantId")) && organismes.get(org) == null) {
                organismes.add(org, obj(o.asObject(), "autorisations"));
            }
        }
        return Resp.json(200, Json.object().add("organisme", organismes));
    }

    private Resp enfants(Req r) {
        JsonArray result = Json.array();
        for (JsonObject c : children(true)) {
            if (r.var("tenant").equals(str(enfant(c), "tenantId"))) {
                result.add(enfant(c));
            }
        }
        return Resp.json(200, result);
    }

    /** true (and the child is linked to the parent) when the identification matches a child of the organisation. */
    private Resp valider(Req r) {
        JsonObject v = r.json().asObject();
        String nip = str(v, "nip");
        for (JsonObject c : children(false)) {
            JsonObject e = enfant(c);
            if (!r.var("org").equals(str(e, "codeOrganisme"))) {
                continue;
            }
            boolean match;
            if (nip != null && !nip.isEmpty()) {
                match = nip.equals(str(c, "nip"));
            } else {
                String birth = str(e, "dateNaissance");
                match = equalsIgnoreCase(str(v, "nom"), str(e, "nom"))
                        && equalsIgnoreCase(str(v, "prenom"), str(e, "prenom"))
                        && birth != null && birth.startsWith(String.valueOf(str(v, "dateNaissance")))
                        && (Objects.equals(str(v, "fiche"), str(e, "fiche")) || equalsIgnoreCase(str(v, "codePermanent"), str(c, "codePermanent")));
            }
            if (match) {
                c.set("linked", true);
                return Resp.text(200, "true");
            }
        }
        return Resp.text(200, "false");
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private Resp organismes(Req r) {
        String types = r.query.get("types");
        JsonObject all = obj(data, "organismes");
        JsonObject result = Json.object();
        for (String type : types == null ? all.names() : Arrays.asList(types.split(","))) {
            JsonValue list = all.get(type.trim());
            result.add(type.trim(), list != null ? list : Json.array());
        }
        return Resp.json(200, result);
    }

    // Schedule

    private static JsonObject grille(JsonObject child) {
        JsonValue g = child.get("grilleHoraire");
        return g != null ? g.asObject() : Json.object().add("code", "").add("joursCalendrier", Json.array()).add("plagesFormatEleve", Json.array());
    }

    /** The weekly timetable laid out on each day of [dateDebut, dateFin] except the days with an event. */
    private Resp activites(Req r) {
        JsonObject child = child(r);
        LocalDate from = LocalDate.parse(r.query.get("dateDebut"));
        LocalDate to = LocalDate.parse(r.query.get("dateFin"));
        if (to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 62) {
            throw new IllegalArgumentException("dateDebut..dateFin must be a range of at most 62 days");
        }
        Set<String> eventDays = new HashSet<>();
        for (JsonValue j : arr(grille(child), "joursCalendrier")) {
            String evenement = str(j.asObject(), "evenement");
            if (evenement != null && !evenement.isEmpty()) {
                eventDays.add(str(j.asObject(), "date").substring(0, 10));
            }
        }
        List<JsonValue> result = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            if (eventDays.contains(d.toString())) {
                continue;
            }
            for (JsonValue entry : arr(child, "horaire")) {
                JsonObject e = entry.asObject();
                if (arr(e, "jours").values().contains(Json.value(d.getDayOfWeek().getValue()))) {
                    JsonObject h = copy(e).asObject();
                    h.remove("jours");
                    h.set("dateDebut", d.toString()).set("dateFin", d.toString());
                    result.add(h);
                }
            }
        }
        sort(result, "dateDebut,heureDebut");
        return Resp.json(200, toArray(result));
    }

    /** The homework and lessons whose dateDebut is in [dateDebut, dateFin], by subject group. */
    private Resp devoirsLecons(Req r) {
        JsonObject child = child(r);
        String from = r.query.get("dateDebut");
        String to = r.query.get("dateFin");
        JsonArray result = Json.array();
        for (JsonValue group : arr(child, "devoirsLecons")) {
            JsonObject g = copy(group).asObject();
            JsonArray kept = Json.array();
            for (JsonValue d : arr(g, "devoirsLecons")) {
                String start = str(d.asObject(), "dateDebut");
                if (start != null && (from == null || start.compareTo(from) >= 0) && (to == null || start.substring(0, 10).compareTo(to) <= 0)) {
                    kept.add(d);
                }
            }
            if (!kept.isEmpty()) {
                result.add(g.set("devoirsLecons", kept));
            }
        }
        return Resp.json(200, result);
    }

    // Absences

    private Resp absencesParent(Req r) {
        JsonObject child = child(r);
        String today = LocalDate.now().toString();
        List<JsonValue> avis = new ArrayList<>();
        for (JsonValue a : arr(child, "avisAbsences")) {
            if (str(a.asObject(), "dateAbsence").substring(0, 10).compareTo(today) >= 0) {
                avis.add(a);
            }
        }
        sort(avis, "dateAbsence,heureDebut");
        return Resp.json(200, Json.object()
                .add("listeAbsences", arr(child, "absences"))
                .add("listeAvisAbsences", toArray(avis))
                .add("parentPeutAviser", organisation(r).getBoolean("parentPeutAviser", false)));
    }

    private Resp createAvis(Req r) {
        JsonObject child = child(r);
        if (!organisation(r).getBoolean("parentPeutAviser", false)) {
            return Resp.json(403, Json.object().add("message", "Absence notices are closed for this organisation"));
        }
        JsonObject body = r.json().asObject();
        LocalDate date = LocalDate.parse(str(body, "dateAbsence"));
        if (date.isBefore(LocalDate.now())) {
            return Resp.json(400, Json.object().add("message", "dateAbsence is in the past"));
        }
        int id = 1;
        for (JsonObject c : children(false)) {
            for (JsonValue a : arr(c, "avisAbsences")) {
                id = Math.max(id, a.asObject().getInt("idAbsence", 0) + 1);
            }
        }
        JsonObject avis = Json.object()
                .add("idAbsence", id)
                .add("dateAbsence", date + "T00:00:00")
                .add("motif", nonNull(str(body, "motif")))
                .add("explication", nonNull(str(body, "explication")));
        for (String time : new String[]{"heureDebut", "heureFin"}) {
            if (str(body, time) != null) {
                avis.add(time, str(body, time));
            }
        }
        arr(child, "avisAbsences").add(avis);
        return Resp.empty(201);
    }

    /** Justifies the child's absences of that day for the periods sent. */
    private Resp motivation(Req r) {
        JsonObject child = child(r);
        JsonObject body = r.json().asObject();
        String date = str(body, "dateAbsence");
        LocalDate.parse(date);
        String motif = nonNull(str(body, "motif"));
        String explication = nonNull(str(body, "explication"));
        String description = null;
        for (JsonValue m : arr(organisation(r), "motifsAbsence")) {
            if (motif.equals(str(m.asObject(), "code"))) {
                description = str(m.asObject(), "description");
            }
        }
        if (description == null) {
            description = explication.isEmpty() ? "Motivée" : explication;
        }
        List<JsonValue> periodes = arr(body, "periodesAbsences").values();
        int justified = 0;
        for (JsonValue a : arr(child, "absences")) {
            JsonObject absence = a.asObject();
            if (str(absence, "date").startsWith(date) && absence.getBoolean("doitEtreMotive", false)
                    && periodes.contains(absence.get("periode"))) {
                absence.set("doitEtreMotive", false).set("codeMotif", motif).set("descrMotif", description);
                justified++;
            }
        }
        if (justified == 0) {
            return Resp.json(400, Json.object().add("message", "No absence to justify on " + date + " for these periods"));
        }
        return Resp.empty(201);
    }

    private Resp deleteAvis(Req r) {
        JsonArray avis = arr(child(r), "avisAbsences");
        for (int i = 0; i < avis.size(); i++) {
            if (r.var("id").equals(str(avis.get(i).asObject(), "idAbsence"))) {
                avis.remove(i);
                return Resp.empty(204);
            }
        }
        return Resp.notFound();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    // Evaluation

    private Resp informationsEvaluation(Req r) {
        for (JsonObject c : children(true)) {
            if (r.var("org").equals(str(enfant(c), "codeOrganisme"))) {
                JsonValue info = obj(c, "informationsEvaluation").get(r.var("idGroupe"));
                if (info != null) {
                    return Resp.json(200, info);
                }
            }
        }
        return Resp.notFound();
    }

    // Notifications

    /** Indicators of the children of the token's tenant, filtered by vue, nonVue and actionsExclues. */
    private Resp indicateurs(Req r) {
        boolean vue = !"false".equals(r.query.get("vue"));
        boolean nonVue = !"false".equals(r.query.get("nonVue"));
        Set<String> excluded = new HashSet<>(Arrays.asList(r.query.getOrDefault("actionsExclues", "").split(",")));
        JsonArray result = Json.array();
        for (JsonObject c : children(true)) {
            JsonObject e = enfant(c);
            if (!r.var("tenant").equals(str(e, "tenantId"))) {
                continue;
            }
            for (JsonValue i : arr(c, "indicateurs")) {
                JsonObject indicateur = i.asObject();
                boolean seen = indicateur.getBoolean("vu", false);
                if ((seen ? vue : nonVue) && !excluded.contains(str(indicateur, "action"))) {
                    result.add(copy(indicateur).asObject().set("codeOrganisme", e.get("codeOrganisme")).set("fiche", e.get("fiche")));
                }
            }
        }
        return Resp.json(200, result);
    }

    private Resp markRead(Req r, JsonArray ids) {
        int marked = 0;
        for (JsonValue id : ids) {
            for (JsonObject c : children(true)) {
                for (JsonValue i : arr(c, "indicateurs")) {
                    JsonObject indicateur = i.asObject();
                    if (id.equals(indicateur.get("idNotification")) && r.var("type").equals(str(indicateur, "typeNotif"))) {
                        indicateur.set("vu", true);
                        marked++;
                    }
                }
            }
        }
        return marked == 0 ? Resp.notFound() : Resp.empty(204);
    }

    private Resp historique(Req r) {
        List<JsonValue> items = new ArrayList<>();
        for (JsonValue n : arr(childByFiche(r), "historique")) {
            JsonObject notification = copy(n).asObject();
            notification.set("message", localized(notification.get("message"), r.language()));
            items.add(notification);
        }
        sort(items, "-dateHeureUtc");
        return Resp.json(200, page(items, r));
    }

    private Resp registerDevice(Req r) {
        String subscription = obj(data, "parent").getString("idAbonnement", null);
        devices.put(r.var("installationId"), subscription);
        return Resp.json(200, Json.object().add("idAbonnement", subscription));
    }

    private Resp sujets(Req r) {
        JsonArray result = Json.array();
        for (JsonValue s : arr(childByFiche(r), "sujetsNotification")) {
            JsonObject sujet = copy(s).asObject();
            sujet.set("nomSujet", localized(sujet.get("nomSujet"), r.language()));
            result.add(sujet);
        }
        return Resp.json(200, result);
    }

    private Resp subscribe(Req r, boolean subscribed) {
        for (JsonValue s : arr(childByFiche(r), "sujetsNotification")) {
            JsonObject sujet = s.asObject();
            if (r.var("code").equals(str(sujet, "codeSujet"))) {
                if (!sujet.getBoolean("fonctionnaliteActive", false)) {
                    return Resp.json(409, Json.object().add("message", "Feature not active"));
                }
                sujet.set("abonne", subscribed);
                return Resp.empty(204);
            }
        }
        return Resp.notFound();
    }
}
