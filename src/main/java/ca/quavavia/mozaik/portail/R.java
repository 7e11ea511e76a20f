package ca.quavavia.mozaik.portail;

public final class R {

    public static final class color {
        public static int alabaster = 2131034139;
        public static int bg_notifications_color = 2131034146;
        public static int bright_gray = 2131034155;
        public static int colorAccent = 2131034168;
        public static int colorPrimary = 2131034178;
        public static int colorPrimaryDark = 2131034179;
        public static int cornflowerBlue = 2131034191;
        public static int detention_border = 2131034231;
        public static int disabled_control_color = 2131034236;
        public static int email_button_color_states = 2131034237;
        public static int ford_gray = 2131034240;
        public static int gainsboro = 2131034243;
        public static int limed_spruce = 2131034246;
        public static int menu_item_text_color_states = 2131034887;
        public static int monza = 2131034888;
        public static int mozaikBlue = 2131034889;
        public static int mozaikDarkBlue = 2131034890;
        public static int mozaikLightBlue = 2131034891;
        public static int pumpkin_skin = 2131034958;
        public static int regentGray = 2131034959;
        public static int shuttle_grey = 2131034966;
        public static int splashScreenColorStart = 2131034967;
        public static int textinput_icon_color_states = 2131034974;
        public static int venice_blue = 2131034978;
        public static int very_dark_gray = 2131034979;
        public static int very_light_gray = 2131034980;
        public static int white_smoke = 2131034983;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_button_radius = 2131099729;
        public static int bottom_list_padding = 2131099733;
        public static int bottom_navigation_icon = 2131099736;
        public static int bottom_navigation_margin_top_active = 2131099738;
        public static int bottom_navigation_margin_top_inactive = 2131099739;
        public static int bottom_navigation_notification_margin_left = 2131099744;
        public static int bottom_navigation_notification_margin_left_active = 2131099745;
        public static int bottom_navigation_notification_margin_top_classic = 2131099748;
        public static int bottom_navigation_notification_text_size = 2131099751;
        public static int bottom_navigation_text_size = 2131099763;
        public static int btn_icon_min_size = 2131099770;
        public static int btn_icon_padding = 2131099771;
        public static int button_corner_radius = 2131099772;
        public static int card_corner_radius = 2131099773;
        public static int card_elevation = 2131099774;
        public static int enfant_image_size = 2131099842;
        public static int enfant_image_view_size = 2131099843;
        public static int horaire_detail_element_margin_top = 2131099857;
        public static int horaire_margin_end = 2131099858;
        public static int horaire_margin_start = 2131099859;
        public static int large_button_corner_radius = 2131099863;
        public static int legend_icon_padding = 2131099865;
        public static int legend_marging_top = 2131099866;
        public static int message_item_margin_start_end = 2131100350;
        public static int message_item_more_detail_margin_start_end = 2131100351;
        public static int more_margin_start_end = 2131100352;
        public static int nous_joindre_margin_start_end = 2131100569;
        public static int page_title_margin_start_end = 2131100572;
        public static int page_title_margin_top = 2131100573;
        public static int resultat_guideline_avg_percent = 2131100581;
        public static int resultat_guideline_note_percent = 2131100582;
        public static int resultat_item_margin_start_end = 2131100583;
        public static int separator_margin_start_end = 2131100584;
        public static int tab_bar_elevation = 2131100598;
        public static int text_field_button_radius = 2131100599;
        public static int time_picker_corner_radius = 2131100602;
        public static int toolbar_elevation = 2131100604;
        public static int toolbar_height = 2131100605;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_detention_period = 2131165307;
        public static int bg_enfant_image = 2131165308;
        public static int bg_logout_button_root = 2131165309;
        public static int bg_message_icon_shadow = 2131165310;
        public static int bg_notification_enfant = 2131165311;
        public static int bg_splash = 2131165312;
        public static int button_primary = 2131165321;
        public static int button_secondary = 2131165322;
        public static int button_white = 2131165323;
        public static int divider_more_row_item = 2131165348;
        public static int ic_absence_filled = 2131165351;
        public static int ic_absences = 2131165352;
        public static int ic_absences_empty_placeholder = 2131165353;
        public static int ic_accompanying_note = 2131165354;
        public static int ic_add_child = 2131165355;
        public static int ic_alert = 2131165356;
        public static int ic_arrow = 2131165357;
        public static int ic_arrow_next = 2131165359;
        public static int ic_arrow_previous = 2131165360;
        public static int ic_badge = 2131165361;
        public static int ic_baseline_info = 2131165362;
        public static int ic_calendar = 2131165363;
        public static int ic_clock = 2131165371;
        public static int ic_clock_grey = 2131165373;
        public static int ic_close_white = 2131165374;
        public static int ic_daycare = 2131165375;
        public static int ic_detention = 2131165376;
        public static int ic_dialog_error = 2131165377;
        public static int ic_dialog_success = 2131165378;
        public static int ic_disclosure_indicator = 2131165379;
        public static int ic_disclosure_indicator_down = 2131165380;
        public static int ic_enfants_empty_placeholder = 2131165381;
        public static int ic_error = 2131165382;
        public static int ic_evaluated_competency = 2131165383;
        public static int ic_evaluation = 2131165384;
        public static int ic_generic_error = 2131165385;
        public static int ic_geobus = 2131165386;
        public static int ic_homework = 2131165387;
        public static int ic_intervention_directe = 2131165388;
        public static int ic_intervention_environnement = 2131165389;
        public static int ic_intervention_professionnelle = 2131165390;
        public static int ic_late_arrival = 2131165392;
        public static int ic_launcher_background = 2131165393;
        public static int ic_launcher_foreground = 2131165394;
        public static int ic_manage_children = 2131165398;
        public static int ic_messages = 2131165399;
        public static int ic_messages_empty_placeholder = 2131165400;
        public static int ic_more = 2131165401;
        public static int ic_more_row_item_help = 2131165402;
        public static int ic_more_row_item_info = 2131165403;
        public static int ic_more_row_item_mozaik_portail = 2131165404;
        public static int ic_more_row_item_notification_settings = 2131165405;
        public static int ic_more_section_item_results = 2131165406;
        public static int ic_network_error = 2131165411;
        public static int ic_no_photo_user = 2131165412;
        public static int ic_notif_absences = 2131165413;
        public static int ic_notif_default = 2131165414;
        public static int ic_notif_finances = 2131165415;
        public static int ic_notif_messages = 2131165416;
        public static int ic_notif_resultats = 2131165417;
        public static int ic_notifications = 2131165418;
        public static int ic_notifications_empty_placeholder = 2131165419;
        public static int ic_observation_a_modifier = 2131165420;
        public static int ic_observation_a_surveiller = 2131165421;
        public static int ic_observation_affectif = 2131165422;
        public static int ic_observation_cognitif = 2131165423;
        public static int ic_observation_cognitif_memoire_travail = 2131165424;
        public static int ic_observation_grave = 2131165425;
        public static int ic_observation_neutre = 2131165426;
        public static int ic_observation_positive = 2131165427;
        public static int ic_observation_renforcement = 2131165428;
        public static int ic_observation_social = 2131165429;
        public static int ic_other_enfant_switcher_notification = 2131165430;
        public static int ic_outline_info = 2131165431;
        public static int ic_outline_mail = 2131165432;
        public static int ic_outline_person = 2131165433;
        public static int ic_outline_phone = 2131165434;
        public static int ic_outline_place = 2131165435;
        public static int ic_photo_enfants_placeholder = 2131165436;
        public static int ic_publication = 2131165437;
        public static int ic_push_notif = 2131165438;
        public static int ic_results_empty_placeholder = 2131165439;
        public static int ic_schedule = 2131165440;
        public static int ic_schedule_empty_placeholder = 2131165441;
        public static int ic_school = 2131165442;
        public static int ic_school_empty_placeholder = 2131165443;
        public static int ic_spinner_dropdown_arrow = 2131165445;
        public static int ic_spinner_dropdown_arrow_disabled = 2131165446;
        public static int ic_toolbar_mozaik_logo = 2131165447;
        public static int ic_unavailable_notifications = 2131165448;
        public static int logo_splash = 2131165451;
        public static int splash = 2131165532;

        private drawable() {
        }
    }

    public static final class font {
        public static int opensans_bold = 2131230720;
        public static int opensans_bold_italic = 2131230721;
        public static int opensans_extra_bold = 2131230722;
        public static int opensans_extra_bold_italic = 2131230723;
        public static int opensans_italic = 2131230724;
        public static int opensans_light = 2131230725;
        public static int opensans_light_italic = 2131230726;
        public static int opensans_regular = 2131230727;
        public static int opensans_semi_bold = 2131230728;
        public static int opensans_semi_bold_italic = 2131230729;

        private font() {
        }
    }

    public static final class id {
        public static int accompanying_note_icon = 2131296305;
        public static int action_button = 2131296317;
        public static int add_child_button = 2131296331;
        public static int adresse = 2131296334;
        public static int adresseIcon = 2131296335;
        public static int arrow = 2131296346;
        public static int assiduite_constraint = 2131296348;
        public static int assiduite_icon = 2131296349;
        public static int assiduite_legend = 2131296350;
        public static int badge = 2131296357;
        public static int barrier = 2131296358;
        public static int bottom_divider = 2131296366;
        public static int bottom_navigation = 2131296367;
        public static int buttonCalendar = 2131296384;
        public static int buttonNext = 2131296385;
        public static int buttonPrevious = 2131296387;
        public static int button_confirm = 2131296388;
        public static int child_info_title = 2131296404;
        public static int codePostal = 2131296412;
        public static int competencies = 2131296414;
        public static int competencies_rv = 2131296415;
        public static int competencies_separator = 2131296416;
        public static int competency_icon = 2131296417;
        public static int competency_label = 2131296418;
        public static int competency_title = 2131296419;
        public static int confirm_action = 2131296421;
        public static int container_view = 2131296425;
        public static int content = 2131296426;
        public static int content_container = 2131296428;
        public static int cote_button = 2131296433;
        public static int courriel = 2131296435;
        public static int courrielContact = 2131296436;
        public static int course = 2131296437;
        public static int date = 2131296445;
        public static int date_more_detail = 2131296446;
        public static int date_picker = 2131296447;
        public static int datepicker = 2131296449;
        public static int description_label = 2131296456;
        public static int descrition = 2131296457;
        public static int detail = 2131296463;
        public static int details = 2131296464;
        public static int detention_icon = 2131296465;
        public static int disclosureIndicator = 2131296473;
        public static int email = 2131296492;
        public static int email_author = 2131296493;
        public static int email_author_more_detail = 2131296494;
        public static int email_helper = 2131296495;
        public static int email_label = 2131296496;
        public static int email_value = 2131296497;
        public static int enableSwitch = 2131296499;
        public static int enfants_fragment = 2131296503;
        public static int errorHoraireItems = 2131296506;
        public static int etapes = 2131296508;
        public static int etapes_titre = 2131296509;
        public static int evaluation = 2131296510;
        public static int evaluation_icon = 2131296511;
        public static int first_intervenant_button = 2131296520;
        public static int first_intervener_constraint = 2131296521;
        public static int first_intervener_title = 2131296522;
        public static int first_separator = 2131296523;
        public static int firstname = 2131296524;
        public static int fonction = 2131296533;
        public static int fragment_container = 2131296535;
        public static int frameLayout = 2131296537;
        public static int full_day_switch_content = 2131296539;
        public static int group = 2131296546;
        public static int group_average_label = 2131296547;
        public static int group_average_title = 2131296548;
        public static int group_description = 2131296549;
        public static int group_note_label = 2131296551;
        public static int guideline = 2131296554;
        public static int guidelineAverage = 2131296555;
        public static int guidelineNote = 2131296556;
        public static int header = 2131296557;
        public static int heure_label = 2131296559;
        public static int homework = 2131296564;
        public static int homework_icon = 2131296565;
        public static int horaires = 2131296567;
        public static int icon = 2131296570;
        public static int iconEtablissement = 2131296571;
        public static int identification = 2131296574;
        public static int image = 2131296578;
        public static int imageView = 2131296579;
        public static int lastname = 2131296592;
        public static int line = 2131296598;
        public static int link = 2131296602;
        public static int link_item_view = 2131296603;
        public static int locaux_label = 2131296608;
        public static int locaux_prefix = 2131296609;
        public static int logo = 2131296610;
        public static int logout = 2131296611;
        public static int logout_button = 2131296612;
        public static int maintenance = 2131296614;
        public static int mask_toolbar = 2131296616;
        public static int matiere_items = 2131296640;
        public static int memo_date = 2131296673;
        public static int memo_status = 2131296674;
        public static int message = 2131296675;
        public static int message_type_icon = 2131296676;
        public static int messages = 2131296677;
        public static int motif = 2131296686;
        public static int motivate_label = 2131296688;
        public static int motivate_value = 2131296689;
        public static int name = 2131296714;
        public static int nameCompletEnfant = 2131296715;
        public static int nameLabel = 2131296716;
        public static int navigation = 2131296717;
        public static int nested = 2131296725;
        public static int nomEcole = 2131296731;
        public static int nomEtablissement = 2131296732;
        public static int notification_text = 2131296739;
        public static int notification_time = 2131296740;
        public static int notification_type_icon = 2131296741;
        public static int notifications = 2131296742;
        public static int notify_absence_button = 2131296743;
        public static int nous_joindre_button = 2131296744;
        public static int nous_joindre_items = 2131296745;
        public static int observation_icon = 2131296746;
        public static int oqlf = 2131296766;
        public static int other_student_image = 2131296767;
        public static int pageTitle = 2131296772;
        public static int period = 2131296783;
        public static int period_label = 2131296784;
        public static int picture = 2131296785;
        public static int pin = 2131296786;
        public static int pin_switch_label = 2131296787;
        public static int poste = 2131296791;
        public static int private_school_switch_label = 2131296793;
        public static int progress = 2131296794;
        public static int progressBar = 2131296795;
        public static int progressBar1 = 2131296796;
        public static int recycler_view = 2131296802;
        public static int result_label = 2131296804;
        public static int result_title = 2131296805;
        public static int resultat_matiere = 2131296806;
        public static int resultat_matiere_mark = 2131296807;
        public static int retenue_detail = 2131296808;
        public static int retenue_detail_title = 2131296809;
        public static int retenue_motif = 2131296810;
        public static int row_items = 2131296818;
        public static int rv_activites = 2131296819;
        public static int rv_interlocuteurs = 2131296820;
        public static int rv_links = 2131296821;
        public static int rv_periods = 2131296822;
        public static int save_action = 2131296823;
        public static int school = 2131296828;
        public static int school_info_title = 2131296829;
        public static int second_intervenant_button = 2131296846;
        public static int second_intervener_constraint = 2131296847;
        public static int second_intervener_title = 2131296848;
        public static int second_separator = 2131296849;
        public static int section_items = 2131296850;
        public static int separator = 2131296854;
        public static int separator_group = 2131296855;
        public static int separator_student = 2131296856;
        public static int spinner_init_done = 2131296874;
        public static int student = 2131296894;
        public static int student_image = 2131296895;
        public static int student_note_label = 2131296896;
        public static int student_result_label = 2131296897;
        public static int student_result_title = 2131296898;
        public static int swipe_refresh = 2131296902;
        public static int switcher_selected_enfant = 2131296903;
        public static int telephone = 2131296920;
        public static int text = 2131296921;
        public static int textViewDate = 2131296928;
        public static int text_more_detail = 2131296933;
        public static int time_from_picker = 2131296941;
        public static int time_icon = 2131296942;
        public static int time_picker_content = 2131296943;
        public static int time_to_picker = 2131296944;
        public static int title = 2131296946;
        public static int title_more_detail = 2131296948;
        public static int toggleButton = 2131296951;
        public static int toolbar = 2131296952;
        public static int travaux = 2131296966;
        public static int travaux_titre = 2131296967;
        public static int type = 2131296969;
        public static int version = 2131296975;

        private id() {
        }
    }

    public static final class layout {
        public static int absences_section_item = 2131492892;
        public static int absences_section_period_item = 2131492893;
        public static int absences_section_title_item = 2131492894;
        public static int activity_absence = 2131492895;
        public static int activity_enfants = 2131492896;
        public static int activity_home = 2131492897;
        public static int activity_matieres = 2131492898;
        public static int activity_notification_settings = 2131492899;
        public static int activity_nous_joindre = 2131492900;
        public static int activity_resultats_matiere = 2131492901;
        public static int activity_splash_screen = 2131492902;
        public static int common_error_view = 2131492908;
        public static int enfant_image_view = 2131492925;
        public static int enfant_item = 2131492926;
        public static int enfants_empty_view = 2131492927;
        public static int fragment_absences = 2131492928;
        public static int fragment_enfants = 2131492929;
        public static int fragment_horaires = 2131492930;
        public static int fragment_link_child = 2131492931;
        public static int fragment_messages = 2131492932;
        public static int fragment_more = 2131492933;
        public static int fragment_notifications = 2131492934;
        public static int horaires_activite_item = 2131492935;
        public static int horaires_activite_link_item = 2131492936;
        public static int horaires_item_view = 2131492937;
        public static int infinite_list_loading = 2131492940;
        public static int maintenance_view = 2131492946;
        public static int matiere_item_view = 2131492961;
        public static int messages_item_view = 2131492978;
        public static int more_row_item_view = 2131492979;
        public static int more_section_item_view = 2131492980;
        public static int notification_setting_item = 2131493017;
        public static int notification_settings_section_item = 2131493018;
        public static int notifications_item_view = 2131493030;
        public static int nous_joindre_etablissement_item_view = 2131493031;
        public static int nous_joindre_interlocuteur_item_view = 2131493032;
        public static int oqlf_view = 2131493033;
        public static int page_subtitle = 2131493034;
        public static int page_title = 2131493035;
        public static int reason_picker_item = 2131493036;
        public static int resultat_matiere_etape_detail_item = 2131493037;
        public static int resultat_matiere_etape_item = 2131493038;
        public static int resultat_matiere_item = 2131493039;
        public static int resultat_matiere_note_detail_item = 2131493040;
        public static int resultat_matiere_travail_item = 2131493041;
        public static int switcher_enfant_item_view = 2131493046;
        public static int switcher_enfant_manage_item = 2131493047;
        public static int switcher_enfants_view = 2131493048;
        public static int switcher_selected_enfant_view = 2131493049;

        private layout() {
        }
    }

    public static final class menu {
        public static int absence_menu = 2131623936;
        public static int link_child_menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886127;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886128;
        public static int default_web_client_id = 2131886149;
        public static int firebase_database_url = 2131886160;
        public static int flavor_app_name = 2131886161;
        public static int gcm_defaultSenderId = 2131886162;
        public static int google_api_key = 2131886163;
        public static int google_app_id = 2131886164;
        public static int google_crash_reporting_api_key = 2131886165;
        public static int google_storage_bucket = 2131886166;
        public static int project_id = 2131886315;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int ButtonIconOnlyStyle = 2131951904;
        public static int EmailButtonStyle = 2131951908;
        public static int ErrorDialog = 2131951909;
        public static int ErrorDialog_BodyTextStyleCenter = 2131951910;
        public static int ErrorDialog_TitlePaneStyleCenter = 2131951911;
        public static int ErrorDialog_TitleTextStyleCenter = 2131951912;
        public static int FullScreenDialog = 2131951913;
        public static int OutlinedButtonIconOnlyStyle = 2131951934;
        public static int PageTitleStyle = 2131951935;
        public static int ProgressBarTheme = 2131951950;
        public static int ScreenLoadingProgressTheme = 2131951968;
        public static int SplashTheme = 2131952031;
        public static int ToolbarTheme = 2131952376;
        public static int ToolbarTitleTextAppearance = 2131952377;

        private style() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2132082688;
        public static int locale_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
