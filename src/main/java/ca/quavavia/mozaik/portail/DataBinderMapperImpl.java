/*
 * Maps this module's data-bound layouts to binding objects, and answers reverse lookups from a
 * root-view tag to a layout id and from a binding-variable index to a name. A static
 * SparseIntArray turns a layout resource id into a small local id from 1 to 48. A switch on that
 * local id checks the root view's tag string and then constructs the matching binding, or throws
 * when the tag is missing or does not match. Layout ids outside the table make both getDataBinder
 * overloads return null. Two nested holder classes keep the reverse tables, which are filled once
 * when each class is first touched and only read after that. collectDependencies hands back three
 * further mappers from other packages.
 */
package ca.quavavia.mozaik.portail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.quavavia.mozaik.portail.databinding.AbsencesSectionItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.AbsencesSectionPeriodItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.AbsencesSectionTitleItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityAbsenceBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityEnfantsBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityHomeBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityMatieresBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityNotificationSettingsBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityNousJoindreBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivityResultatsMatiereBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ActivitySplashScreenBindingImpl;
import ca.quavavia.mozaik.portail.databinding.CommonErrorViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.EnfantImageViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.EnfantItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.EnfantsEmptyViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentAbsencesBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentEnfantsBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentHorairesBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentLinkChildBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentMessagesBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentMoreBindingImpl;
import ca.quavavia.mozaik.portail.databinding.FragmentNotificationsBindingImpl;
import ca.quavavia.mozaik.portail.databinding.HorairesActiviteItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.HorairesActiviteLinkItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.HorairesItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.InfiniteListLoadingBindingImpl;
import ca.quavavia.mozaik.portail.databinding.MaintenanceViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.MatiereItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.MessagesItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.MoreRowItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.MoreSectionItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.NotificationSettingItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.NotificationSettingsSectionItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.NotificationsItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.NousJoindreEtablissementItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.NousJoindreInterlocuteurItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.OqlfViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.PageSubtitleBindingImpl;
import ca.quavavia.mozaik.portail.databinding.PageTitleBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereEtapeDetailItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereEtapeItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereNoteDetailItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.ResultatMatiereTravailItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantItemViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantManageItemBindingImpl;
import ca.quavavia.mozaik.portail.databinding.SwitcherEnfantsViewBindingImpl;
import ca.quavavia.mozaik.portail.databinding.SwitcherSelectedEnfantViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables here are keyed on the same 48 layouts: a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view switch and a tag in InnerLayoutIdLookup.
 * Adding or removing a layout means changing all four together, or lookup and construction fall
 * out of step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on this by treating any result above 0 as a layout of this module. The
   * values follow the alphabetical order of the layout names and only need to be distinct and
   * positive.
   */
  private static final int LAYOUT_ABSENCESSECTIONITEM = 1;

  private static final int LAYOUT_ABSENCESSECTIONPERIODITEM = 2;

  private static final int LAYOUT_ABSENCESSECTIONTITLEITEM = 3;

  private static final int LAYOUT_ACTIVITYABSENCE = 4;

  private static final int LAYOUT_ACTIVITYENFANTS = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYMATIERES = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYNOUSJOINDRE = 9;

  private static final int LAYOUT_ACTIVITYRESULTATSMATIERE = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_COMMONERRORVIEW = 12;

  private static final int LAYOUT_ENFANTIMAGEVIEW = 13;

  private static final int LAYOUT_ENFANTITEM = 14;

  private static final int LAYOUT_ENFANTSEMPTYVIEW = 15;

  private static final int LAYOUT_FRAGMENTABSENCES = 16;

  private static final int LAYOUT_FRAGMENTENFANTS = 17;

  private static final int LAYOUT_FRAGMENTHORAIRES = 18;

  private static final int LAYOUT_FRAGMENTLINKCHILD = 19;

  private static final int LAYOUT_FRAGMENTMESSAGES = 20;

  private static final int LAYOUT_FRAGMENTMORE = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 22;

  private static final int LAYOUT_HORAIRESACTIVITEITEM = 23;

  private static final int LAYOUT_HORAIRESACTIVITELINKITEM = 24;

  private static final int LAYOUT_HORAIRESITEMVIEW = 25;

  private static final int LAYOUT_INFINITELISTLOADING = 26;

  private static final int LAYOUT_MAINTENANCEVIEW = 27;

  private static final int LAYOUT_MATIEREITEMVIEW = 28;

  private static final int LAYOUT_MESSAGESITEMVIEW = 29;

  private static final int LAYOUT_MOREROWITEMVIEW = 30;

  private static final int LAYOUT_MORESECTIONITEMVIEW = 31;

  private static final int LAYOUT_NOTIFICATIONSETTINGITEM = 32;

  private static final int LAYOUT_NOTIFICATIONSETTINGSSECTIONITEM = 33;

  private static final int LAYOUT_NOTIFICATIONSITEMVIEW = 34;

  private static final int LAYOUT_NOUSJOINDREETABLISSEMENTITEMVIEW = 35;

  private static final int LAYOUT_NOUSJOINDREINTERLOCUTEURITEMVIEW = 36;

  private static final int LAYOUT_OQLFVIEW = 37;

  private static final int LAYOUT_PAGESUBTITLE = 38;

  private static final int LAYOUT_PAGETITLE = 39;

  private static final int LAYOUT_RESULTATMATIEREETAPEDETAILITEM = 40;

  private static final int LAYOUT_RESULTATMATIEREETAPEITEM = 41;

  private static final int LAYOUT_RESULTATMATIEREITEM = 42;

  private static final int LAYOUT_RESULTATMATIERENOTEDETAILITEM = 43;

  private static final int LAYOUT_RESULTATMATIERETRAVAILITEM = 44;

  private static final int LAYOUT_SWITCHERENFANTITEMVIEW = 45;

  private static final int LAYOUT_SWITCHERENFANTMANAGEITEM = 46;

  private static final int LAYOUT_SWITCHERENFANTSVIEW = 47;

  /**
   * This is the highest local id, 48, which matches the capacity given to both lookup tables
   * below.
   */
  private static final int LAYOUT_SWITCHERSELECTEDENFANTVIEW = 48;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 48
   * equals the number of puts in the static block, so the backing arrays do not need to grow while
   * it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // SparseIntArray keeps its keys sorted and places each put by binary search, so the order of
    // these calls does not matter. A repeated key would replace the earlier value rather than add
    // a second entry. The block runs once, during class initialization, before any getDataBinder
    // call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.absences_section_item, LAYOUT_ABSENCESSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.absences_section_period_item, LAYOUT_ABSENCESSECTIONPERIODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.absences_section_title_item, LAYOUT_ABSENCESSECTIONTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_absence, LAYOUT_ACTIVITYABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enfants, LAYOUT_ACTIVITYENFANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matieres, LAYOUT_ACTIVITYMATIERES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nous_joindre, LAYOUT_ACTIVITYNOUSJOINDRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultats_matiere, LAYOUT_ACTIVITYRESULTATSMATIERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_error_view, LAYOUT_COMMONERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enfant_image_view, LAYOUT_ENFANTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enfant_item, LAYOUT_ENFANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enfants_empty_view, LAYOUT_ENFANTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_absences, LAYOUT_FRAGMENTABSENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enfants, LAYOUT_FRAGMENTENFANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horaires, LAYOUT_FRAGMENTHORAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_child, LAYOUT_FRAGMENTLINKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horaires_activite_item, LAYOUT_HORAIRESACTIVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horaires_activite_link_item, LAYOUT_HORAIRESACTIVITELINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horaires_item_view, LAYOUT_HORAIRESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infinite_list_loading, LAYOUT_INFINITELISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_view, LAYOUT_MAINTENANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matiere_item_view, LAYOUT_MATIEREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_item_view, LAYOUT_MESSAGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_row_item_view, LAYOUT_MOREROWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_section_item_view, LAYOUT_MORESECTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting_item, LAYOUT_NOTIFICATIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_section_item, LAYOUT_NOTIFICATIONSETTINGSSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_item_view, LAYOUT_NOTIFICATIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nous_joindre_etablissement_item_view, LAYOUT_NOUSJOINDREETABLISSEMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nous_joindre_interlocuteur_item_view, LAYOUT_NOUSJOINDREINTERLOCUTEURITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oqlf_view, LAYOUT_OQLFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_subtitle, LAYOUT_PAGESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_title, LAYOUT_PAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resultat_matiere_etape_detail_item, LAYOUT_RESULTATMATIEREETAPEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resultat_matiere_etape_item, LAYOUT_RESULTATMATIEREETAPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resultat_matiere_item, LAYOUT_RESULTATMATIEREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resultat_matiere_note_detail_item, LAYOUT_RESULTATMATIERENOTEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resultat_matiere_travail_item, LAYOUT_RESULTATMATIERETRAVAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_enfant_item_view, LAYOUT_SWITCHERENFANTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_enfant_manage_item, LAYOUT_SWITCHERENFANTMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_enfants_view, LAYOUT_SWITCHERENFANTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switcher_selected_enfant_view, LAYOUT_SWITCHERSELECTEDENFANTVIEW);
  }

  /**
   * Builds the binding for a layout inflated as one root view. Trace for R.layout.activity_home:
   * the lookup yields 6, case LAYOUT_ACTIVITYHOME compares the tag with "layout/activity_home_0",
   * and on a match returns a new ActivityHomeBindingImpl built from component and view. A layout
   * id not in the table yields 0 and skips straight to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of the 48 layouts here. In that case the tag is never
    // read, so an untagged view from another module's layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is compared through String.equals, so a tag object that is not a String never
      // matches and ends in IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException before any case is tried. This is
      // distinct from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with a "layout/" prefix and a
      // "_0" suffix. These are the same strings InnerLayoutIdLookup maps back to resource ids.
      // Every local id from 1 to 48 has a case, and each case either returns or throws, so control
      // never leaves the switch normally.
      switch(localizedLayoutId) {
        // Failure path: a view tagged "layout/activity_home_0" passed with the
        // absences_section_item id reaches this case. It fails the equals test and throws
        // IllegalArgumentException, naming absences_section_item and the tag it received.
        case  LAYOUT_ABSENCESSECTIONITEM: {
          if ("layout/absences_section_item_0".equals(tag)) {
            return new AbsencesSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for absences_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABSENCESSECTIONPERIODITEM: {
          if ("layout/absences_section_period_item_0".equals(tag)) {
            return new AbsencesSectionPeriodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for absences_section_period_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABSENCESSECTIONTITLEITEM: {
          if ("layout/absences_section_title_item_0".equals(tag)) {
            return new AbsencesSectionTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for absences_section_title_item is invalid. Received: " + tag);
        }
        // The activity layouts, local ids 4 to 11, follow the same pattern as the item layouts.
        // The component is handed to each binding constructor unchanged.
        case  LAYOUT_ACTIVITYABSENCE: {
          if ("layout/activity_absence_0".equals(tag)) {
            return new ActivityAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENFANTS: {
          if ("layout/activity_enfants_0".equals(tag)) {
            return new ActivityEnfantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enfants is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATIERES: {
          if ("layout/activity_matieres_0".equals(tag)) {
            return new ActivityMatieresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matieres is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOUSJOINDRE: {
          if ("layout/activity_nous_joindre_0".equals(tag)) {
            return new ActivityNousJoindreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nous_joindre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTATSMATIERE: {
          if ("layout/activity_resultats_matiere_0".equals(tag)) {
            return new ActivityResultatsMatiereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resultats_matiere is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONERRORVIEW: {
          if ("layout/common_error_view_0".equals(tag)) {
            return new CommonErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ENFANTIMAGEVIEW: {
          if ("layout/enfant_image_view_0".equals(tag)) {
            return new EnfantImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enfant_image_view is invalid. Received: " + tag);
        }
        // Trace for R.layout.enfant_item: the lookup yields 14 and lands here. A tag of
        // "layout/enfants_empty_view_0" is rejected even though that layout is also in the table,
        // because each case checks only its own tag.
        case  LAYOUT_ENFANTITEM: {
          if ("layout/enfant_item_0".equals(tag)) {
            return new EnfantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enfant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ENFANTSEMPTYVIEW: {
          if ("layout/enfants_empty_view_0".equals(tag)) {
            return new EnfantsEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enfants_empty_view is invalid. Received: " + tag);
        }
        // The fragment layouts, local ids 16 to 22, are also built from a single root view. None
        // of them is handled by the View[] overload, which returns null for them.
        case  LAYOUT_FRAGMENTABSENCES: {
          if ("layout/fragment_absences_0".equals(tag)) {
            return new FragmentAbsencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_absences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENFANTS: {
          if ("layout/fragment_enfants_0".equals(tag)) {
            return new FragmentEnfantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enfants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHORAIRES: {
          if ("layout/fragment_horaires_0".equals(tag)) {
            return new FragmentHorairesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horaires is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKCHILD: {
          if ("layout/fragment_link_child_0".equals(tag)) {
            return new FragmentLinkChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_HORAIRESACTIVITEITEM: {
          if ("layout/horaires_activite_item_0".equals(tag)) {
            return new HorairesActiviteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horaires_activite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORAIRESACTIVITELINKITEM: {
          if ("layout/horaires_activite_link_item_0".equals(tag)) {
            return new HorairesActiviteLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horaires_activite_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORAIRESITEMVIEW: {
          if ("layout/horaires_item_view_0".equals(tag)) {
            return new HorairesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horaires_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFINITELISTLOADING: {
          if ("layout/infinite_list_loading_0".equals(tag)) {
            return new InfiniteListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infinite_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTENANCEVIEW: {
          if ("layout/maintenance_view_0".equals(tag)) {
            return new MaintenanceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintenance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MATIEREITEMVIEW: {
          if ("layout/matiere_item_view_0".equals(tag)) {
            return new MatiereItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matiere_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESITEMVIEW: {
          if ("layout/messages_item_view_0".equals(tag)) {
            return new MessagesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messages_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREROWITEMVIEW: {
          if ("layout/more_row_item_view_0".equals(tag)) {
            return new MoreRowItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_row_item_view is invalid. Received: " + tag);
        }
        // more_row_item_view and more_section_item_view differ only in one word of the tag. The
        // comparison uses the whole string, so neither binding can be built from the other's view.
        case  LAYOUT_MORESECTIONITEMVIEW: {
          if ("layout/more_section_item_view_0".equals(tag)) {
            return new MoreSectionItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_section_item_view is invalid. Received: " + tag);
        }
        // The notification_setting_item, notification_settings_section_item and
        // notifications_item_view tags share a prefix but are compared in full. A view from one is
        // refused by the others' cases.
        case  LAYOUT_NOTIFICATIONSETTINGITEM: {
          if ("layout/notification_setting_item_0".equals(tag)) {
            return new NotificationSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSSECTIONITEM: {
          if ("layout/notification_settings_section_item_0".equals(tag)) {
            return new NotificationSettingsSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSITEMVIEW: {
          if ("layout/notifications_item_view_0".equals(tag)) {
            return new NotificationsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOUSJOINDREETABLISSEMENTITEMVIEW: {
          if ("layout/nous_joindre_etablissement_item_view_0".equals(tag)) {
            return new NousJoindreEtablissementItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nous_joindre_etablissement_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOUSJOINDREINTERLOCUTEURITEMVIEW: {
          if ("layout/nous_joindre_interlocuteur_item_view_0".equals(tag)) {
            return new NousJoindreInterlocuteurItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nous_joindre_interlocuteur_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OQLFVIEW: {
          if ("layout/oqlf_view_0".equals(tag)) {
            return new OqlfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oqlf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESUBTITLE: {
          if ("layout/page_subtitle_0".equals(tag)) {
            return new PageSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETITLE: {
          if ("layout/page_title_0".equals(tag)) {
            return new PageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_title is invalid. Received: " + tag);
        }
        // resultat_matiere_etape_detail_item and resultat_matiere_etape_item share a prefix. The
        // tags are compared in full with equals, so neither is accepted for the other.
        case  LAYOUT_RESULTATMATIEREETAPEDETAILITEM: {
          if ("layout/resultat_matiere_etape_detail_item_0".equals(tag)) {
            return new ResultatMatiereEtapeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultat_matiere_etape_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTATMATIEREETAPEITEM: {
          if ("layout/resultat_matiere_etape_item_0".equals(tag)) {
            return new ResultatMatiereEtapeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultat_matiere_etape_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTATMATIEREITEM: {
          if ("layout/resultat_matiere_item_0".equals(tag)) {
            return new ResultatMatiereItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultat_matiere_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTATMATIERENOTEDETAILITEM: {
          if ("layout/resultat_matiere_note_detail_item_0".equals(tag)) {
            return new ResultatMatiereNoteDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultat_matiere_note_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTATMATIERETRAVAILITEM: {
          if ("layout/resultat_matiere_travail_item_0".equals(tag)) {
            return new ResultatMatiereTravailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultat_matiere_travail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHERENFANTITEMVIEW: {
          if ("layout/switcher_enfant_item_view_0".equals(tag)) {
            return new SwitcherEnfantItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher_enfant_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHERENFANTMANAGEITEM: {
          if ("layout/switcher_enfant_manage_item_0".equals(tag)) {
            return new SwitcherEnfantManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher_enfant_manage_item is invalid. Received: " + tag);
        }
        // This binding class is constructed from an array of root views, so the single view is
        // wrapped in a one-element array here. The View[] overload below handles the same layout
        // when several root views are passed.
        case  LAYOUT_SWITCHERENFANTSVIEW: {
          if ("layout/switcher_enfants_view_0".equals(tag)) {
            return new SwitcherEnfantsViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for switcher_enfants_view is invalid. Received: " + tag);
        }
        // This is the last local id, 48. Its binding takes a single view, like every case other
        // than switcher_enfants_view.
        case  LAYOUT_SWITCHERSELECTEDENFANTVIEW: {
          if ("layout/switcher_selected_enfant_view_0".equals(tag)) {
            return new SwitcherSelectedEnfantViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switcher_selected_enfant_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each case inside
    // the switch either returns or throws.
    return null;
  }

  /**
   * Builds a binding for a layout passed as several root views. For
   * R.layout.switcher_enfants_view, the lookup yields 47, the tag of views[0] is checked, and the
   * whole array goes to SwitcherEnfantsViewBindingImpl. Any other layout returns null, whether or
   * not it is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists a single case, unlike the single-view one. A tagged view from any of the
      // other 47 layouts passes the null-tag check and then returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_SWITCHERENFANTSVIEW: {
          if ("layout/switcher_enfants_view_0".equals(tag)) {
            return new SwitcherEnfantsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for switcher_enfants_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a root-view tag such as "layout/page_title_0" becomes
   * R.layout.page_title. A null or unknown tag gives 0, which Android never assigns as a resource
   * id, so callers can test for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder's static initializer. The
    // 48-entry map is therefore built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a null taken straight from
    // the map would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name through InnerBrLookup: 0 gives "_all" and 1 gives
   * "viewModel". Any other index returns null, because SparseArray.get gives null for an absent
   * key. Unlike getLayoutId, there is no 0 fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a new instance of each of three other mappers in a
   * fixed order. The androidx.databinding base-adapters mapper comes first, then two from other
   * packages. The capacity of 3 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralanor.circumflex.android.DataBinderMapperImpl());
    result.add(new com.dralanor.scratchviewmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table for binding variables. As a nested static class, it is
   * initialized only when convertBrIdToString first reads sKeys. Its two entries are the only
   * names this mapper reports.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two puts below, so the backing arrays do not need to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, kept in a nested holder so the map is built on
   * first use and only read afterwards. Class initialization runs under the JVM's initialization
   * lock, so threads that race on the first call all see the filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 gives HashMap 64 buckets with a resize threshold of 48 at the
     * default 0.75 load factor. The 48 puts below therefore complete without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the tag its case in getDataBinder accepts, and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. A tag read from a view can thus be
      // turned into a layout id and then into a binding. HashMap.put overwrites an existing key,
      // so a duplicated tag would keep only the last layout.
      sKeys.put("layout/absences_section_item_0", R.layout.absences_section_item);
      sKeys.put("layout/absences_section_period_item_0", R.layout.absences_section_period_item);
      sKeys.put("layout/absences_section_title_item_0", R.layout.absences_section_title_item);
      sKeys.put("layout/activity_absence_0", R.layout.activity_absence);
      sKeys.put("layout/activity_enfants_0", R.layout.activity_enfants);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_matieres_0", R.layout.activity_matieres);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_nous_joindre_0", R.layout.activity_nous_joindre);
      sKeys.put("layout/activity_resultats_matiere_0", R.layout.activity_resultats_matiere);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/common_error_view_0", R.layout.common_error_view);
      sKeys.put("layout/enfant_image_view_0", R.layout.enfant_image_view);
      sKeys.put("layout/enfant_item_0", R.layout.enfant_item);
      sKeys.put("layout/enfants_empty_view_0", R.layout.enfants_empty_view);
      sKeys.put("layout/fragment_absences_0", R.layout.fragment_absences);
      sKeys.put("layout/fragment_enfants_0", R.layout.fragment_enfants);
      sKeys.put("layout/fragment_horaires_0", R.layout.fragment_horaires);
      sKeys.put("layout/fragment_link_child_0", R.layout.fragment_link_child);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/horaires_activite_item_0", R.layout.horaires_activite_item);
      sKeys.put("layout/horaires_activite_link_item_0", R.layout.horaires_activite_link_item);
      sKeys.put("layout/horaires_item_view_0", R.layout.horaires_item_view);
      sKeys.put("layout/infinite_list_loading_0", R.layout.infinite_list_loading);
      sKeys.put("layout/maintenance_view_0", R.layout.maintenance_view);
      sKeys.put("layout/matiere_item_view_0", R.layout.matiere_item_view);
      sKeys.put("layout/messages_item_view_0", R.layout.messages_item_view);
      sKeys.put("layout/more_row_item_view_0", R.layout.more_row_item_view);
      sKeys.put("layout/more_section_item_view_0", R.layout.more_section_item_view);
      sKeys.put("layout/notification_setting_item_0", R.layout.notification_setting_item);
      sKeys.put("layout/notification_settings_section_item_0", R.layout.notification_settings_section_item);
      sKeys.put("layout/notifications_item_view_0", R.layout.notifications_item_view);
      sKeys.put("layout/nous_joindre_etablissement_item_view_0", R.layout.nous_joindre_etablissement_item_view);
      sKeys.put("layout/nous_joindre_interlocuteur_item_view_0", R.layout.nous_joindre_interlocuteur_item_view);
      sKeys.put("layout/oqlf_view_0", R.layout.oqlf_view);
      sKeys.put("layout/page_subtitle_0", R.layout.page_subtitle);
      sKeys.put("layout/page_title_0", R.layout.page_title);
      sKeys.put("layout/resultat_matiere_etape_detail_item_0", R.layout.resultat_matiere_etape_detail_item);
      sKeys.put("layout/resultat_matiere_etape_item_0", R.layout.resultat_matiere_etape_item);
      sKeys.put("layout/resultat_matiere_item_0", R.layout.resultat_matiere_item);
      sKeys.put("layout/resultat_matiere_note_detail_item_0", R.layout.resultat_matiere_note_detail_item);
      sKeys.put("layout/resultat_matiere_travail_item_0", R.layout.resultat_matiere_travail_item);
      sKeys.put("layout/switcher_enfant_item_view_0", R.layout.switcher_enfant_item_view);
      sKeys.put("layout/switcher_enfant_manage_item_0", R.layout.switcher_enfant_manage_item);
      // This layout resolves here like any other. Which getDataBinder overload then builds it
      // depends on whether the caller passes one root view or an array.
      sKeys.put("layout/switcher_enfants_view_0", R.layout.switcher_enfants_view);
      sKeys.put("layout/switcher_selected_enfant_view_0", R.layout.switcher_selected_enfant_view);
    }
  }
}
