/*
 * Drives the schedule tab of the home screen: its day heading, moving one day at a time with the
 * previous and next buttons, a day's periods and homework, picking a day in the date picker, and
 * the French form of the heading. Dates come from LocalDate.now(), so each expected heading is
 * formatted with DAY, the English pattern the tab shows on an English device. To pick a day, the
 * test searches the fragment tree for the date picker and calls its date-set listener directly,
 * then closes the picker.
 */
package ca.quavavia.mozaik.portail.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.quavavia.mozaik.portail.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

public class ScheduleTabTest extends HomeTestBase {

    /**
     * Matches the tab's heading on an English device: the full weekday, the full month, the day
     * without padding and a four-digit year.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.ENGLISH);

    @Test
    public void showsTodayThenMovesDayByDayWithEachDaysPeriodsAndTheirHomework() {
        showChild("Léo");
        tapTab(SCHEDULE);
        LocalDate today = LocalDate.now();
        waitForDay(today);

        // Back to this week's Monday (the data's timetable week), then on to Tuesday.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (LocalDate day = today; day.isAfter(monday); day = day.minusDays(1)) {
            home.findViewById(R.id.buttonPrevious).performClick();
            // Each press is waited on so that the next press starts from the day just shown.
            waitForDay(day.minusDays(1));
        }
        waitForTabTexts("Schedule", DAY.format(monday),
                "Mathématique", "08:15-09:30", "Room", "B-214",
                "Français", "09:45-11:00", "Room", "B-110",
                "Science et technologie", "12:45-14:00", "Room", "Lab-2",
                "Arts plastiques", "14:15-15:30", "Room", "A-012");

        // The first period's details: its teacher and the homework given, with its link.
        RecyclerView periods = home.findViewById(R.id.horaires);
        // Expands the first period's row; its details are checked only once the homework link text
        // has arrived.
        periods.getChildAt(0).findViewById(R.id.toggleButton).performClick();
        waitForTabText("Corrigé des numéros impairs");
        // Texts 2 to 11 skip the two heading texts and stop at the next period's subject, which
        // shows that the details sit between the first and second periods.
        assertEquals(Arrays.asList("Mathématique", "08:15-09:30", "Room", "B-214",
                "Marc Lavoie", "Exercices 4.1 à 4.12", "Homework", "Cahier Sommets, pages 112 à 115.", "Corrigé des numéros impairs",
                "Français"), tabTexts().subList(2, 12));

        home.findViewById(R.id.buttonNext).performClick();
        waitForTabTexts("Schedule", DAY.format(monday.plusDays(1)),
                "Français", "08:15-09:30", "Room", "B-110",
                "Anglais", "09:45-11:00", "Room", "C-003",
                "Histoire", "12:45-14:00", "Room", "B-208",
                "Mathématique", "14:15-15:30", "Room", "B-214");
    }

    @Test
    public void aDayOfTheLoadedWeekPickedWhileAnotherWeekLoadsKeepsItsOwnPeriods() {
        showChild("Léo");
        tapTab(SCHEDULE);
        LocalDate today = LocalDate.now();
        waitForDay(today);
        // getValue() % 7 is 0 for Sunday and the weekday number otherwise, so this steps back to
        // the Sunday that starts the week and then adds two days. For example, Thursday (4) goes
        // back 4 days to Sunday, then on to Tuesday; on a Sunday it gives the Tuesday after it.
        LocalDate tuesday = today.minusDays(today.getDayOfWeek().getValue() % 7).plusDays(2);
        String[] tuesdayTexts = {"Schedule", DAY.format(tuesday),
                "Français", "08:15-09:30", "Room", "B-110",
                "Anglais", "09:45-11:00", "Room", "C-003",
                "Histoire", "12:45-14:00", "Room", "B-208",
                "Mathématique", "14:15-15:30", "Room", "B-214"};
        pickDay(tuesday);
        waitForTabTexts(tuesdayTexts);

        // The next week's Wednesday starts loading; Tuesday, already loaded, is picked before it ends.
        pickDay(tuesday.plusDays(8));
        pickDay(tuesday);
        // The check repeats for three seconds, so a late answer for the other week that replaced
        // Tuesday's periods would fail here.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            waitForTabTexts(tuesdayTexts);
        }
    }

    /** Picks a day in the schedule's date picker, as the user does. */
    private void pickDay(LocalDate day) {
        home.findViewById(R.id.buttonCalendar).performClick();
        // A one-slot array lets the lambda below store the picker it finds, since a lambda can
        // capture only effectively final locals.
        DatePickerDialog[] picker = new DatePickerDialog[1];
        waitUntil("the date picker", () -> (picker[0] = datePicker(home.getSupportFragmentManager())) != null);
        // Calls the listener as the dialog would; months are zero-based there, hence
        // getMonthValue() - 1.
        picker[0].getOnDateSetListener().onDateSet(picker[0], day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The picker is dismissed without state checks, and pending transactions run at once so
        // the dialog is gone before any later pick looks for one.
        picker[0].dismissAllowingStateLoss();
        home.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * A depth-first search of the fragment tree for a date picker that is added and not being
     * removed, so a picker that is still closing from an earlier pick is skipped. Child managers
     * are searched only under added fragments, and null is returned when no picker is found.
     */
    private static DatePickerDialog datePicker(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DatePickerDialog && fragment.isAdded() && !fragment.isRemoving()) {
                return (DatePickerDialog) fragment;
            }
            DatePickerDialog found = fragment.isAdded() ? datePicker(fragment.getChildFragmentManager()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "+fr-rCA")
    public void showsTheDayInFrenchWordOrderWithTheDeviceInFrench() {
        tapTab(SCHEDULE);
        // The French heading has no comma and puts the day before the month; the formatter gives
        // the weekday in lower case, so only its first letter is raised to match the tab.
        String day = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.CANADA_FRENCH).format(LocalDate.now());
        waitForTabText(Character.toUpperCase(day.charAt(0)) + day.substring(1));
    }

    /**
     * Waits until the date heading shows this day, formatted with the same English pattern as the
     * expected texts.
     */
    private void waitForDay(LocalDate day) {
        TextView date = home.findViewById(R.id.textViewDate);
        waitUntil(DAY.format(day), () -> date.getText().toString().equals(DAY.format(day)));
    }
}
