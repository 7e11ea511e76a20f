/*
 * Maps each user-facing text entry of the app to a fixed lower-snake-case key string, exposed
 * through the LocalizedStringKey contract. Every enum constant is built by passing the Keys field
 * of the same name to the constructor, which stores it in the key field, and key() hands that
 * stored string back unchanged. The nested Keys interface holds the raw strings as compile-time
 * constants, so other code can name a key either as a type-checked enum value or as a plain
 * constant string. The two lists must be kept in step by name: a constant whose Keys field is
 * missing does not compile, while a Keys field with no constant is reachable only as a bare
 * string.
 */
package ca.quavavia.mozaik.portail;

import com.dralanor.circumflex.LocalizedStringKey;

/**
 * LocalizedString représente toutes les clés de chaines de caractères utilisées pour l'internalisation de l'application.
 */
public enum LocalizedString implements LocalizedStringKey {
    /**
     * Each constant's argument is the Keys field sharing its name, and the key string is that name
     * in lower case, so ABSENCE_CANCEL_BUTTON_LABEL.key() yields "absence_cancel_button_label";
     * one form can be derived from the other when searching for where a key is used.
     */
    ABSENCE_CANCEL_BUTTON_LABEL(Keys.ABSENCE_CANCEL_BUTTON_LABEL),
    ABSENCE_CHOOSE_A_REASON(Keys.ABSENCE_CHOOSE_A_REASON),
    ABSENCE_DATE_ERROR_MESSAGE(Keys.ABSENCE_DATE_ERROR_MESSAGE),
    ABSENCE_DATE_ERROR_TITLE(Keys.ABSENCE_DATE_ERROR_TITLE),
    ABSENCE_DATE_LABEL(Keys.ABSENCE_DATE_LABEL),
    ABSENCE_DETAIL_MANDATORY_ERROR_MESSAGE(Keys.ABSENCE_DETAIL_MANDATORY_ERROR_MESSAGE),
    ABSENCE_DETAIL_MANDATORY_ERROR_TITLE(Keys.ABSENCE_DETAIL_MANDATORY_ERROR_TITLE),
    ABSENCE_DETAILS_LABEL(Keys.ABSENCE_DETAILS_LABEL),
    ABSENCE_DETAILS_PLACEHOLDER(Keys.ABSENCE_DETAILS_PLACEHOLDER),
    ABSENCE_ERROR(Keys.ABSENCE_ERROR),
    ABSENCE_ERROR_DEFAULT_ACTION(Keys.ABSENCE_ERROR_DEFAULT_ACTION),
    ABSENCE_FROM_LABEL(Keys.ABSENCE_FROM_LABEL),
    ABSENCE_FULL_DAY_SWITCH_LABEL(Keys.ABSENCE_FULL_DAY_SWITCH_LABEL),
    ABSENCE_HOURS_ERROR_MESSAGE(Keys.ABSENCE_HOURS_ERROR_MESSAGE),
    ABSENCE_HOURS_ERROR_TITLE(Keys.ABSENCE_HOURS_ERROR_TITLE),
    ABSENCE_REASON_OTHER_DESCRIPTION(Keys.ABSENCE_REASON_OTHER_DESCRIPTION),
    ABSENCE_REASON_PICKER_LABEL(Keys.ABSENCE_REASON_PICKER_LABEL),
    ABSENCE_TO_LABEL(Keys.ABSENCE_TO_LABEL),
    /**
     * Here ABSENCES_ entries come after the ABSENCE_ ones, while in Keys they come before; the two
     * lists use different orders, so entries must be matched by name and never by position.
     */
    ABSENCES_EMPTY_PLACEHOLDER_MESSAGE(Keys.ABSENCES_EMPTY_PLACEHOLDER_MESSAGE),
    ABSENCES_EMPTY_PLACEHOLDER_TITLE(Keys.ABSENCES_EMPTY_PLACEHOLDER_TITLE),
    ABSENCES_ITEM_MOTIVE(Keys.ABSENCES_ITEM_MOTIVE),
    ABSENCES_ITEM_PERIOD_FROM(Keys.ABSENCES_ITEM_PERIOD_FROM),
    ABSENCES_ITEM_PERIOD_TO(Keys.ABSENCES_ITEM_PERIOD_TO),
    ABSENCES_ITEM_TYPE_ABSENCE(Keys.ABSENCES_ITEM_TYPE_ABSENCE),
    ABSENCES_ITEM_TYPE_EARLY_DEPARTURE(Keys.ABSENCES_ITEM_TYPE_EARLY_DEPARTURE),
    ABSENCES_ITEM_TYPE_LATE(Keys.ABSENCES_ITEM_TYPE_LATE),
    ABSENCES_NOTIFY_ABSENCE_BUTTON_TITLE(Keys.ABSENCES_NOTIFY_ABSENCE_BUTTON_TITLE),
    ABSENCES_SECTION_HISTORY_TITLE(Keys.ABSENCES_SECTION_HISTORY_TITLE),
    ABSENCES_SECTION_TOMOTIVATE_TITLE(Keys.ABSENCES_SECTION_TOMOTIVATE_TITLE),
    ABSENCES_SECTION_UPCOMING_TITLE(Keys.ABSENCES_SECTION_UPCOMING_TITLE),
    ABSENCES_TITLE(Keys.ABSENCES_TITLE),
    AUTHENTICATION_TITLE(Keys.AUTHENTICATION_TITLE),
    AVIS_ABSENCE_ABSENCE_TITLE(Keys.AVIS_ABSENCE_ABSENCE_TITLE),
    CANCEL_BUTTON_LABEL(Keys.CANCEL_BUTTON_LABEL),
    CHANGE_ACCOUNT_BUTTON_LABEL(Keys.CHANGE_ACCOUNT_BUTTON_LABEL),
    CHILDREN_ADDED_DIALOG_MESSAGE(Keys.CHILDREN_ADDED_DIALOG_MESSAGE),
    CHILDREN_ADDED_DIALOG_TITLE(Keys.CHILDREN_ADDED_DIALOG_TITLE),
    CHILDREN_EMPTY_PLACEHOLDER_MESSAGE(Keys.CHILDREN_EMPTY_PLACEHOLDER_MESSAGE),
    CHILDREN_EMPTY_PLACEHOLDER_TITLE(Keys.CHILDREN_EMPTY_PLACEHOLDER_TITLE),
    CHILDREN_TITLE(Keys.CHILDREN_TITLE),
    CLASSROOM(Keys.CLASSROOM),
    CONNECTION_ERROR_SERVICE_OFFLINE_MESSAGE(Keys.CONNECTION_ERROR_SERVICE_OFFLINE_MESSAGE),
    CONNECTION_ERROR_TITLE(Keys.CONNECTION_ERROR_TITLE),
    CONTACT_US_BUTTON_TITLE(Keys.CONTACT_US_BUTTON_TITLE),
    CONTACT_US_TITLE(Keys.CONTACT_US_TITLE),
    DAYCARE_TECHNICIAN_LABEL(Keys.DAYCARE_TECHNICIAN_LABEL),
    DELETE_ABSENCE_ACTION_BUTTON_LABEL(Keys.DELETE_ABSENCE_ACTION_BUTTON_LABEL),
    DIRECTION_LABEL(Keys.DIRECTION_LABEL),
    /**
     * Singular and plural forms are separate keys, ELAPSED_HOUR versus ELAPSED_HOURS and
     * ELAPSED_MINUTE versus ELAPSED_MINUTES; this enum carries no count or plural rule, so picking
     * between them is up to the caller.
     */
    ELAPSED_HOUR(Keys.ELAPSED_HOUR),
    ELAPSED_HOURS(Keys.ELAPSED_HOURS),
    ELAPSED_MINUTE(Keys.ELAPSED_MINUTE),
    ELAPSED_MINUTES(Keys.ELAPSED_MINUTES),
    EVALUATION_DESCRIPTION_TITLE(Keys.EVALUATION_DESCRIPTION_TITLE),
    EVALUATION_LEGEND(Keys.EVALUATION_LEGEND),
    GENERIC_ERROR_MESSAGE(Keys.GENERIC_ERROR_MESSAGE),
    GENERIC_ERROR_MESSAGE_DESCRIPTION(Keys.GENERIC_ERROR_MESSAGE_DESCRIPTION),
    GENERIC_MANDATORY(Keys.GENERIC_MANDATORY),
    GENERIC_OK(Keys.GENERIC_OK),
    GENERIC_REFRESH(Keys.GENERIC_REFRESH),
    GENERIC_RETRY(Keys.GENERIC_RETRY),
    HOME_SWITCHER_MANAGE_CHILDREN(Keys.HOME_SWITCHER_MANAGE_CHILDREN),
    HOME_TABBAR_ABSENCES_TITLE(Keys.HOME_TABBAR_ABSENCES_TITLE),
    HOME_TABBAR_MESSAGES_TITLE(Keys.HOME_TABBAR_MESSAGES_TITLE),
    HOME_TABBAR_MORE_TITLE(Keys.HOME_TABBAR_MORE_TITLE),
    HOME_TABBAR_NOTIFICATIONS_TITLE(Keys.HOME_TABBAR_NOTIFICATIONS_TITLE),
    HOME_TABBAR_SCHEDULE_TITLE(Keys.HOME_TABBAR_SCHEDULE_TITLE),
    HOMEWORK_LEGEND(Keys.HOMEWORK_LEGEND),
    INSTITUTION_EMPTY_PLACEHOLDER_MESSAGE(Keys.INSTITUTION_EMPTY_PLACEHOLDER_MESSAGE),
    INSTITUTION_EMPTY_PLACEHOLDER_TITLE(Keys.INSTITUTION_EMPTY_PLACEHOLDER_TITLE),
    /**
     * The helper and switch label variants in this group are independent keys; the enum records no
     * link between a field label such as LINK_CHILD_EMAIL_LABEL and its
     * LINK_CHILD_EMAIL_HELPER_LABEL, so each must be requested by the caller separately.
     */
    LINK_CHILD_ACTION_BUTTON_LABEL(Keys.LINK_CHILD_ACTION_BUTTON_LABEL),
    LINK_CHILD_BIRTHDATE_LABEL(Keys.LINK_CHILD_BIRTHDATE_LABEL),
    LINK_CHILD_CHILD_INFO_TITLE(Keys.LINK_CHILD_CHILD_INFO_TITLE),
    LINK_CHILD_EMAIL_HELPER_LABEL(Keys.LINK_CHILD_EMAIL_HELPER_LABEL),
    LINK_CHILD_EMAIL_LABEL(Keys.LINK_CHILD_EMAIL_LABEL),
    LINK_CHILD_FIELD_INVALID_FORMAT(Keys.LINK_CHILD_FIELD_INVALID_FORMAT),
    LINK_CHILD_FIRSTNAME_LABEL(Keys.LINK_CHILD_FIRSTNAME_LABEL),
    LINK_CHILD_IDENTIFICATION_HELPER_LABEL(Keys.LINK_CHILD_IDENTIFICATION_HELPER_LABEL),
    LINK_CHILD_IDENTIFICATION_LABEL(Keys.LINK_CHILD_IDENTIFICATION_LABEL),
    LINK_CHILD_LASTNAME_LABEL(Keys.LINK_CHILD_LASTNAME_LABEL),
    LINK_CHILD_PIN_LABEL(Keys.LINK_CHILD_PIN_LABEL),
    LINK_CHILD_PIN_SWITCH_LABEL(Keys.LINK_CHILD_PIN_SWITCH_LABEL),
    LINK_CHILD_PRIVATE_SCHOOL_LABEL(Keys.LINK_CHILD_PRIVATE_SCHOOL_LABEL),
    LINK_CHILD_PRIVATE_SCHOOL_SWITCH_LABEL(Keys.LINK_CHILD_PRIVATE_SCHOOL_SWITCH_LABEL),
    LINK_CHILD_SCHOOL_BOARD_LABEL(Keys.LINK_CHILD_SCHOOL_BOARD_LABEL),
    LINK_CHILD_SCHOOL_INFO_TITLE(Keys.LINK_CHILD_SCHOOL_INFO_TITLE),
    LINK_CHILD_SUBMISSION_ERROR_MESSAGE(Keys.LINK_CHILD_SUBMISSION_ERROR_MESSAGE),
    LINK_CHILD_SUBMISSION_ERROR_TITLE(Keys.LINK_CHILD_SUBMISSION_ERROR_TITLE),
    LINK_CHILD_TITLE(Keys.LINK_CHILD_TITLE),
    MAINTENANCE_MODE_MESSAGE(Keys.MAINTENANCE_MODE_MESSAGE),
    MESSAGE_EMPTY_PLACEHOLDER_MESSAGE(Keys.MESSAGE_EMPTY_PLACEHOLDER_MESSAGE),
    MESSAGE_EMPTY_PLACEHOLDER_TITLE(Keys.MESSAGE_EMPTY_PLACEHOLDER_TITLE),
    MESSAGE_INTERVENTION(Keys.MESSAGE_INTERVENTION),
    MESSAGE_MEMO_INTERVENTION_DATE(Keys.MESSAGE_MEMO_INTERVENTION_DATE),
    MESSAGE_MEMO_INTERVENTION_STATUS(Keys.MESSAGE_MEMO_INTERVENTION_STATUS),
    MESSAGE_MEMO_INTERVENTION_STATUS_COMPLETED(Keys.MESSAGE_MEMO_INTERVENTION_STATUS_COMPLETED),
    MESSAGE_MEMO_INTERVENTION_STATUS_IN_PROGRESS(Keys.MESSAGE_MEMO_INTERVENTION_STATUS_IN_PROGRESS),
    MESSAGE_TYPE_ALERT(Keys.MESSAGE_TYPE_ALERT),
    MESSAGE_TYPE_COMMUNIQUE(Keys.MESSAGE_TYPE_COMMUNIQUE),
    MESSAGE_TYPE_COMMUNIQUE_GEOBUS(Keys.MESSAGE_TYPE_COMMUNIQUE_GEOBUS),
    MESSAGE_TYPE_INTERVENTION(Keys.MESSAGE_TYPE_INTERVENTION),
    MESSAGE_TYPE_MEMO(Keys.MESSAGE_TYPE_MEMO),
    MESSAGE_TYPE_OBSERVATION(Keys.MESSAGE_TYPE_OBSERVATION),
    MESSAGE_TYPE_PUBLICATION(Keys.MESSAGE_TYPE_PUBLICATION),
    MESSAGE_TYPE_RETENUE(Keys.MESSAGE_TYPE_RETENUE),
    MESSAGES_TITLE(Keys.MESSAGES_TITLE),
    MORE_ABSENCES_SECTION_TITLE(Keys.MORE_ABSENCES_SECTION_TITLE),
    MORE_HELP_TITLE(Keys.MORE_HELP_TITLE),
    MORE_LOGOUT_BUTTON_TITLE(Keys.MORE_LOGOUT_BUTTON_TITLE),
    MORE_MESSAGES_SECTION_TITLE(Keys.MORE_MESSAGES_SECTION_TITLE),
    MORE_MOZAIK_PORTAIL_TITLE(Keys.MORE_MOZAIK_PORTAIL_TITLE),
    MORE_NEED_HELP_LINK_TITLE(Keys.MORE_NEED_HELP_LINK_TITLE),
    MORE_NOTIFICATION_SETTINGS_TITLE(Keys.MORE_NOTIFICATION_SETTINGS_TITLE),
    MORE_NOTIFICATIONS_SECTION_TITLE(Keys.MORE_NOTIFICATIONS_SECTION_TITLE),
    MORE_PRIVACY_POLICY_TITLE(Keys.MORE_PRIVACY_POLICY_TITLE),
    MORE_RESULTS_TITLE(Keys.MORE_RESULTS_TITLE),
    MORE_TERMS_OF_USE_TITLE(Keys.MORE_TERMS_OF_USE_TITLE),
    MORE_VIDEO_TITLE(Keys.MORE_VIDEO_TITLE),
    MOTIVATE_ABSENCE_ACTION_BUTTON_LABEL(Keys.MOTIVATE_ABSENCE_ACTION_BUTTON_LABEL),
    MOTIVATE_ABSENCE_TITLE(Keys.MOTIVATE_ABSENCE_TITLE),
    NOTIFICATION_DATE(Keys.NOTIFICATION_DATE),
    NOTIFICATION_EMPTY_PLACEHOLDER_MESSAGE(Keys.NOTIFICATION_EMPTY_PLACEHOLDER_MESSAGE),
    NOTIFICATION_SETTINGS_PERMISSION_ACTION_BUTTON(Keys.NOTIFICATION_SETTINGS_PERMISSION_ACTION_BUTTON),
    NOTIFICATION_SETTINGS_PERMISSION_ERROR_MESSAGE(Keys.NOTIFICATION_SETTINGS_PERMISSION_ERROR_MESSAGE),
    NOTIFICATION_SETTINGS_PERMISSION_ERROR_TITLE(Keys.NOTIFICATION_SETTINGS_PERMISSION_ERROR_TITLE),
    NOTIFICATION_SETTINGS_TITLE(Keys.NOTIFICATION_SETTINGS_TITLE),
    NOTIFICATION_SETTINGS_UNAVAILABLE_SECTION_TITLE(Keys.NOTIFICATION_SETTINGS_UNAVAILABLE_SECTION_TITLE),
    NOTIFICATION_SETTINGS_UPDATE_ERROR_MESSAGE(Keys.NOTIFICATION_SETTINGS_UPDATE_ERROR_MESSAGE),
    NOTIFICATION_SETTINGS_UPDATE_ERROR_TITLE(Keys.NOTIFICATION_SETTINGS_UPDATE_ERROR_TITLE),
    NOTIFICATION_SUBTITLE(Keys.NOTIFICATION_SUBTITLE),
    /**
     * NOTIFICATION_USER_GREATING and NOTIFICATION_USER_GREETING are two distinct constants with
     * distinct strings, "notification_user_greating" and "notification_user_greeting"; key() does
     * not relate them, so each resolves on its own and renaming either one changes which string
     * callers look up.
     */
    NOTIFICATION_USER_GREATING(Keys.NOTIFICATION_USER_GREATING),
    NOTIFICATION_USER_GREETING(Keys.NOTIFICATION_USER_GREETING),
    /**
     * The NOTIFY_ABSENCE_ keys parallel several ABSENCE_ keys, such as the FROM, TO and DETAILS
     * labels, but carry different strings, for example "notify_absence_from_label" versus
     * "absence_from_label", so moving a screen from one set to the other changes every lookup it
     * makes.
     */
    NOTIFY_ABSENCE_ACTION_BUTTON_LABEL(Keys.NOTIFY_ABSENCE_ACTION_BUTTON_LABEL),
    NOTIFY_ABSENCE_CANCEL_BUTTON_LABEL(Keys.NOTIFY_ABSENCE_CANCEL_BUTTON_LABEL),
    NOTIFY_ABSENCE_CONFIRM_BUTTON_LABEL(Keys.NOTIFY_ABSENCE_CONFIRM_BUTTON_LABEL),
    NOTIFY_ABSENCE_DATE_LABEL(Keys.NOTIFY_ABSENCE_DATE_LABEL),
    NOTIFY_ABSENCE_DETAILS_LABEL(Keys.NOTIFY_ABSENCE_DETAILS_LABEL),
    NOTIFY_ABSENCE_DETAILS_PLACEHOLDER(Keys.NOTIFY_ABSENCE_DETAILS_PLACEHOLDER),
    NOTIFY_ABSENCE_ERROR(Keys.NOTIFY_ABSENCE_ERROR),
    NOTIFY_ABSENCE_FROM_LABEL(Keys.NOTIFY_ABSENCE_FROM_LABEL),
    NOTIFY_ABSENCE_FULL_DAY_SWITCH_LABEL(Keys.NOTIFY_ABSENCE_FULL_DAY_SWITCH_LABEL),
    NOTIFY_ABSENCE_NO_REASON(Keys.NOTIFY_ABSENCE_NO_REASON),
    NOTIFY_ABSENCE_REASON_PICKER_LABEL(Keys.NOTIFY_ABSENCE_REASON_PICKER_LABEL),
    NOTIFY_ABSENCE_TITLE(Keys.NOTIFY_ABSENCE_TITLE),
    NOTIFY_ABSENCE_TO_LABEL(Keys.NOTIFY_ABSENCE_TO_LABEL),
    /**
     * Not every key carries a screen prefix: NOW, CLASSROOM and YESTERDAY are bare words whose
     * keys are simply "now", "classroom" and "yesterday".
     */
    NOW(Keys.NOW),
    RESULTS_ASSIGNMENTS_TITLE(Keys.RESULTS_ASSIGNMENTS_TITLE),
    RESULTS_COMPETENCIES_TITLE(Keys.RESULTS_COMPETENCIES_TITLE),
    RESULTS_ETAPE_DATE_DESCRIPTION(Keys.RESULTS_ETAPE_DATE_DESCRIPTION),
    RESULTS_ETAPE_TITLE_INDEX(Keys.RESULTS_ETAPE_TITLE_INDEX),
    RESULTS_EVALUATED_COMPETENCY_TITLE(Keys.RESULTS_EVALUATED_COMPETENCY_TITLE),
    RESULTS_GROUP_AVERAGE_RESULT_TITLE(Keys.RESULTS_GROUP_AVERAGE_RESULT_TITLE),
    RESULTS_NO_RESULTS_MESSAGE_EMPTY_PLACEHOLDER(Keys.RESULTS_NO_RESULTS_MESSAGE_EMPTY_PLACEHOLDER),
    RESULTS_NO_RESULTS_TITLE_EMPTY_PLACEHOLDER(Keys.RESULTS_NO_RESULTS_TITLE_EMPTY_PLACEHOLDER),
    RESULTS_OF_ASSIGNMENTS_TITLE(Keys.RESULTS_OF_ASSIGNMENTS_TITLE),
    RESULTS_OF_TERMS_TITLE(Keys.RESULTS_OF_TERMS_TITLE),
    RESULTS_RESULT_TERM_UPCOMING(Keys.RESULTS_RESULT_TERM_UPCOMING),
    RESULTS_RESULT_TITLE(Keys.RESULTS_RESULT_TITLE),
    RESULTS_STUDENT_RESULT_TITLE(Keys.RESULTS_STUDENT_RESULT_TITLE),
    RESULTS_TITLE(Keys.RESULTS_TITLE),
    ROOT_FEATURE_UNAVAILABLE_ERROR_MESSAGE(Keys.ROOT_FEATURE_UNAVAILABLE_ERROR_MESSAGE),
    ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE(Keys.ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE),
    ROOT_GENERIC_ERROR_MESSAGE(Keys.ROOT_GENERIC_ERROR_MESSAGE),
    ROOT_GENERIC_ERROR_TITLE(Keys.ROOT_GENERIC_ERROR_TITLE),
    ROOT_LINK_CHILD_BUTTON_TITLE(Keys.ROOT_LINK_CHILD_BUTTON_TITLE),
    ROOT_LOGIN_BUTTON_TITLE(Keys.ROOT_LOGIN_BUTTON_TITLE),
    ROOT_LOGOUT_BUTTON_TITLE(Keys.ROOT_LOGOUT_BUTTON_TITLE),
    ROOT_NO_CHILD_ERROR_MESSAGE(Keys.ROOT_NO_CHILD_ERROR_MESSAGE),
    ROOT_NO_FEATURES_AVAILABLE_ERROR_TITLE(Keys.ROOT_NO_FEATURES_AVAILABLE_ERROR_TITLE),
    ROOT_NO_SUBSCRIPTION_ERROR_MESSAGE(Keys.ROOT_NO_SUBSCRIPTION_ERROR_MESSAGE),
    ROOT_RETRY_BUTTON_TITLE(Keys.ROOT_RETRY_BUTTON_TITLE),
    SCHEDULE_ABSENCE(Keys.SCHEDULE_ABSENCE),
    SCHEDULE_DETENTION(Keys.SCHEDULE_DETENTION),
    SCHEDULE_DETENTION_EVALUATION(Keys.SCHEDULE_DETENTION_EVALUATION),
    SCHEDULE_DETENTION_GIVER(Keys.SCHEDULE_DETENTION_GIVER),
    SCHEDULE_DETENTION_MONITOR(Keys.SCHEDULE_DETENTION_MONITOR),
    SCHEDULE_LATE(Keys.SCHEDULE_LATE),
    SCHEDULE_TITLE(Keys.SCHEDULE_TITLE),
    SCHEDULES_EMPTY_PLACEHOLDER_MESSAGE(Keys.SCHEDULES_EMPTY_PLACEHOLDER_MESSAGE),
    SCHEDULES_EMPTY_PLACEHOLDER_TITLE(Keys.SCHEDULES_EMPTY_PLACEHOLDER_TITLE),
    SUBJECTS_EMPTY_PLACEHOLDER_MESSAGE(Keys.SUBJECTS_EMPTY_PLACEHOLDER_MESSAGE),
    SUBJECTS_EMPTY_PLACEHOLDER_TITLE(Keys.SUBJECTS_EMPTY_PLACEHOLDER_TITLE),
    SUBJECTS_FEATURE_UNAVAILABLE_WITH_DATE_MESSAGE(Keys.SUBJECTS_FEATURE_UNAVAILABLE_WITH_DATE_MESSAGE),
    /**
     * The URL_ constants hold key strings such as "url_privacy_policy", not addresses; any address
     * they stand for is not stored in this enum.
     */
    URL_EXPLANATION_VIDEO(Keys.URL_EXPLANATION_VIDEO),
    URL_PRIVACY_POLICY(Keys.URL_PRIVACY_POLICY),
    URL_TERMS_OF_USE(Keys.URL_TERMS_OF_USE),
    YESTERDAY(Keys.YESTERDAY),
    /**
     * These last three constants break the alphabetical run above. values() returns constants in
     * declaration order and ordinal() counts from it: with 189 constants, ordinals run from 0 for
     * ABSENCE_CANCEL_BUTTON_LABEL to 188 for CLIC_ECOLE_REQUIRED_MESSAGE, and inserting a constant
     * anywhere but the end shifts the ordinal of every constant after it.
     */
    OQLF_MESSAGE(Keys.OQLF_MESSAGE),
    CLIC_ECOLE_AVAILABLE_MESSAGE(Keys.CLIC_ECOLE_AVAILABLE_MESSAGE),
    /**
     * The semicolon ends the constant list; Java requires it before any field, constructor or
     * method in an enum body, so new constants must be added before it.
     */
    CLIC_ECOLE_REQUIRED_MESSAGE(Keys.CLIC_ECOLE_REQUIRED_MESSAGE);

    /**
     * Assigned only by the constructor and not reassigned anywhere in this enum, so each constant
     * reports the same key for the life of the program; it is never null here, because every
     * argument is a string literal taken from Keys.
     */
    private String key;

    /**
     * Enum constructors are implicitly private, so the only instances are the constants listed
     * above, and no caller can create a LocalizedString with an arbitrary key.
     */
    LocalizedString(String key) {
        this.key = key;
    }

    /**
     * Satisfies the LocalizedStringKey contract by returning the stored string as is, with no
     * lookup or formatting; HOME_TABBAR_SCHEDULE_TITLE.key() returns "home_tabbar_schedule_title".
     * The inverse does not work through valueOf, which expects the constant name, so
     * valueOf("home_tabbar_schedule_title") throws IllegalArgumentException; going from a key back
     * to a constant needs a scan of values() comparing key().
     */
    @Override
    public String key() {
        return key;
    }

    /**
     * A nested interface is implicitly static, and its fields are implicitly public static final,
     * so each entry is a compile-time constant string. Such strings can appear where Java demands
     * constants, such as switch case labels and annotation values, where a call to
     * LocalizedString.key() is not allowed. Because javac inlines compile-time constants into the
     * classes that use them, changing a value here requires those classes to be recompiled as
     * well, or they keep sending the old string.
     */
    public interface Keys {
        /**
         * Entries here are sorted by character code, and 'S' sorts before '_', so ABSENCES_
         * entries precede ABSENCE_ ones and ABSENCE_DETAILS_LABEL precedes
         * ABSENCE_DETAIL_MANDATORY_ERROR_MESSAGE, the reverse of their order in the enum list.
         */
        String ABSENCES_EMPTY_PLACEHOLDER_MESSAGE = "absences_empty_placeholder_message";
        String ABSENCES_EMPTY_PLACEHOLDER_TITLE = "absences_empty_placeholder_title";
        String ABSENCES_ITEM_MOTIVE = "absences_item_motive";
        String ABSENCES_ITEM_PERIOD_FROM = "absences_item_period_from";
        String ABSENCES_ITEM_PERIOD_TO = "absences_item_period_to";
        String ABSENCES_ITEM_TYPE_ABSENCE = "absences_item_type_absence";
        String ABSENCES_ITEM_TYPE_EARLY_DEPARTURE = "absences_item_type_early_departure";
        String ABSENCES_ITEM_TYPE_LATE = "absences_item_type_late";
        String ABSENCES_NOTIFY_ABSENCE_BUTTON_TITLE = "absences_notify_absence_button_title";
        String ABSENCES_SECTION_HISTORY_TITLE = "absences_section_history_title";
        String ABSENCES_SECTION_TOMOTIVATE_TITLE = "absences_section_tomotivate_title";
        String ABSENCES_SECTION_UPCOMING_TITLE = "absences_section_upcoming_title";
        String ABSENCES_TITLE = "absences_title";
        String ABSENCE_CANCEL_BUTTON_LABEL = "absence_cancel_button_label";
        String ABSENCE_CHOOSE_A_REASON = "absence_choose_a_reason";
        String ABSENCE_DATE_ERROR_MESSAGE = "absence_date_error_message";
        String ABSENCE_DATE_ERROR_TITLE = "absence_date_error_title";
        String ABSENCE_DATE_LABEL = "absence_date_label";
        String ABSENCE_DETAILS_LABEL = "absence_details_label";
        String ABSENCE_DETAILS_PLACEHOLDER = "absence_details_placeholder";
        String ABSENCE_DETAIL_MANDATORY_ERROR_MESSAGE = "absence_detail_mandatory_error_message";
        String ABSENCE_DETAIL_MANDATORY_ERROR_TITLE = "absence_detail_mandatory_error_title";
        String ABSENCE_ERROR = "absence_error";
        String ABSENCE_ERROR_DEFAULT_ACTION = "absence_error_default_action";
        String ABSENCE_FROM_LABEL = "absence_from_label";
        String ABSENCE_FULL_DAY_SWITCH_LABEL = "absence_full_day_switch_label";
        String ABSENCE_HOURS_ERROR_MESSAGE = "absence_hours_error_message";
        String ABSENCE_HOURS_ERROR_TITLE = "absence_hours_error_title";
        String ABSENCE_REASON_OTHER_DESCRIPTION = "absence_reason_other_description";
        String ABSENCE_REASON_PICKER_LABEL = "absence_reason_picker_label";
        String ABSENCE_TO_LABEL = "absence_to_label";
        String AUTHENTICATION_TITLE = "authentication_title";
        String AVIS_ABSENCE_ABSENCE_TITLE = "avis_absence_absence_title";
        String CANCEL_BUTTON_LABEL = "cancel_button_label";
        String CHANGE_ACCOUNT_BUTTON_LABEL = "change_account_button_label";
        String CHILDREN_ADDED_DIALOG_MESSAGE = "children_added_dialog_message";
        String CHILDREN_ADDED_DIALOG_TITLE = "children_added_dialog_title";
        String CHILDREN_EMPTY_PLACEHOLDER_MESSAGE = "children_empty_placeholder_message";
        String CHILDREN_EMPTY_PLACEHOLDER_TITLE = "children_empty_placeholder_title";
        String CHILDREN_TITLE = "children_title";
        String CLASSROOM = "classroom";
        /**
         * The CLIC_ECOLE_ keys sit in sorted position here even though their constants close the
         * enum list; where a field sits in Keys has no effect on ordinals.
         */
        String CLIC_ECOLE_AVAILABLE_MESSAGE = "clic_ecole_available_message";
        String CLIC_ECOLE_REQUIRED_MESSAGE = "clic_ecole_required_message";
        String CONNECTION_ERROR_SERVICE_OFFLINE_MESSAGE = "connection_error_service_offline_message";
        String CONNECTION_ERROR_TITLE = "connection_error_title";
        String CONTACT_US_BUTTON_TITLE = "contact_us_button_title";
        String CONTACT_US_TITLE = "contact_us_title";
        String DAYCARE_TECHNICIAN_LABEL = "daycare_technician_label";
        String DELETE_ABSENCE_ACTION_BUTTON_LABEL = "delete_absence_action_button_label";
        String DIRECTION_LABEL = "direction_label";
        String ELAPSED_HOUR = "elapsed_hour";
        String ELAPSED_HOURS = "elapsed_hours";
        String ELAPSED_MINUTE = "elapsed_minute";
        String ELAPSED_MINUTES = "elapsed_minutes";
        String EVALUATION_DESCRIPTION_TITLE = "evaluation_description_title";
        String EVALUATION_LEGEND = "evaluation_legend";
        String GENERIC_ERROR_MESSAGE = "generic_error_message";
        String GENERIC_ERROR_MESSAGE_DESCRIPTION = "generic_error_message_description";
        String GENERIC_MANDATORY = "generic_mandatory";
        String GENERIC_OK = "generic_ok";
        String GENERIC_REFRESH = "generic_refresh";
        String GENERIC_RETRY = "generic_retry";
        String HOMEWORK_LEGEND = "homework_legend";
        String HOME_SWITCHER_MANAGE_CHILDREN = "home_switcher_manage_children";
        String HOME_TABBAR_ABSENCES_TITLE = "home_tabbar_absences_title";
        String HOME_TABBAR_MESSAGES_TITLE = "home_tabbar_messages_title";
        String HOME_TABBAR_MORE_TITLE = "home_tabbar_more_title";
        String HOME_TABBAR_NOTIFICATIONS_TITLE = "home_tabbar_notifications_title";
        String HOME_TABBAR_SCHEDULE_TITLE = "home_tabbar_schedule_title";
        String INSTITUTION_EMPTY_PLACEHOLDER_MESSAGE = "institution_empty_placeholder_message";
        String INSTITUTION_EMPTY_PLACEHOLDER_TITLE = "institution_empty_placeholder_title";
        String LINK_CHILD_ACTION_BUTTON_LABEL = "link_child_action_button_label";
        String LINK_CHILD_BIRTHDATE_LABEL = "link_child_birthdate_label";
        String LINK_CHILD_CHILD_INFO_TITLE = "link_child_child_info_title";
        String LINK_CHILD_EMAIL_HELPER_LABEL = "link_child_email_helper_label";
        String LINK_CHILD_EMAIL_LABEL = "link_child_email_label";
        String LINK_CHILD_FIELD_INVALID_FORMAT = "link_child_field_invalid_format";
        String LINK_CHILD_FIRSTNAME_LABEL = "link_child_firstname_label";
        String LINK_CHILD_IDENTIFICATION_HELPER_LABEL = "link_child_identification_helper_label";
        String LINK_CHILD_IDENTIFICATION_LABEL = "link_child_identification_label";
        String LINK_CHILD_LASTNAME_LABEL = "link_child_lastname_label";
        String LINK_CHILD_PIN_LABEL = "link_child_pin_label";
        String LINK_CHILD_PIN_SWITCH_LABEL = "link_child_pin_switch_label";
        String LINK_CHILD_PRIVATE_SCHOOL_LABEL = "link_child_private_school_label";
        String LINK_CHILD_PRIVATE_SCHOOL_SWITCH_LABEL = "link_child_private_school_switch_label";
        String LINK_CHILD_SCHOOL_BOARD_LABEL = "link_child_school_board_label";
        String LINK_CHILD_SCHOOL_INFO_TITLE = "link_child_school_info_title";
        String LINK_CHILD_SUBMISSION_ERROR_MESSAGE = "link_child_submission_error_message";
        String LINK_CHILD_SUBMISSION_ERROR_TITLE = "link_child_submission_error_title";
        String LINK_CHILD_TITLE = "link_child_title";
        String MAINTENANCE_MODE_MESSAGE = "maintenance_mode_message";
        String MESSAGES_TITLE = "messages_title";
        String MESSAGE_EMPTY_PLACEHOLDER_MESSAGE = "message_empty_placeholder_message";
        String MESSAGE_EMPTY_PLACEHOLDER_TITLE = "message_empty_placeholder_title";
        String MESSAGE_INTERVENTION = "message_intervention";
        String MESSAGE_MEMO_INTERVENTION_DATE = "message_memo_intervention_date";
        String MESSAGE_MEMO_INTERVENTION_STATUS = "message_memo_intervention_status";
        String MESSAGE_MEMO_INTERVENTION_STATUS_COMPLETED = "message_memo_intervention_status_completed";
        String MESSAGE_MEMO_INTERVENTION_STATUS_IN_PROGRESS = "message_memo_intervention_status_in_progress";
        String MESSAGE_TYPE_ALERT = "message_type_alert";
        String MESSAGE_TYPE_COMMUNIQUE = "message_type_communique";
        String MESSAGE_TYPE_COMMUNIQUE_GEOBUS = "message_type_communique_geobus";
        String MESSAGE_TYPE_INTERVENTION = "message_type_intervention";
        String MESSAGE_TYPE_MEMO = "message_type_memo";
        String MESSAGE_TYPE_OBSERVATION = "message_type_observation";
        String MESSAGE_TYPE_PUBLICATION = "message_type_publication";
        String MESSAGE_TYPE_RETENUE = "message_type_retenue";
        String MORE_ABSENCES_SECTION_TITLE = "more_absences_section_title";
        String MORE_HELP_TITLE = "more_help_title";
        String MORE_LOGOUT_BUTTON_TITLE = "more_logout_button_title";
        String MORE_MESSAGES_SECTION_TITLE = "more_messages_section_title";
        String MORE_MOZAIK_PORTAIL_TITLE = "more_mozaik_portail_title";
        String MORE_NEED_HELP_LINK_TITLE = "more_need_help_link_title";
        String MORE_NOTIFICATIONS_SECTION_TITLE = "more_notifications_section_title";
        String MORE_NOTIFICATION_SETTINGS_TITLE = "more_notification_settings_title";
        String MORE_PRIVACY_POLICY_TITLE = "more_privacy_policy_title";
        String MORE_RESULTS_TITLE = "more_results_title";
        String MORE_TERMS_OF_USE_TITLE = "more_terms_of_use_title";
        String MORE_VIDEO_TITLE = "more_video_title";
        String MOTIVATE_ABSENCE_ACTION_BUTTON_LABEL = "motivate_absence_action_button_label";
        String MOTIVATE_ABSENCE_TITLE = "motivate_absence_title";
        String NOTIFICATION_DATE = "notification_date";
        String NOTIFICATION_EMPTY_PLACEHOLDER_MESSAGE = "notification_empty_placeholder_message";
        String NOTIFICATION_SETTINGS_PERMISSION_ACTION_BUTTON = "notification_settings_permission_action_button";
        String NOTIFICATION_SETTINGS_PERMISSION_ERROR_MESSAGE = "notification_settings_permission_error_message";
        String NOTIFICATION_SETTINGS_PERMISSION_ERROR_TITLE = "notification_settings_permission_error_title";
        String NOTIFICATION_SETTINGS_TITLE = "notification_settings_title";
        String NOTIFICATION_SETTINGS_UNAVAILABLE_SECTION_TITLE = "notification_settings_unavailable_section_title";
        String NOTIFICATION_SETTINGS_UPDATE_ERROR_MESSAGE = "notification_settings_update_error_message";
        String NOTIFICATION_SETTINGS_UPDATE_ERROR_TITLE = "notification_settings_update_error_title";
        String NOTIFICATION_SUBTITLE = "notification_subtitle";
        String NOTIFICATION_USER_GREATING = "notification_user_greating";
        String NOTIFICATION_USER_GREETING = "notification_user_greeting";
        String NOTIFY_ABSENCE_ACTION_BUTTON_LABEL = "notify_absence_action_button_label";
        String NOTIFY_ABSENCE_CANCEL_BUTTON_LABEL = "notify_absence_cancel_button_label";
        String NOTIFY_ABSENCE_CONFIRM_BUTTON_LABEL = "notify_absence_confirm_button_label";
        String NOTIFY_ABSENCE_DATE_LABEL = "notify_absence_date_label";
        String NOTIFY_ABSENCE_DETAILS_LABEL = "notify_absence_details_label";
        String NOTIFY_ABSENCE_DETAILS_PLACEHOLDER = "notify_absence_details_placeholder";
        String NOTIFY_ABSENCE_ERROR = "notify_absence_error";
        String NOTIFY_ABSENCE_FROM_LABEL = "notify_absence_from_label";
        String NOTIFY_ABSENCE_FULL_DAY_SWITCH_LABEL = "notify_absence_full_day_switch_label";
        String NOTIFY_ABSENCE_NO_REASON = "notify_absence_no_reason";
        String NOTIFY_ABSENCE_REASON_PICKER_LABEL = "notify_absence_reason_picker_label";
        String NOTIFY_ABSENCE_TITLE = "notify_absence_title";
        String NOTIFY_ABSENCE_TO_LABEL = "notify_absence_to_label";
        /**
         * Moving a field within Keys is harmless, since interface constants have no ordinal and
         * are referenced only by name.
         */
        String NOW = "now";
        String OQLF_MESSAGE = "oqlf_message";
        String RESULTS_ASSIGNMENTS_TITLE = "results_assignments_title";
        String RESULTS_COMPETENCIES_TITLE = "results_competencies_title";
        String RESULTS_ETAPE_DATE_DESCRIPTION = "results_etape_date_description";
        String RESULTS_ETAPE_TITLE_INDEX = "results_etape_title_index";
        String RESULTS_EVALUATED_COMPETENCY_TITLE = "results_evaluated_competency_title";
        String RESULTS_GROUP_AVERAGE_RESULT_TITLE = "results_group_average_result_title";
        String RESULTS_NO_RESULTS_MESSAGE_EMPTY_PLACEHOLDER = "results_no_results_message_empty_placeholder";
        String RESULTS_NO_RESULTS_TITLE_EMPTY_PLACEHOLDER = "results_no_results_title_empty_placeholder";
        String RESULTS_OF_ASSIGNMENTS_TITLE = "results_of_assignments_title";
        String RESULTS_OF_TERMS_TITLE = "results_of_terms_title";
        String RESULTS_RESULT_TERM_UPCOMING = "results_result_term_upcoming";
        String RESULTS_RESULT_TITLE = "results_result_title";
        String RESULTS_STUDENT_RESULT_TITLE = "results_student_result_title";
        String RESULTS_TITLE = "results_title";
        String ROOT_FEATURE_UNAVAILABLE_ERROR_MESSAGE = "root_feature_unavailable_error_message";
        String ROOT_FEATURE_UNAVAILABLE_ERROR_TITLE = "root_feature_unavailable_error_title";
        String ROOT_GENERIC_ERROR_MESSAGE = "root_generic_error_message";
        String ROOT_GENERIC_ERROR_TITLE = "root_generic_error_title";
        String ROOT_LINK_CHILD_BUTTON_TITLE = "root_link_child_button_title";
        String ROOT_LOGIN_BUTTON_TITLE = "root_login_button_title";
        String ROOT_LOGOUT_BUTTON_TITLE = "root_logout_button_title";
        String ROOT_NO_CHILD_ERROR_MESSAGE = "root_no_child_error_message";
        String ROOT_NO_FEATURES_AVAILABLE_ERROR_TITLE = "root_no_features_available_error_title";
        String ROOT_NO_SUBSCRIPTION_ERROR_MESSAGE = "root_no_subscription_error_message";
        String ROOT_RETRY_BUTTON_TITLE = "root_retry_button_title";
        /**
         * SCHEDULES_ precedes SCHEDULE_ here, the reverse of the enum order, for the same
         * character-code reason as the ABSENCES_ entries at the top.
         */
        String SCHEDULES_EMPTY_PLACEHOLDER_MESSAGE = "schedules_empty_placeholder_message";
        String SCHEDULES_EMPTY_PLACEHOLDER_TITLE = "schedules_empty_placeholder_title";
        String SCHEDULE_ABSENCE = "schedule_absence";
        String SCHEDULE_DETENTION = "schedule_detention";
        String SCHEDULE_DETENTION_EVALUATION = "schedule_detention_evaluation";
        String SCHEDULE_DETENTION_GIVER = "schedule_detention_giver";
        String SCHEDULE_DETENTION_MONITOR = "schedule_detention_monitor";
        String SCHEDULE_LATE = "schedule_late";
        String SCHEDULE_TITLE = "schedule_title";
        String SUBJECTS_EMPTY_PLACEHOLDER_MESSAGE = "subjects_empty_placeholder_message";
        String SUBJECTS_EMPTY_PLACEHOLDER_TITLE = "subjects_empty_placeholder_title";
        String SUBJECTS_FEATURE_UNAVAILABLE_WITH_DATE_MESSAGE = "subjects_feature_unavailable_with_date_message";
        String URL_EXPLANATION_VIDEO = "url_explanation_video";
        String URL_PRIVACY_POLICY = "url_privacy_policy";
        String URL_TERMS_OF_USE = "url_terms_of_use";
        /**
         * Adding a key takes two edits: a field in this interface and a constant of the same name
         * placed before the enum's semicolon. Changing a value here changes the key that every
         * compiled caller sends, once those callers are recompiled.
         */
        String YESTERDAY = "yesterday";
    }
}
