/*
 * Turns a Periode into the view models shown for one period: the summary row, an initially hidden
 * details panel, intervener rows, activities and their links. createPeriodeViewModel is the entry
 * point. It builds the details view model first and hands that same instance to the disclosure
 * button, whose tap flips the panel's hidden flag. Localized text comes from the string source.
 * Link and email taps are routed to a navigation delegate held through a SCRATCHWeakReference.
 */
package ca.quavavia.mozaik.portail.viewmodel.horaires;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.model.Intervenant;
import ca.quavavia.mozaik.portail.model.controller.horaires.Activite;
import ca.quavavia.mozaik.portail.model.controller.horaires.IntervenantHoraires;
import ca.quavavia.mozaik.portail.model.controller.horaires.Periode;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypeAssiduite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypeIconeActivite;
import ca.quavavia.mozaik.portail.model.controller.horaires.TypePeriode;
import ca.quavavia.mozaik.portail.model.evaluation.apprentissage.Lien;
import ca.quavavia.mozaik.portail.resources.AppImageResource;
import ca.quavavia.mozaik.portail.viewmodel.utilities.EmailHelper;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHWeakReferenceUtils;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HoraireViewModelFactory
{
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final SCRATCHWeakReference<HorairesNavigationDelegate> horairesNavigationDelegate;

    public HoraireViewModelFactory(@Nonnull LocalizedStringSource stringSource, HorairesNavigationDelegate horairesNavigationDelegate)
    {
        this.stringSource = stringSource;
        // The delegate is wrapped once here; each button or link resolves it at the moment that
        // button or link is built.
        this.horairesNavigationDelegate = new SCRATCHWeakReference<>(horairesNavigationDelegate);
    }

    private static String convertHtmlTextDecorationUnderline(String detail)
    {
        // Wraps each underline span, matched non-greedily and including its tags, in <u> tags; for
        // example, <span style="text-decoration: underline">x</span> becomes <u><span
        // ...>x</span></u>. A span that crosses a line break is not matched, because . does not
        // match newlines, and the text must not be null.
        return detail.replaceAll("<span style=\"text-decoration: underline\">.*?</span>", "<u>$0</u>");
    }

    protected PeriodeViewModel createPeriodeViewModel(@Nonnull Periode periode)
    {
        // Built first so that the same details instance goes into the row and into the more button
        // that toggles it.
        PeriodeDetailsViewModel periodeDetailsViewModel = createPeriodeDetailsViewModel(periode);
        // Each icon is hidden by passing true when its icon type is absent from periode.icones(),
        // while the detention icon shows only for RETENUE periods. The attendance icon is built
        // again here, separately from the one inside the details panel.
        return PeriodeViewModelBase.builder()
                .key(buildHoraireKey(periode))
                .timePeriod(createLabelViewModelClassPeriod(periode))
                .periodeDetailsViewModel(periodeDetailsViewModel)
                .classroomPrefix(createClassRoomPrefixViewModel(periode))
                .classRoom(createLabelViewModelClassroom(periode))
                .description(createLabelViewModelDescription(periode))
                .more(createDetailsButton(periode, periodeDetailsViewModel))
                .accompanyingNoteIcon(ViewModelHelper.Image.image(AppImageResource.ICON_ACCOMPANYING_NOTE, !periode.icones().contains(TypeIconeActivite.NOTE_ACCOMPAGNEMENT)))
                .evaluationIcon(ViewModelHelper.Image.image(AppImageResource.ICON_EVALUATION, !periode.icones().contains(TypeIconeActivite.EVALUATION)))
                .homeworkIcon(ViewModelHelper.Image.image(AppImageResource.ICON_HOMEWORK, !periode.icones().contains(TypeIconeActivite.DEVOIR)))
                .detentionIcon(ViewModelHelper.Image.image(AppImageResource.ICON_DETENTION, periode.typePeriode() != TypePeriode.RETENUE))
                .typePeriode(periode.typePeriode())
                .typeAssiduite(periode.typeAssiduite())
                .assiduiteIcon(createAssiduiteIcon(periode))
                .build();
    }

    private PeriodeDetailsViewModel createPeriodeDetailsViewModel(@Nonnull Periode periode)
    {
        // The panel starts hidden, and only the more button's tap action changes that.
        return PeriodeDetailsViewModelBase.builder()
                .firstIntervenerDetail(createFirstIntervDetailsViewModel(periode))
                .secondIntervenerDetail(createSecondIntervDetailsViewModel(periode))
                .activites(createActiviteViewModels(periode.activites()))
                .assiduiteLegend(createAssiduiteLegend(periode))
                .assiduiteIcon(createAssiduiteIcon(periode))
                .isHidden(true)
                .build();
    }

    private IntervenerDetailsViewModel createFirstIntervDetailsViewModel(@Nonnull Periode periode)
    {
        // Built before the builder because its hidden state helps decide whether the whole row is
        // hidden.
        LabelViewModel detail = ViewModelHelper.Label.hiddenIfEmptyLabel(periode.retenueMotif());
        ButtonViewModel intervenerButton = createIntervenerEmailButtonViewModel(periode.intervenants().first());
        // The row is hidden only when both the email button and the motif detail are hidden.
        IntervenerDetailsViewModelBase.Builder builder = IntervenerDetailsViewModelBase.builder()
                .isHidden(intervenerButton.isHidden() && detail.isHidden())
                .intervenerButton(intervenerButton);
        // The title and detail are set only for RETENUE periods, and the title hides together with
        // the button.
        if (periode.typePeriode() == TypePeriode.RETENUE)
        {
            builder.intervenerTitle(
                    ViewModelHelper.Label.label(
                            stringSource.get(LocalizedString.SCHEDULE_DETENTION_GIVER),
                            intervenerButton.isHidden()))
                    .detail(detail);
        }
        return builder.build();
    }

    private IntervenerDetailsViewModel createSecondIntervDetailsViewModel(@Nonnull Periode periode)
    {
        // Follows the same pattern as the first intervener, but uses the second intervener and
        // retenueDetail, and adds a detail title that hides together with the detail.
        LabelViewModel detail = ViewModelHelper.Label.hiddenIfEmptyLabel(periode.retenueDetail());
        ButtonViewModel intervenerButton = createIntervenerEmailButtonViewModel(periode.intervenants().second());
        IntervenerDetailsViewModelBase.Builder builder = IntervenerDetailsViewModelBase.builder()
                .isHidden(intervenerButton.isHidden() && detail.isHidden())
                .intervenerButton(intervenerButton);
        if (periode.typePeriode() == TypePeriode.RETENUE)
        {
            builder.intervenerTitle(
                    ViewModelHelper.Label.label(
                            stringSource.get(LocalizedString.SCHEDULE_DETENTION_MONITOR),
                            intervenerButton.isHidden()))
                    .detailTitle(
                            ViewModelHelper.Label.label(
                                    stringSource.get(LocalizedString.SCHEDULE_DETENTION_EVALUATION),
                                    detail.isHidden()))
                    .detail(detail);
        }
        return builder.build();
    }

    private List<ActiviteViewModel> createActiviteViewModels(@Nonnull List<Activite> activites)
    {
        // Produces one view model per activity, in list order. Each icon and its legend share the
        // same hidden test, so they appear and vanish together, and the detail goes through
        // underline conversion before the empty check.
        return activites.stream().map(activite ->
        {
            return ActiviteViewModelBase.builder()
                    .evaluationIcon(ViewModelHelper.Image.image(AppImageResource.ICON_EVALUATION, !activite.icones().contains(TypeIconeActivite.EVALUATION)))
                    .evaluationLegend(ViewModelHelper.Label.label(stringSource.get(LocalizedString.EVALUATION_LEGEND), !activite.icones().contains(TypeIconeActivite.EVALUATION)))
                    .homeworkIcon(ViewModelHelper.Image.image(AppImageResource.ICON_HOMEWORK, !activite.icones().contains(TypeIconeActivite.DEVOIR)))
                    .homeworkLegend(ViewModelHelper.Label.label(stringSource.get(LocalizedString.HOMEWORK_LEGEND), !activite.icones().contains(TypeIconeActivite.DEVOIR)))
                    .title(ViewModelHelper.Label.label(activite.titre()))
                    .detail(ViewModelHelper.Label.hiddenIfEmptyLabel(convertHtmlTextDecorationUnderline(activite.detail())))
                    .liens(createLinksViewModels(activite))
                    .build();
        }).collect(Collectors.toList());
    }

    private List<LinkViewModel> createLinksViewModels(@Nonnull Activite activite)
    {
        return activite.liens().stream().map(this::createLinkViewModel).collect(Collectors.toList());
    }

    private LinkViewModel createLinkViewModel(@Nonnull Lien lien)
    {
        // The delegate is resolved now rather than at tap time, so if it is already gone when the
        // link is built, tapping the link does nothing.
        HorairesNavigationDelegate horairesDelegate = SCRATCHWeakReferenceUtils.nullSafeGet(this.horairesNavigationDelegate);
        return ViewModelHelper.Link.link(lien.nom(), () ->
        {
                    if (horairesDelegate != null)
                    {
                        horairesDelegate.navigateToWebURL(lien.url());
                    }
                }
        );
    }

    private ButtonViewModel createIntervenerEmailButtonViewModel(@Nullable Intervenant intervenant)
    {
        // A missing intervener or a blank full name yields a hidden button, which also lets the
        // caller hide the whole intervener row when its detail is hidden too.
        if (intervenant == null || SCRATCHStringUtils.isBlank(intervenant.nomComplet()))
        {
            return ViewModelHelper.Button.hiddenButton();
        }
        // Captured when the button is built, the same way as for links.
        HorairesNavigationDelegate horairesDelegate = SCRATCHWeakReferenceUtils.nullSafeGet(this.horairesNavigationDelegate);
        // Without a valid email the button still shows the name but gets a null tap action; the
        // same flag is also passed as the last argument.
        final boolean validIntervenerEmail = EmailHelper.isValidIntervenerEmail(intervenant);
        return ViewModelHelper.Button.emailButton(intervenant.nomComplet(),
                validIntervenerEmail ?
                        () ->
                        {
                            if (horairesDelegate != null)
                            {
                                horairesDelegate.sendEmailTo(intervenant.courriel());
                            }
                        }
                        : null,
                validIntervenerEmail);
    }

    private LabelViewModel createLabelViewModelClassroom(@Nonnull Periode periode)
    {
        // Keeps at most the first two non-blank rooms, joined by a space; for example, ["", "A1",
        // "B2", "C3"] gives "A1 B2".
        return ViewModelHelper.Label.hiddenIfEmptyLabel(periode.locaux()
                .stream()
                .filter(local -> SCRATCHStringUtils.isNotBlank(local))
                .limit(2)
                .collect(Collectors.joining(" ")));
    }

    private LabelViewModel createClassRoomPrefixViewModel(@Nonnull Periode periode)
    {
        // The prefix is hidden exactly when no room is non-blank, and that includes an empty list.
        return ViewModelHelper.Label.label(stringSource.get(LocalizedString.CLASSROOM), periode.locaux()
                .stream()
                .noneMatch(SCRATCHStringUtils::isNotBlank));
    }

    private LabelViewModel createLabelViewModelClassPeriod(@Nonnull Periode periode)
    {
        // Plain concatenation of the two time strings; for example, 08:00 and 09:15 give
        // "08:00-09:15".
        return ViewModelHelper.Label.label(periode.heureDebut() + "-" + periode.heureFin());
    }

    private LabelViewModel createLabelViewModelDescription(@Nonnull Periode periode)
    {
        // RETENUE periods show the localized detention text in place of their own description.
        return ViewModelHelper.Label.hiddenIfEmptyLabel(periode.typePeriode() == TypePeriode.RETENUE ? stringSource.get(
                LocalizedString.SCHEDULE_DETENTION) : periode.description());
    }

    private ButtonViewModel createDetailsButton(@Nonnull Periode periode, PeriodeDetailsViewModel periodeDetailsViewModel)
    {
        // Any one of these makes the button visible: an intervener present, any activities,
        // non-empty detention text, or a late or absent attendance type.
        boolean hasDetails =
                periode.intervenants().first() != null
                        || periode.intervenants().second() != null
                        || SCRATCHCollectionUtils.isNotEmpty(periode.activites())
                        || SCRATCHStringUtils.isNotEmpty(periode.retenueDetail())
                        || SCRATCHStringUtils.isNotEmpty(periode.retenueMotif())
                        || periode.typeAssiduite() == TypeAssiduite.RETARD
                        || periode.typeAssiduite() == TypeAssiduite.ABSENCE;

        // The button has no title, only the downward disclosure icon, and it is hidden when
        // hasDetails is false.
        ButtonViewModel moreButton = ViewModelHelper.Button.button(null, AppImageResource.ICON_DISCLOSURE_INDICATOR_DOWN, !hasDetails);

        // Each tap flips the shared panel's isHidden value; the cast requires the panel to be a
        // PeriodeDetailsViewModelBase, since that is the type that offers setIsHidden.
        ViewModelHelper.Button.updateTapAction(moreButton, () -> ((PeriodeDetailsViewModelBase) periodeDetailsViewModel).setIsHidden(!periodeDetailsViewModel.isHidden()));
        return moreButton;
    }

    private LabelViewModel createAssiduiteLegend(@Nonnull Periode periode)
    {
        // Only ABSENCE and RETARD produce a legend; every other attendance type falls through to a
        // hidden label.
        switch (periode.typeAssiduite())
        {
            case ABSENCE:
                return ViewModelHelper.Label.label(stringSource.get(LocalizedString.SCHEDULE_ABSENCE));
            case RETARD:
                return ViewModelHelper.Label.label(stringSource.get(LocalizedString.SCHEDULE_LATE));
        }
        return ViewModelHelper.Label.hiddenLabel();
    }

    private ImageViewModel createAssiduiteIcon(@Nonnull Periode periode)
    {
        // Mirrors the legend, with the same two cases each getting its own icon and a hidden image
        // for everything else.
        switch (periode.typeAssiduite())
        {
            case ABSENCE:
                return ViewModelHelper.Image.image(AppImageResource.ICON_ABSENCE_FILLED);
            case RETARD:
                return ViewModelHelper.Image.image(AppImageResource.ICON_LATE_ARRIVAL);
        }
        return ViewModelHelper.Image.hiddenImage();
    }

    private String buildHoraireKey(@Nonnull Periode periode)
    {
        Date dateDeDebut = periode.dateDebut();
        String heureDebut = periode.heureDebut();
        String heureFin = periode.heureFin();
        String codeActivite = periode.codeActivite();
        // Joins the first and second interveners as prenom_nom and skips absent ones; with only a
        // first intervener A B this gives "A_B", and with none it gives an empty string.
        String intervenants = Stream.of(new IntervenantHoraires[]{periode.intervenants().first(), periode.intervenants().second()})
                .filter(i -> Objects.nonNull(i))
                .map(i -> i.prenom() + "_" + i.nom())
                .collect(Collectors.joining("_"));
        // The date is rendered through Date's toString, so a key looks like
        // "<date>_08:00_09:15_C1_A_B"; with no interveners it ends in a trailing underscore.
        return dateDeDebut + "_" + heureDebut + "_" + heureFin + "_" + codeActivite + "_" + intervenants;
    }
}
