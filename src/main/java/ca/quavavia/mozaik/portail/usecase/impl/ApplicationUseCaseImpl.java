/*
 * Builds, for each school organism, the current user's enabled features and authorisation flags,
 * exposed as an observable state. The flow fetches the user's authorisations once per call, then
 * requests the feature list of every organism and waits for all of them. Each result is paired
 * with its organism code and the shared authorisations in a Triple. Each triple becomes one
 * organism entry: its flags come from keys in that organism's authorisation map, and its features
 * are kept only when their names are known to NomFonctionnalite. Subscribers see a pending state
 * first, then a success or an error state.
 */
package ca.quavavia.mozaik.portail.usecase.impl;

import ca.quavavia.mozaik.portail.model.application.AutorisationsResponse;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalite;
import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesImpl;
import ca.quavavia.mozaik.portail.model.application.FonctionnalitesOrganismeImpl;
import ca.quavavia.mozaik.portail.model.application.NomFonctionnalite;
import ca.quavavia.mozaik.portail.repository.ApplicationRepository;
import ca.quavavia.mozaik.portail.usecase.ApplicationUseCase;
import ca.quavavia.mozaik.portail.util.Triple;
import ca.quavavia.mozaik.portail.viewmodel.utilities.SCRATCHPromiseUtilities;

import com.dralanor.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHError;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class ApplicationUseCaseImpl implements ApplicationUseCase {

	@Nonnull
	private final ApplicationRepository applicationRepository;

	/**
	 * Package-private; ApplicationUseCaseImpl_ItchProvider, in the same package, creates the
	 * instances.
	 */
	ApplicationUseCaseImpl(@Nonnull ApplicationRepository applicationRepository) {
		this.applicationRepository = applicationRepository;
	}

	@Nonnull
	@Override
	public SCRATCHObservable<SCRATCHStateData<Fonctionnalites>> getFonctionnalites(@Nonnull List<String> organismes) {
		return createFonctionnalitesObservable(organismes);
	}

	private SCRATCHObservable<SCRATCHStateData<Fonctionnalites>> createFonctionnalitesObservable(@Nonnull List<String> organismes) {
		// With no organisms the repository is never called, and the observable resolves straight
		// to an error state rather than to an empty success.
		if (organismes.isEmpty()) {
			return SCRATCHPromise.resolved(SCRATCHStateData.createWithError(new SCRATCHError(0, ""), null));
		}

		// The function receives the use case as a separate parameter, so apply reaches the
		// repository through useCase rather than through this.
		return applicationRepository.getAutorisationsUtilisateur().onSuccessReturn(new SCRATCHFunctionWithWeakParent<AutorisationsResponse, SCRATCHPromise<List<Triple<String, AutorisationsResponse, List<Fonctionnalite>>>>, ApplicationUseCaseImpl>(this) {

			@Override
			protected SCRATCHPromise<List<Triple<String, AutorisationsResponse, List<Fonctionnalite>>>> apply(AutorisationsResponse autorisationsResponse, @Nonnull ApplicationUseCaseImpl useCase) {
				// Makes one feature request per organism and wraps each success with its organism
				// code and the shared authorisations, so the next step has all three values
				// together; promiseWhenAll joins the results into a single list.
				return SCRATCHPromiseUtilities.promiseWhenAll(
						organismes.stream().map(codeOrganisme -> useCase.applicationRepository.getFonctionnalites(codeOrganisme)
								.onSuccessReturn(fonctionnalites -> SCRATCHPromise
										.resolved(new Triple<>(codeOrganisme, autorisationsResponse, fonctionnalites))))
								.collect(Collectors.toList()));
			}

			@Override
			protected SCRATCHPromise<List<Triple<String, AutorisationsResponse, List<Fonctionnalite>>>> defaultValue() {
				// If this fallback is used, its rejected promise reaches onErrorReturn below and
				// ends as an error state.
				return SCRATCHPromise.rejected(new SCRATCHError(0, ""));
			}
		}).onSuccessReturn(triples -> {
			final List fonctionnalitesOrganismes = triples.stream()
					.map(triple -> {
						final String codeOrganisme = triple.first();
						final AutorisationsResponse autorisationsResponse = triple.second();
						final List<Fonctionnalite> fonctionnalites = triple.third();

						// Flags come from the organism's own entry in the authorisation map; an
						// organism missing from the map gets false for all four flags.
						return FonctionnalitesOrganismeImpl.builder()
								.codeOrganisme(codeOrganisme)
								.isAppEnabled(isAppEnabled(autorisationsResponse, codeOrganisme))
								.isClicEcoleAvailable(isClicEcoleAvailable(autorisationsResponse, codeOrganisme))
								.isClicEcoleRequired(isClicEcoleRequired(autorisationsResponse, codeOrganisme))
								.isNotificationEnabled(isNotificationsEnabled(autorisationsResponse, codeOrganisme))
								.fonctionnalites(fonctionnalites.stream().filter(fonctionnalite -> Arrays.stream(NomFonctionnalite.values())
										.anyMatch(nomFonctionnalite -> nomFonctionnalite.getKey().equals(fonctionnalite.nom())))
										.collect(Collectors.toList()))
								.build();
					}).collect(Collectors.toList());
			return SCRATCHPromise.resolved(SCRATCHStateData.createSuccess(FonctionnalitesImpl.builder().fonctionnalitesOrganismes(fonctionnalitesOrganismes).build()));
		}).onErrorReturn(e -> SCRATCHPromise.resolved(SCRATCHStateData.createWithError(e, null)))
				.defaultValueOnSubscription(SCRATCHStateData.createPending());
	}

	/**
	 * Only the presence of the "parent" key counts; the value stored under it is never read.
	 */
	private boolean isAppEnabled(AutorisationsResponse autorisationsResponse, String codeOrganisme) {
		final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrg = autorisationsResponse.organismes().get(codeOrganisme);
		if (authorisationsOrg != null) {
			return authorisationsOrg.autorisations().containsKey("parent");
		}
		return false;
	}

	private boolean isClicEcoleAvailable(AutorisationsResponse autorisationsResponse, String codeOrganisme) {
		final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrg = autorisationsResponse.organismes().get(codeOrganisme);
		if (authorisationsOrg != null) {
			return authorisationsOrg.autorisations().containsKey("clicEcole");
		}
		return false;
	}

	/**
	 * Inverted test: true unless the "mParent" key is present, so an entry holding only "parent"
	 * gives true and one holding "mParent" gives false; with no entry for the organism the result
	 * is still false.
	 */
	private boolean isClicEcoleRequired(AutorisationsResponse autorisationsResponse, String codeOrganisme) {
		final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrg = autorisationsResponse.organismes().get(codeOrganisme);
		if (authorisationsOrg != null) {
			return !authorisationsOrg.autorisations().containsKey("mParent");
		}
		return false;
	}

	private boolean isNotificationsEnabled(AutorisationsResponse autorisationsResponse, String codeOrganisme) {
		final AutorisationsResponse.AuthorisationsOrganisme authorisationsOrg = autorisationsResponse.organismes().get(codeOrganisme);
		if (authorisationsOrg != null) {
			return authorisationsOrg.autorisations().containsKey("notificationParent");
		}
		return false;
	}
}
