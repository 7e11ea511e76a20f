/*
 * Keeps one process-wide AndroidScope, created lazily by get(), and fills it in initialize() with
 * a delegate scope and a set of injectors. get() uses double-checked locking on the class monitor
 * plus a one-shot flag. Together they ensure the instance is built at most once, and a nested
 * get() during that construction fails fast instead of recursing. initialize() first registers the
 * scope returned by CoreScope.get() as a delegate. It then pairs each of 20 classes with an
 * injector constructed around this same scope.
 */
package ca.quavavia.mozaik.portail;

import ca.quavavia.mozaik.portail.absences.AbsenceActivity;
import ca.quavavia.mozaik.portail.absences.AbsenceActivity_ItchInjector;
import ca.quavavia.mozaik.portail.absences.AbsencesFragment;
import ca.quavavia.mozaik.portail.absences.AbsencesFragment_ItchInjector;
import ca.quavavia.mozaik.portail.base.BaseActivity;
import ca.quavavia.mozaik.portail.base.BaseActivity_ItchInjector;
import ca.quavavia.mozaik.portail.base.BaseControllerActivity;
import ca.quavavia.mozaik.portail.base.BaseControllerActivity_ItchInjector;
import ca.quavavia.mozaik.portail.base.BaseFragment;
import ca.quavavia.mozaik.portail.base.BaseFragment_ItchInjector;
import ca.quavavia.mozaik.portail.bootstrap.AndroidBootstrapper;
import ca.quavavia.mozaik.portail.bootstrap.AndroidBootstrapper_ItchInjector;
import ca.quavavia.mozaik.portail.children.EnfantsActivity;
import ca.quavavia.mozaik.portail.children.EnfantsActivity_ItchInjector;
import ca.quavavia.mozaik.portail.children.EnfantsFragment;
import ca.quavavia.mozaik.portail.children.EnfantsFragment_ItchInjector;
import ca.quavavia.mozaik.portail.children.LinkChildFragment;
import ca.quavavia.mozaik.portail.children.LinkChildFragment_ItchInjector;
import ca.quavavia.mozaik.portail.evaluations.matieres.MatieresActivity;
import ca.quavavia.mozaik.portail.evaluations.matieres.MatieresActivity_ItchInjector;
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity;
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity_ItchInjector;
import ca.quavavia.mozaik.portail.home.HomeActivity;
import ca.quavavia.mozaik.portail.home.HomeActivity_ItchInjector;
import ca.quavavia.mozaik.portail.horaires.HorairesFragment;
import ca.quavavia.mozaik.portail.horaires.HorairesFragment_ItchInjector;
import ca.quavavia.mozaik.portail.messages.MessagesFragment;
import ca.quavavia.mozaik.portail.messages.MessagesFragment_ItchInjector;
import ca.quavavia.mozaik.portail.more.MoreFragment;
import ca.quavavia.mozaik.portail.more.MoreFragment_ItchInjector;
import ca.quavavia.mozaik.portail.notifications.NotificationsFragment;
import ca.quavavia.mozaik.portail.notifications.NotificationsFragment_ItchInjector;
import ca.quavavia.mozaik.portail.nousjoindre.NousJoindreActivity;
import ca.quavavia.mozaik.portail.nousjoindre.NousJoindreActivity_ItchInjector;
import ca.quavavia.mozaik.portail.settings.NotificationSettingsActivity;
import ca.quavavia.mozaik.portail.settings.NotificationSettingsActivity_ItchInjector;

import com.dralanor.itch.core.ItchScope;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"checkstyle:All", "PMD.GodClass"})
public final class AndroidScope extends ItchScope {
    // Written once, inside the lock; volatile makes the fully built object visible to threads that
    // read it in the unlocked first check.
    private static volatile AndroidScope instance;
    // Set to true by the first construction attempt and never reset, so it records that
    // construction has already started.
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    // Private, so get() is the only way to obtain an instance.
    private AndroidScope() {
    }

    @SuppressWarnings("unchecked")
    public static AndroidScope get() {
        // Fast path: once the instance exists, callers return without taking the lock.
        if (instance == null) {
            synchronized (AndroidScope.class) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited for the monitor.
                if (instance == null) {
                    // The monitor is reentrant, so a nested call on the same thread during
                    // construction reaches this point with instance still null; the flag is
                    // already true, so it throws rather than building a second scope.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        throw new IllegalStateException(
                                "Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                    // instance is assigned only after the constructor returns, which is why a
                    // nested call made before then still sees null.
                    instance = new AndroidScope();
                }
            }
        }
        return instance;
    }

    @Override
    protected void initialize() {
        // The delegate scope is registered before any injector is added.
        registerDelegateScope(CoreScope.get());

        // Each entry keys an injector by its exact Class object. Base classes such as
        // BaseActivity, BaseFragment and BaseControllerActivity get entries of their own beside
        // their subclasses. A class with no line here has no injector in this scope.
        registerInjector(MessagesFragment.class, new MessagesFragment_ItchInjector(this));
        registerInjector(HomeActivity.class, new HomeActivity_ItchInjector(this));
        // The application's injector has an empty inject method, so injecting the application
        // through this entry sets nothing.
        registerInjector(MozaikPortailApplication.class, new MozaikPortailApplication_ItchInjector(this));
        registerInjector(EnfantsActivity.class, new EnfantsActivity_ItchInjector(this));
        registerInjector(AbsenceActivity.class, new AbsenceActivity_ItchInjector(this));
        registerInjector(ResultatsMatiereActivity.class, new ResultatsMatiereActivity_ItchInjector(this));
        registerInjector(EnfantsFragment.class, new EnfantsFragment_ItchInjector(this));
        registerInjector(BaseControllerActivity.class, new BaseControllerActivity_ItchInjector(this));
        registerInjector(LinkChildFragment.class, new LinkChildFragment_ItchInjector(this));
        registerInjector(NotificationSettingsActivity.class, new NotificationSettingsActivity_ItchInjector(this));
        registerInjector(HorairesFragment.class, new HorairesFragment_ItchInjector(this));
        registerInjector(NotificationsFragment.class, new NotificationsFragment_ItchInjector(this));
        registerInjector(BaseFragment.class, new BaseFragment_ItchInjector(this));
        registerInjector(AbsencesFragment.class, new AbsencesFragment_ItchInjector(this));
        registerInjector(MoreFragment.class, new MoreFragment_ItchInjector(this));
        registerInjector(AndroidBootstrapper.class, new AndroidBootstrapper_ItchInjector(this));
        registerInjector(MatieresActivity.class, new MatieresActivity_ItchInjector(this));
        registerInjector(BaseActivity.class, new BaseActivity_ItchInjector(this));
        registerInjector(NousJoindreActivity.class, new NousJoindreActivity_ItchInjector(this));
        registerInjector(RootActivity.class, new RootActivity_ItchInjector(this));
    }
}
