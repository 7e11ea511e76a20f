/*
 * Lets the absences view model report a displayed section row.
 */
package ca.quavavia.mozaik.portail.viewmodel.absences;

public interface AbsencesViewModelDelegate {
    void didDisplayAbsenceAtIndex(int section, int row);
}
