/*
 * Covers the absences tab of the home screen and the absence form it opens, with the app running
 * against the local servers: the tab's sections, reporting, justifying and deleting an absence,
 * and the form's date, time and full-day checks. Tests open home, pick a child and the tab, then
 * open the form from the intent that home recorded as started. After the form confirms,
 * returnResult passes the form's result code back to home, which reloads the list; the tests then
 * wait for the new contents. Refused input is checked through the error dialog, and the form must
 * stay open.
 */
package ca.quavavia.mozaik.portail.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;
import ca.quavavia.mozaik.portail.absences.AbsenceActivity;
import ca.quavavia.mozaik.portail.home.HomeActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The absences tab and the absence form (notice, justification, notice view), through the app and the local servers. */
public class AbsencesTest extends ScreenTestBase {

    @Test
    public void absencesTabShowsTheChildsAbsencesByWhatTheyNeed() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectChild(home.get(), "Léo Gagnon");
        selectTab(home.get(), "Absences");
        waitForText(home.get(), "To justify");

        List<String> texts = visibleTexts(home.get().findViewById(R.id.recycler_view));
        // assertOrdered checks relative order only: the rows to justify come first, then the
        // upcoming notice, then the history with its reasons.
        assertOrdered(texts, "Absences", "To justify", "Mathématique", "Français",
                "Upcoming", "Rendez-vous chez l'orthodontiste.",
                "History", "Rendez-vous médical", "Maladie");
        assertTrue(visibleTexts(home.get().findViewById(R.id.notify_absence_button)).contains("Report an absence"));
    }

    @Test
    public void sentNoticeShowsAmongUpcomingAbsences() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "Absences");
        waitForText(home.get(), "Report an absence");
        // With the first child shown, the list has no Upcoming section before the notice is sent.
        assertFalse(visibleTexts(home.get().findViewById(R.id.recycler_view)).contains("Upcoming"));

        Intent formIntent = reportAnAbsence(home.get());
        AbsenceActivity form = open(AbsenceActivity.class, formIntent).get();
        waitForText(form, "Report an absence");
        chooseReason(form, "Mal");
        ((TextInputLayout) form.findViewById(R.id.details)).getEditText().setText("Rendez-vous chez le dentiste");
        confirm(form);

        // The notice appears in home's list only after the form's result has been handed back.
        returnResult(home.get(), formIntent, form);
        waitForText(home.get(), "Rendez-vous chez le dentiste");
        assertOrdered(visibleTexts(home.get().findViewById(R.id.recycler_view)), "To justify", "Upcoming", "Rendez-vous chez le dentiste", "History");
    }

    @Test
    public void noticeForAPastDayIsRefused() throws Exception {
        AbsenceActivity form = openReportForm();

        ((TextInputLayout) form.findViewById(R.id.date_picker)).getEditText().performClick();
        // The click shows the picker fragment, tagged datePicker, asynchronously, so the test
        // waits before looking it up.
        waitUntil("the date picker", () -> form.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerDialog picker = (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("datePicker");
        // Calendar months are zero-based like the listener's, so YEAR, MONTH and DAY_OF_MONTH pass
        // through unchanged; adding -1 day also rolls the month and year back when needed.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.getOnDateSetListener().onDateSet(picker, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
        chooseReason(form, "Mal");
        confirm(form);

        List<String> dialog = errorDialog();
        assertTrue(dialog.toString(), dialog.contains("Invalid date"));
        assertTrue(dialog.toString(), dialog.contains("The absence date cannot be in the past."));
        // A refused notice leaves the form open for correction.
        assertFalse(form.isFinishing());
    }

    @Test
    public void noticeFromAndToTheSameTimeIsRefused() throws Exception {
        AbsenceActivity form = openReportForm();

        // Both ends are set to 13:00, so the span between them is empty.
        for (int picker : new int[]{R.id.time_from_picker, R.id.time_to_picker}) {
            ((TextInputLayout) form.findViewById(picker)).getEditText().performClick();
            // Each click opens a platform TimePickerDialog, and the latest dialog is the one just
            // opened; updateTime followed by the positive button sets the field as a user would.
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            dialog.updateTime(13, 0);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        chooseReason(form, "Mal");
        confirm(form);

        List<String> dialog = errorDialog();
        assertTrue(dialog.toString(), dialog.contains("Invalid times"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void fullDayHidesTheTimePickers() throws Exception {
        AbsenceActivity form = openReportForm();
        View from = form.findViewById(R.id.time_from_picker);
        View to = form.findViewById(R.id.time_to_picker);
        // The form opens with both time pickers shown, which gives the toggles below a known
        // starting state.
        waitUntil("the time pickers shown", () -> from.isShown() && to.isShown());

        // Taps the switch's container view: the first tap turns full day on and hides the pickers,
        // the second turns it off again.
        form.findViewById(R.id.full_day_switch_content).performClick();
        waitUntil("the time pickers hidden", () -> !from.isShown() && !to.isShown());
        form.findViewById(R.id.full_day_switch_content).performClick();
        waitUntil("the time pickers shown again", () -> from.isShown() && to.isShown());
    }

    @Test
    public void absenceToJustifyOfAChildWithoutNoticeIsMarkedRead() throws Exception {
        // Emma, shown first, has absences to justify (one unread notification) and a history, but no notice.
        ActivityController<HomeActivity> home = openHome();
        View tabs = home.get().findViewById(R.id.bottom_navigation);
        // In the bar's texts, the badge count 1 directly follows the Absences label.
        waitUntil("the absences badge", () -> visibleTexts(tabs).containsAll(Arrays.asList("Absences", "1")));
        assertOrdered(visibleTexts(tabs), "Absences", "1", "Messages");

        selectTab(home.get(), "Absences");
        waitForText(home.get(), "To justify");
        // The app drops the badge once the server has marked the notification read.
        waitUntil("the absences badge gone", () -> visibleTexts(tabs).indexOf("Absences") + 1 == visibleTexts(tabs).indexOf("Messages"));
    }

    @Test
    public void justifiedAbsenceMovesToHistoryWithItsReason() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "Absences");
        waitForText(home.get(), "To justify");
        RecyclerView list = home.get().findViewById(R.id.recycler_view);

        // Recorded starts are cleared first, so the form intent looked for next comes from this
        // tap.
        forgetStartedActivities();
        row(list, "Absence").performClick();
        Intent formIntent = startedActivity(AbsenceActivity.class);
        AbsenceActivity form = open(AbsenceActivity.class, formIntent).get();
        waitForText(form, "Justify the absence");
        chooseReason(form, "Mal");
        confirm(form);

        returnResult(home.get(), formIntent, form);
        waitUntil("the list reloaded", () -> visibleTexts(list).contains("History") && !visibleTexts(list).contains("To justify"));
        // With the list reloaded and no To justify section left, the history lists the justified
        // absences with their reasons.
        assertOrdered(visibleTexts(list), "History", "Français", "Mathématique", "Maladie", "Anglais", "Rendez-vous");
    }

    @Test
    public void deletedNoticeLeavesTheList() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectChild(home.get(), "Léo Gagnon");
        selectTab(home.get(), "Absences");
        waitForText(home.get(), "Upcoming");
        RecyclerView list = home.get().findViewById(R.id.recycler_view);

        forgetStartedActivities();
        row(list, "Rendez-vous chez l'orthodontiste.").performClick();
        Intent formIntent = startedActivity(AbsenceActivity.class);
        AbsenceActivity form = open(AbsenceActivity.class, formIntent).get();
        waitForText(form, "Rendez-vous chez l'orthodontiste.");
        // On an existing notice the confirm action reads Delete, so confirm() below deletes the
        // notice.
        assertEquals("Delete", confirmItem(form).getTitle().toString());
        confirm(form);

        returnResult(home.get(), formIntent, form);
        waitUntil("the list reloaded", () -> visibleTexts(list).contains("History") && !visibleTexts(list).contains("Upcoming"));
        assertFalse(visibleTexts(list).contains("Rendez-vous chez l'orthodontiste."));
    }

    /** Opens home's Absences tab and, from its button, the form to report an absence. */
    private static AbsenceActivity openReportForm() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        selectTab(home.get(), "Absences");
        waitForText(home.get(), "Report an absence");
        AbsenceActivity form = open(AbsenceActivity.class, reportAnAbsence(home.get())).get();
        waitForText(form, "Report an absence");
        return form;
    }

    /** Taps the tab's "Report an absence" button; returns the form it starts. */
    private static Intent reportAnAbsence(Activity home) {
        // Recorded starts are cleared first so the intent returned comes from this tap; the click
        // goes to the container's first child.
        forgetStartedActivities();
        ((ViewGroup) home.findViewById(R.id.notify_absence_button)).getChildAt(0).performClick();
        return startedActivity(AbsenceActivity.class);
    }

    /** Waits for the form to close and hands its result to the home screen, as the platform does. */
    private static void returnResult(Activity home, Intent formIntent, Activity form) {
        waitUntil("the form closed", form::isFinishing);
        // receiveResult calls home's result callback with the form's result code and no data
        // intent, standing in for the platform's delivery.
        shadowOf(home).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
    }

    private static List<String> errorDialog() {
        // Waits for the latest dialog to be showing, so a dialog shown earlier and since closed
        // isn't read.
        waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static android.view.MenuItem confirmItem(Activity form) {
        // Gives null until the toolbar menu holds the item, which is why confirm() checks for null
        // before checking isEnabled.
        return ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().findItem(R.id.confirm_action);
    }

    /** Taps the form's confirm action in the toolbar, once the form lets it be tapped. */
    private static void confirm(Activity form) {
        waitUntil("the confirm action enabled", () -> confirmItem(form) != null && confirmItem(form).isEnabled());
        // performIdentifierAction returns true only if the item handled the action, so a false
        // result fails the test here.
        assertTrue(((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.confirm_action, 0));
    }
}
