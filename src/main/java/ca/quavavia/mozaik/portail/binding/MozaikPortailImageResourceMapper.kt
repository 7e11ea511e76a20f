/*
 * Translates the app's image identifiers into Android drawable resource ids for the shared
 * view-model image layer. The whole lookup is one `when` over `AppImageResource`, where each
 * constant is paired with a single `R.drawable` id. A null identifier passes through as null. No
 * state is kept between calls, so the mapper can be called any number of times in any order.
 */
package ca.quavavia.mozaik.portail.binding

import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.resources.AppImageResource
import com.dralanor.scratch.viewmodel.ImageResource
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper

/**
 * The base constructor gets an empty map. Every id this class itself supplies comes from the
 * `getDrawableResourceId` override below, not from that map.
 */
class MozaikPortailImageResourceMapper :
    AndroidImageResourceMapper(
        hashMapOf()
    ) {

    /**
     * A null input is the only way to get a null result. Every non-null `AppImageResource`
     * constant resolves to a concrete drawable id, for example `ICON_SCHOOL` gives
     * `R.drawable.ic_school`.
     */
    override fun getDrawableResourceId(imageResource: ImageResource?): Int? {
        // The `as AppImageResource?` cast lets null through, but it throws `ClassCastException`
        // for any non-null `ImageResource` that is not an `AppImageResource`. Callers must only
        // pass this app's identifiers. The `when` is used as an expression with no `else`, so it
        // must cover every `AppImageResource` value. Adding a constant without a branch here stops
        // compilation.
        return when (imageResource as AppImageResource?) {
            // Null is handled before any constant is matched, so a missing image never reaches the
            // constant branches.
            null -> null

            // The `ICON_` constants cover small glyphs for tabs, rows, notifications and
            // observation categories. Drawable file names do not always follow the constant names,
            // so check each pairing rather than inferring it.
            AppImageResource.ICON_ABSENCES -> R.drawable.ic_absences
            AppImageResource.ICON_ABSENCE_FILLED -> R.drawable.ic_absence_filled
            AppImageResource.ICON_ACCOMPANYING_NOTE -> R.drawable.ic_accompanying_note
            AppImageResource.ICON_ADD_CHILD -> R.drawable.ic_add_child
            AppImageResource.ICON_ARROW_NEXT -> R.drawable.ic_arrow_next
            AppImageResource.ICON_ARROW_PREVIOUS -> R.drawable.ic_arrow_previous
            AppImageResource.ICON_BADGE -> R.drawable.ic_badge
            // `ICON_CLOSE` uses the white close variant. Anywhere that needs a differently
            // coloured close glyph needs its own constant and branch.
            AppImageResource.ICON_CLOSE -> R.drawable.ic_close_white
            // The date picker icon is the calendar drawable, not a drawable named after the
            // picker.
            AppImageResource.ICON_DATE_PICKER -> R.drawable.ic_calendar
            AppImageResource.ICON_DAYCARE -> R.drawable.ic_daycare
            AppImageResource.ICON_DETENTION -> R.drawable.ic_detention
            AppImageResource.ICON_DISCLOSURE_INDICATOR -> R.drawable.ic_disclosure_indicator
            AppImageResource.ICON_DISCLOSURE_INDICATOR_DOWN -> R.drawable.ic_disclosure_indicator_down
            AppImageResource.ICON_EMAIL -> R.drawable.ic_outline_mail
            AppImageResource.ICON_EVALUATED_COMPETENCY -> R.drawable.ic_evaluated_competency
            AppImageResource.ICON_EVALUATION -> R.drawable.ic_evaluation
            AppImageResource.ICON_HOMEWORK -> R.drawable.ic_homework
            // `ICON_INFORMATION` uses the baseline info drawable, while `IMAGE_DIALOG_INFO`
            // further down uses the outline one. Changing one leaves the other untouched.
            AppImageResource.ICON_INFORMATION -> R.drawable.ic_baseline_info
            AppImageResource.ICON_INTERVENTION_DIRECTE -> R.drawable.ic_intervention_directe
            AppImageResource.ICON_INTERVENTION_ENVIRONNEMENT -> R.drawable.ic_intervention_environnement
            AppImageResource.ICON_INTERVENTION_PROFESSIONNELLE -> R.drawable.ic_intervention_professionnelle
            AppImageResource.ICON_LATE_ARRIVAL -> R.drawable.ic_late_arrival
            AppImageResource.ICON_MANAGE_CHILDREN -> R.drawable.ic_manage_children
            AppImageResource.ICON_MESSAGES -> R.drawable.ic_messages
            AppImageResource.ICON_MESSAGE_ALERTE -> R.drawable.ic_alert
            AppImageResource.ICON_MESSAGE_COMMUNIQUE -> R.drawable.ic_publication
            AppImageResource.ICON_MESSAGE_COMMUNIQUE_GEOBUS -> R.drawable.ic_geobus
            AppImageResource.ICON_MORE -> R.drawable.ic_more
            AppImageResource.ICON_MORE_HELP -> R.drawable.ic_more_row_item_help
            AppImageResource.ICON_MORE_INFO -> R.drawable.ic_more_row_item_info
            AppImageResource.ICON_MORE_MOZAIK_PORTAIL -> R.drawable.ic_more_row_item_mozaik_portail
            AppImageResource.ICON_MORE_NOTIFICATION_SETTINGS -> R.drawable.ic_more_row_item_notification_settings
            AppImageResource.ICON_MORE_RESULTS -> R.drawable.ic_more_section_item_results
            AppImageResource.ICON_NOTIFICATIONS -> R.drawable.ic_notifications
            AppImageResource.ICON_NOTIFICATION_ABSENCE -> R.drawable.ic_notif_absences
            AppImageResource.ICON_NOTIFICATION_FINANCE -> R.drawable.ic_notif_finances
            AppImageResource.ICON_NOTIFICATION_MESSAGES -> R.drawable.ic_notif_messages
            AppImageResource.ICON_NOTIFICATION_PLACEHOLDER -> R.drawable.ic_notif_default
            AppImageResource.ICON_NOTIFICATION_RESULTATS -> R.drawable.ic_notif_resultats
            AppImageResource.ICON_OBSERVATION_AFFECTIF -> R.drawable.ic_observation_affectif
            AppImageResource.ICON_OBSERVATION_AMODIFIER -> R.drawable.ic_observation_a_modifier
            AppImageResource.ICON_OBSERVATION_ASURVEILLER -> R.drawable.ic_observation_a_surveiller
            AppImageResource.ICON_OBSERVATION_COGNITIF -> R.drawable.ic_observation_cognitif
            AppImageResource.ICON_OBSERVATION_COGNITIF_MEMOIRE_TRAVAIL -> R.drawable.ic_observation_cognitif_memoire_travail
            AppImageResource.ICON_OBSERVATION_GRAVE -> R.drawable.ic_observation_grave
            AppImageResource.ICON_OBSERVATION_NEUTRE -> R.drawable.ic_observation_neutre
            AppImageResource.ICON_OBSERVATION_POSITIVE -> R.drawable.ic_observation_positive
            AppImageResource.ICON_OBSERVATION_RENFORCEMENT -> R.drawable.ic_observation_renforcement
            AppImageResource.ICON_OBSERVATION_SOCIAL -> R.drawable.ic_observation_social
            AppImageResource.ICON_PERSON -> R.drawable.ic_outline_person
            AppImageResource.ICON_PHONE -> R.drawable.ic_outline_phone
            // There are two similar photo placeholders. The plural
            // `ICON_PHOTO_ENFANTS_PLACEHOLDER` has its own drawable, while the singular
            // `ICON_PHOTO_ENFANT_PLACEHOLDER` on the next line maps to `ic_no_photo_user`.
            AppImageResource.ICON_PHOTO_ENFANTS_PLACEHOLDER -> R.drawable.ic_photo_enfants_placeholder
            AppImageResource.ICON_PHOTO_ENFANT_PLACEHOLDER -> R.drawable.ic_no_photo_user
            AppImageResource.ICON_PLACE -> R.drawable.ic_outline_place
            AppImageResource.ICON_SCHEDULE -> R.drawable.ic_schedule
            AppImageResource.ICON_SCHOOL -> R.drawable.ic_school
            AppImageResource.ICON_SCHOOL_EMPTY_PLACEHOLDER -> R.drawable.ic_school_empty_placeholder
            // `ICON_TIME` uses the grey clock and `ICON_TIME_PICKER` uses the plain clock.
            // Swapping them changes which screens show the grey version.
            AppImageResource.ICON_TIME -> R.drawable.ic_clock_grey
            AppImageResource.ICON_TIME_PICKER -> R.drawable.ic_clock
            AppImageResource.ICON_UNAVAILABLE_NOTIFICATIONS -> R.drawable.ic_unavailable_notifications

            // The `IMAGE_` constants cover larger illustrations for empty lists, dialogs and error
            // states. Most of them map to drawables named `*_empty_placeholder`.
            AppImageResource.IMAGE_ABSENCES_EMPTY_PLACEHOLDER -> R.drawable.ic_absences_empty_placeholder
            AppImageResource.IMAGE_DIALOG_ERROR -> R.drawable.ic_dialog_error
            AppImageResource.IMAGE_DIALOG_INFO -> R.drawable.ic_outline_info
            AppImageResource.IMAGE_DIALOG_SUCCESS -> R.drawable.ic_dialog_success
            AppImageResource.IMAGE_ENFANTS_EMPTY_PLACEHOLDER -> R.drawable.ic_enfants_empty_placeholder
            AppImageResource.IMAGE_GENERIC_ERROR_PLACEHOLDER -> R.drawable.ic_generic_error
            AppImageResource.IMAGE_MESSAGES_EMPTY_PLACEHOLDER -> R.drawable.ic_messages_empty_placeholder
            AppImageResource.IMAGE_NOTIFICATIONS_EMPTY_PLACEHOLDER -> R.drawable.ic_notifications_empty_placeholder
            AppImageResource.IMAGE_RESULTS_EMPTY_PLACEHOLDER -> R.drawable.ic_results_empty_placeholder
            AppImageResource.IMAGE_SCHEDULES_EMPTY_PLACEHOLDER -> R.drawable.ic_schedule_empty_placeholder
            // When the service is offline, the network error drawable is shown, not the generic
            // error drawable used by `IMAGE_GENERIC_ERROR_PLACEHOLDER`.
            AppImageResource.IMAGE_SERVICE_OFFLINE -> R.drawable.ic_network_error
        }
    }
}
