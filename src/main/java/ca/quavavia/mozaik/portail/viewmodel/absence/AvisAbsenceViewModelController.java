/*
 * Sets up the absence screen for a notice that already exists, where the single action is deleting
 * it. configure runs the shared base setup, then locks the date, reason and details inputs,
 * enables the action button, and binds it to a delete call. On tap the notice id comes from the
 * absence context. A missing id or a failed request shows the generic error dialog, while success
 * records an analytics event and dismisses the screen with true.
 */
package ca.quavavia.mozaik.portail.viewmodel.absence;

import ca.quavavia.mozaik.portail.LocalizedString;
import ca.quavavia.mozaik.portail.usecase.AnalyticsUseCase;
import ca.quavavia.mozaik.portail.usecase.AssiduiteUseCase;
import ca.quavavia.mozaik.portail.usecase.ServiceStateUseCase;
import ca.quavavia.mozaik.portail.viewmodel.utilities.ViewModelHelper;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;

import javax.annotation.Nonnull;

public class AvisAbsenceViewModelController extends AbsenceViewModelController {

    @Nonnull
    private final AssiduiteUseCase assiduiteUseCase;

    @Nonnull
    private final LocalizedStringSource stringSource;

    @Nonnull
    private final AnalyticsUseCase analyticsUseCase;

    /**
     * The same use case and string source go to the base class and are also kept here for the
     * delete call and for the title and button labels.
     */
    public AvisAbsenceViewModelController(@Nonnull AssiduiteUseCase assiduiteUseCase,
                                          @Nonnull ServiceStateUseCase ssuc,
                                          @Nonnull LocalizedStringSource stringSource,
                                          @Nonnull AnalyticsUseCase analyticsUseCase) {
        super(ssuc, assiduiteUseCase, stringSource);
        this.assiduiteUseCase = assiduiteUseCase;
        this.stringSource = stringSource;
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public void configure(@Nonnull AbsenceViewModel viewModel, @Nonnull AbsenceContext absenceContext) {
        // The helpers below read viewModel() and absenceContext instead of the parameters, so the
        // base configure runs before them.
        super.configure(viewModel, absenceContext);

        configureIsEnabledComponents();
        configureActionButton();
        configureTitle();
    }

    private void configureIsEnabledComponents() {
        // The cast requires the view model to be an AbsenceViewModelImpl; any other implementation
        // throws ClassCastException here.
        AbsenceViewModelImpl viewModelImpl = (AbsenceViewModelImpl) viewModel();

        // Unlike the notify and motivate screens, the button starts enabled because deleting needs
        // no input, while every input is locked.
        ViewModelHelper.Button.updateEnabled(viewModel().actionButton(), true);
        viewModelImpl.setIsEnabledDateComponents(false);
        viewModelImpl.setIsEnabledReasonPicketAndDetailsComponents(false);
    }

    private void configureTitle() {
        ViewModelHelper.Label.updateText(viewModel().titleLabel(), stringSource.get(LocalizedString.AVIS_ABSENCE_ABSENCE_TITLE));
    }

    private void configureActionButton() {
        ViewModelHelper.Button.updateTitle(viewModel().actionButton(), stringSource.get(LocalizedString.DELETE_ABSENCE_ACTION_BUTTON_LABEL));
        ViewModelHelper.Button.updateTapAction(viewModel().actionButton(), new ActionImpl<AvisAbsenceViewModelController>(this) {
            @Override
            public void perform(@Nonnull AvisAbsenceViewModelController model) {
                AbsenceNavigationDelegate navigationDelegate = model.navigationDelegate();
                // The id belongs to the notice stored in the context, not to anything the user
                // edits on this screen.
                Integer id = model.absenceContext.absencesJournee().id();

                // Without an id there is nothing to delete, so no request is sent and the generic
                // error is shown instead.
                if (id == null) {
                    showErrorDialog(LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION);
                    return;
                }

                assiduiteUseCase.deleteAvisAbsence(id)
                        .onSuccess(ignored -> {
                            analyticsUseCase.trackDeleteAvisAbsenceEvent();
                            if (navigationDelegate != null) {
                                // A null delegate still lets the delete succeed and be tracked;
                                // only the dismissal is skipped.
                                navigationDelegate.dismiss(true);
                            }
                        }).onError(ignored -> showErrorDialog(LocalizedString.GENERIC_ERROR_MESSAGE, LocalizedString.GENERIC_ERROR_MESSAGE_DESCRIPTION));
            }
        });
    }
}
