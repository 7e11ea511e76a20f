/*
 * Drives the screen controllers without any views. Each test asks the factory for a controller,
 * gives it a recording navigation delegate and calls didAppear. It then waits with waitUntil for
 * the view model to fill from the servers before it taps buttons or reads labels. A screen change
 * shows up only as a context caught by a delegate, and the test passes that context back to the
 * factory to build the next controller, so flows such as home, then absences, then the notify form
 * are chained by hand. Sign-in works by fetching each URL the splash controller asks to open and
 * handing the redirect target back to it. The tests share server data: one resets it, and the test
 * that stores a notice gives it a unique text and deletes it again.
 */
package ca.quavavia.mozaik.portail.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.quavavia.mozaik.portail.AndroidScope;
import ca.quavavia.mozaik.portail.AppTestBase;
import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceContext;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceNavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.absence.AbsenceViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absence.AvisAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absence.NotifyAbsenceViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemPeriodViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesNavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesSectionViewModel;
import ca.quavavia.mozaik.portail.viewmodel.absences.AbsencesViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel;
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContextImpl;
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeContext;
import ca.quavavia.mozaik.portail.viewmodel.home.HomeViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildNavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModel;
import ca.quavavia.mozaik.portail.viewmodel.linkchild.LinkChildViewModelController;
import ca.quavavia.mozaik.portail.viewmodel.root.RootNavigationDelegate;
import ca.quavavia.mozaik.portail.viewmodel.root.RootViewModelController;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The screens' controllers as the app's AppViewModelControllerFactory (from the scope, as
 * BaseControllerActivity gets it) builds them, driven through their view models with recording
 * navigation delegates, against the local servers.
 */
public class ControllersTest extends AppTestBase {

    @Test
    public void splashOffersLoginThenSignsInToHomeWithTheParentsChildren() throws Exception {
        RootViewModelController root = factory().rootViewModelController();
        RootNavigation navigation = new RootNavigation();
        root.setNavigationDelegate(navigation);
        // The login button is read after didAppear, but its hidden flag changes later, so the test
        // waits for it rather than asserting at once.
        root.didAppear();
        ButtonViewModel login = root.viewModel().getActionButton();
        waitUntil("login button", () -> !login.isHidden());
        assertEquals("Log in", login.getTitle());
        assertTrue(root.viewModel().getMaintenanceView().isHidden());

        // The tap makes the controller ask its delegate to open sign-in URLs, which followSignIn
        // serves until the delegate receives the home context.
        login.getTap().perform();
        HomeContext home = followSignIn(root, navigation);
        // Names are built from the home context's children, first name, a space, then last name,
        // in the order the context lists them.
        assertEquals(Arrays.asList("Emma Gagnon", "Léo Gagnon"),
                home.enfants().stream().map(e -> e.prenom() + " " + e.nom()).collect(Collectors.toList()));
    }

    @Test
    public void absencesShowTheSectionsOfTheSelectedChild() throws Exception {
        HomeViewModelController home = openHome();
        selectChild(home, "Léo Gagnon");
        // The absences context is read from home after the selection, so these are Léo's sections;
        // calling showAbsences before selectChild would show the child selected by default.
        AbsencesViewModelController absences = showAbsences(home, new AbsencesNavigation());

        // A LinkedHashMap keeps the sections in the order the view model gives them, which the
        // next assertion checks; a section name seen twice would keep only its last count.
        Map<String, Integer> daysBySection = new LinkedHashMap<>();
        for (AbsencesSectionViewModel section : absences.viewModel().sections()) {
            daysBySection.put(section.nameLabel().getText(), section.items().size());
        }
        assertEquals(Arrays.asList("To justify", "Upcoming", "History"), new ArrayList<>(daysBySection.keySet()));
        assertEquals(1, (int) daysBySection.get("To justify"));
        assertEquals(2, (int) daysBySection.get("History"));
        assertFalse(absences.viewModel().notifyAbsenceButton().isHidden());
    }

    @Test
    public void subjectsShowTheWorkBadgeOnlyOnTheSubjectWithNewWork() throws Exception {
        // resetData runs before this test signs in, so any server data changed by tests run
        // earlier is restored first.
        servers.resetData();
        HomeViewModelController home = openHome();
        selectChild(home, "Léo Gagnon");
        // Only the features list is set in the context, and it is taken from home after Léo is
        // selected.
        MatieresViewModelController matieres = factory().matieresViewModelController(
                MatieresContextImpl.builder().fonctionnalites(home.getMoreContext().fonctionnalites()).build());
        matieres.didAppear();
        // Waits for exactly two subjects, so a list that is only partly filled is not read.
        waitUntil("subjects", () -> matieres.viewModel().items().size() == 2);

        // The server holds one unseen work indicator, on Mathématique.
        Map<String, ImageViewModel> badges = new LinkedHashMap<>();
        // The badge view models are captured once; the wait below reads their hidden flag again on
        // each check, since a badge can change after its subject is listed.
        matieres.viewModel().items().forEach(item -> badges.put(item.titleLabel().getText(), item.badge()));
        waitUntil("work badge on Mathématique", () -> !badges.get("Mathématique").isHidden());
        // French is checked only after Mathématique's badge shows, so its hidden flag is not read
        // before the indicators arrive.
        assertTrue(badges.get("Français, langue d'enseignement").isHidden());
    }

    @Test
    public void notifyAbsenceRefusesOtherReasonWithoutDetailsAndAPastDate() throws Exception {
        NotifyAbsenceViewModelController controller = openNotifyAbsenceForm(openHome(), new AbsenceNavigation());
        AbsenceViewModel form = controller.viewModel();

        // Other needs details, so sending with the details still empty must fail on them before
        // the date is looked at.
        select(form.reasonPicker(), "Other (explain in the details)");
        form.actionButton().getTap().perform();
        assertEquals("Details required", form.errorDialog().titleLabel().getText());
        assertEquals("Required field", form.detailsTextField().getErrorMessage());

        // The dialog is confirmed before sending again, so the title read next belongs to the new
        // error and not the old one.
        form.errorDialog().confirmButton().getTap().perform();
        form.detailsTextField().setText("Sortie familiale");
        // Yesterday, from daysFromToday(-1); with the details now filled, the date is the only
        // thing left to refuse.
        form.datePicker().dateSelected(daysFromToday(-1));
        form.actionButton().getTap().perform();
        assertEquals("Invalid date", form.errorDialog().titleLabel().getText());
        // The second send clears the details field error, so a stale error message would fail
        // here.
        assertNull(form.detailsTextField().getErrorMessage());
    }

    @Test
    public void notifyAbsenceShowsTheErrorViewWhenTheReasonsFailToLoad() throws Exception {
        AbsencesNavigation absencesNavigation = new AbsencesNavigation();
        // The form is built by hand instead of through openNotifyAbsenceForm, because that helper
        // waits for reasons that never load in maintenance.
        AbsencesViewModelController absences = showAbsences(openHome(), absencesNavigation);
        ButtonViewModel notify = absences.viewModel().notifyAbsenceButton();
        waitUntil("notify button", () -> !notify.isHidden());
        notify.getTap().perform();
        NotifyAbsenceViewModelController controller = factory().notifyAbsenceViewModelController(absencesNavigation.notify);
        controller.setNavigationDelegate(new AbsenceNavigation());
        AbsenceViewModel form = controller.viewModel();

        // Maintenance is switched on after the absences have loaded and before didAppear, so only
        // the form's own requests fail; finally switches it off for the tests that follow.
        servers.setMaintenance(true);
        try {
            controller.didAppear();
            // A hidden loading view means the request ended either way; the error view then tells
            // which.
            waitUntil("reasons loaded or failed", () -> form.getLoading().isHidden());
            assertFalse(form.getError().isHidden());
        } finally {
            servers.setMaintenance(false);
        }
    }

    @Test
    public void aValidAbsenceNoticeIsSentThenOpensReadOnlyAndIsDeleted() throws Exception {
        HomeViewModelController home = openHome();
        AbsenceNavigation notifyNavigation = new AbsenceNavigation();
        NotifyAbsenceViewModelController notify = openNotifyAbsenceForm(home, notifyNavigation);
        // The send button stays disabled until a reason is picked.
        assertFalse(notify.viewModel().actionButton().isEnabled());
        select(notify.viewModel().reasonPicker(), "Maladie");
        assertTrue(notify.viewModel().actionButton().isEnabled());
        notify.viewModel().fullDaySwitch().setIsOn(true);
        // nanoTime makes the details unique, so itemWith finds this notice and not one with the
        // same text from another run.
        String details = "Fièvre depuis hier soir " + System.nanoTime();
        notify.viewModel().detailsTextField().setText(details);
        notify.viewModel().actionButton().getTap().perform();
        // dismissed is a Boolean left null until dismiss runs; the wait ends on any call, and the
        // assertion then requires sent to be true.
        waitUntil("notice sent", () -> notifyNavigation.dismissed != null);
        assertTrue(notifyNavigation.dismissed);

        // The absences list shows the notice the server now holds; tapping it opens it read-only.
        AbsencesNavigation absencesNavigation = new AbsencesNavigation();
        // A new absences controller is built so its sections are loaded after the notice was
        // stored.
        AbsencesViewModelController absences = showAbsences(home, absencesNavigation);
        // Tapping the item makes the controller call navigateToAvisAbsence, whose context builds
        // the read-only controller below; a missing item gives null and fails here.
        itemWith(absences, "Upcoming", details).getTapAction().perform();
        AbsenceNavigation avisNavigation = new AbsenceNavigation();
        AvisAbsenceViewModelController avis = factory().avisAbsenceViewModelController(absencesNavigation.avis);
        avis.setNavigationDelegate(avisNavigation);
        avis.didAppear();
        AbsenceViewModel notice = avis.viewModel();
        // The notice's reason arrives after didAppear, so the picker is read only once it has a
        // selection.
        waitUntil("notice reason", () -> notice.reasonPicker().selectedItem() != null);
        assertEquals("Maladie", notice.reasonPicker().selectedItem().nameLabel().getText());
        assertEquals(details, notice.detailsTextField().getText());
        // The details of a sent notice are shown but cannot be edited.
        assertFalse(notice.detailsTextField().isEnabled());

        assertEquals("Delete", notice.actionButton().getTitle());
        // The same action button that sent the form deletes here, and deletion also ends through
        // the delegate's dismiss.
        avis.viewModel().actionButton().getTap().perform();
        waitUntil("notice deleted", () -> avisNavigation.dismissed != null);
        // refresh reloads the existing absences controller; the wait also requires non-empty
        // sections, so a list emptied during the reload is not taken as the notice being gone.
        absences.refresh();
        waitUntil("absence sections without the deleted notice", () -> !absences.viewModel().sections().isEmpty() && itemWith(absences, "Upcoming", details) == null);
    }

    @Test
    public void linkChildRefusesAMalformedIdentification() throws Exception {
        // signIn is called only for its side effect on the session; the home context it returns is
        // dropped, and the link form gets no context.
        signIn();
        LinkChildViewModelController controller = factory().linkChildViewModelController();
        LinkChildNavigation navigation = new LinkChildNavigation();
        controller.setNavigationDelegate(navigation);
        controller.didAppear();
        LinkChildViewModel form = controller.viewModel();
        // Waits for more than one organization, so a picker holding a single item is not taken as
        // loaded.
        waitUntil("school boards", () -> form.organizationPicker().items().size() > 1);

        form.firstNameInput().setText("Noah");
        form.lastNameInput().setText("Gagnon");
        select(form.organizationPicker(), "Centre de services scolaire du Lac-Vert");
        // 15 June 2014; the month is given as Calendar.JUNE because Calendar months count from
        // zero.
        form.birthdayPicker().dateSelected(new GregorianCalendar(2014, Calendar.JUNE, 15).getTime());
        form.identificationInput().setText("GAG15061401");
        form.actionButton().getTap().perform();

        // Only the identification is flagged, the filled first name has none, and dismissed stays
        // null because the form never navigated.
        assertEquals("Invalid format", form.identificationInput().getErrorMessage());
        assertNull(form.firstNameInput().getErrorMessage());
        assertNull(navigation.dismissed);
        assertTrue(controller.viewModel().isInError());
    }

    // Helpers

    private static AppViewModelControllerFactory factory() {
        // The factory is fetched from AndroidScope on each call, as the app's activities get it.
        return AndroidScope.get().get(AppViewModelControllerFactory.class);
    }

    /** Signs in through the splash controller and returns the home context it navigates to. */
    private static HomeContext signIn() throws Exception {
        RootViewModelController root = factory().rootViewModelController();
        RootNavigation navigation = new RootNavigation();
        root.setNavigationDelegate(navigation);
        root.didAppear();
        ButtonViewModel login = root.viewModel().getActionButton();
        waitUntil("login button", () -> !login.isHidden());
        login.getTap().perform();
        return followSignIn(root, navigation);
    }

    /** Plays the browser for each sign-in page the controller opens, until it navigates to home. */
    private static HomeContext followSignIn(RootViewModelController root, RootNavigation navigation) throws Exception {
        // At most five pages; each pass either returns the home context or serves one URL, so a
        // sign-in that keeps redirecting ends in an AssertionError instead of looping forever.
        for (int page = 0; page < 5; page++) {
            waitUntil("a sign-in page or home", () -> navigation.home != null || !navigation.webUrls.isEmpty());
            if (navigation.home != null) {
                return navigation.home;
            }
            // URLs are taken first in, first out, and redirects are not followed, so the Location
            // header, the next step such as the redirect URI carrying the code, goes to the
            // controller rather than being fetched.
            HttpURLConnection connection = (HttpURLConnection) new URL(navigation.webUrls.remove(0)).openConnection();
            connection.setInstanceFollowRedirects(false);
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            root.onRedirect(location);
        }
        throw new AssertionError("still no home after five sign-in pages");
    }

    /** Signs in and shows home, which selects the first child (by first name: Emma). */
    private static HomeViewModelController openHome() throws Exception {
        // The home controller is built from the context that sign-in produced, and its didAppear
        // selects the first child.
        HomeViewModelController home = factory().homeViewModelController(signIn());
        home.didAppear();
        return home;
    }

    /** Picks a child in home's child switcher. */
    private static void selectChild(HomeViewModelController home, String name) {
        // The title must match the full name exactly; the first match is tapped, and a missing
        // child fails the test instead of selecting nothing.
        home.viewModel().getEnfantSwitcherViewModel().items().stream()
                .filter(item -> name.equals(item.titleLabel().getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no child " + name + " in the switcher"))
                .tapAction().perform();
    }

    /** Shows the absences screen of the selected child, once its sections are loaded. */
    private static AbsencesViewModelController showAbsences(HomeViewModelController home, AbsencesNavigation navigation) {
        AbsencesViewModelController absences = factory().absencesViewModelController(home.getAbsencesContext());
        absences.setNavigationDelegate(navigation);
        absences.didAppear();
        // Non-empty sections mean the first load has ended; the callers read sections only after
        // this.
        waitUntil("absence sections", () -> !absences.viewModel().sections().isEmpty());
        return absences;
    }

    /** The item of a section that shows a text, or null. */
    private static AbsencesItemViewModel itemWith(AbsencesViewModelController absences, String section, String text) {
        // Only the named section is searched, so a matching item in another section is ignored and
        // gives null.
        for (AbsencesSectionViewModel s : absences.viewModel().sections()) {
            if (section.equals(s.nameLabel().getText())) {
                for (AbsencesItemViewModel item : s.items()) {
                    // texts gathers every label of every period, so a match on any one of them
                    // selects the item.
                    if (texts(item).contains(text)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /** Opens the notify-absence form from the absences screen's notify button, once its reasons are loaded. */
    private static NotifyAbsenceViewModelController openNotifyAbsenceForm(HomeViewModelController home, AbsenceNavigation navigation) {
        // A separate AbsencesNavigation catches the notify context, while the navigation the
        // caller passes goes to the form itself.
        AbsencesNavigation absencesNavigation = new AbsencesNavigation();
        AbsencesViewModelController absences = showAbsences(home, absencesNavigation);
        ButtonViewModel notify = absences.viewModel().notifyAbsenceButton();
        waitUntil("notify button", () -> !notify.isHidden());
        notify.getTap().perform();

        // absencesNavigation.notify is set by the tap above, so this call must come after it.
        NotifyAbsenceViewModelController controller = factory().notifyAbsenceViewModelController(absencesNavigation.notify);
        controller.setNavigationDelegate(navigation);
        controller.didAppear();
        AbsenceViewModel form = controller.viewModel();
        // More than one reason must be present before the caller selects one, so select does not
        // search a list still loading.
        waitUntil("absence reasons", () -> form.reasonPicker().items().size() > 1);
        return controller;
    }

    private static void select(PickerViewModel picker, String name) {
        // Items are matched by their label; if several share a name, the first one is chosen.
        PickerItemViewModel item = picker.items().stream().filter(i -> name.equals(i.nameLabel().getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no item " + name + " in the picker"));
        picker.selectItem(item);
    }

    private static List<String> texts(AbsencesItemViewModel item) {
        List<String> texts = new ArrayList<>();
        for (AbsencesItemPeriodViewModel period : item.periods()) {
            for (LabelViewModel label : Arrays.asList(period.dateLabel(), period.courseLabel(), period.periodLabel(),
                    period.timeframeLabel(), period.motivationLabel(), period.motivationValueLabel())) {
                texts.add(label.getText());
            }
        }
        return texts;
    }

    /**
     * Keeps the current time of day; Calendar.add carries into the month and year, so -1 on 1
     * March gives the last day of February.
     */
    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    // Recording navigation delegates (the controllers hold them weakly: keep them in a local).

    private static class RootNavigation implements RootNavigationDelegate {
        /**
         * The URLs the controller asked to open, in that order; followSignIn removes them as it
         * serves them.
         */
        final List<String> webUrls = new ArrayList<>();
        HomeContext home;

        @Override
        public void navigateToHome(HomeContext context) {
            home = context;
        }

        @Override
        public void navigateToChildList() {
            // Throwing makes any path to the child list fail the test at once, as the parent in
            // these tests has children.
            throw new AssertionError("the parent has children");
        }

        @Override
        public void navigateToWebURL(String url) {
            webUrls.add(url);
        }
    }

    private static class AbsencesNavigation implements AbsencesNavigationDelegate {
        AbsenceContext notify;
        AbsenceContext avis;

        /**
         * Left empty: no test here follows the motivate-absence navigation.
         */
        @Override
        public void navigateToMotivateAbsence(AbsenceContext context) {
        }

        @Override
        public void navigateToNotifyAbsence(AbsenceContext context) {
            notify = context;
        }

        @Override
        public void navigateToAvisAbsence(AbsenceContext context) {
            avis = context;
        }
    }

    private static class AbsenceNavigation implements AbsenceNavigationDelegate {
        /**
         * Null until dismiss is called, so tests can wait for the call and then check what it
         * passed.
         */
        Boolean dismissed;

        @Override
        public void dismiss(boolean sent) {
            dismissed = sent;
        }
    }

    private static class LinkChildNavigation implements LinkChildNavigationDelegate {
        Boolean dismissed;

        @Override
        public void dismiss(boolean linked, boolean newTenant) {
            // Only linked is kept; newTenant is dropped.
            dismissed = linked;
        }
    }
}
