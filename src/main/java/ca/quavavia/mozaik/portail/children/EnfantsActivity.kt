/*
 * Hosts the children list fragment and an overlay form for linking a child, acting as presenter
 * for the list and as submit callback for the form. onCreate wires the list to this presenter,
 * recovers any restored form and registers back handling. Intent data, whether at creation or on a
 * later intent, is forwarded to the list's view-model controller as a redirect. The
 * linkChildIsVisible flag, set by reveal and dismiss, decides whether back closes the form or
 * leaves for the root screen.
 */
package ca.quavavia.mozaik.portail.children

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.RootActivity
import ca.quavavia.mozaik.portail.base.BaseActivity
import ca.quavavia.mozaik.portail.databinding.ActivityEnfantsBinding
import ca.quavavia.mozaik.portail.extensions.buildActivityIntent
import ca.quavavia.mozaik.portail.util.RevealAnimationSettings

import com.dralanor.itch.core.ItchInjectable

@ItchInjectable
class EnfantsActivity : BaseActivity(), FormPresenter, LinkChildFragment.FragmentSubmitCallback {

    private lateinit var binding: ActivityEnfantsBinding
    private lateinit var listFragment: EnfantsFragment
    private var linkChildFragment: LinkChildFragment? = null
    /**
     * True while the form is shown; the back callback reads it to choose between closing the form
     * and leaving the screen.
     */
    private var linkChildIsVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enfants)

        updateStatusBarColorWithCode(R.color.mozaikBlue)

        // A non-null cast, so the layout must hold an EnfantsFragment under this id; it must also
        // be assigned before parseIntent uses it below.
        listFragment = supportFragmentManager.findFragmentById(R.id.enfants_fragment) as EnfantsFragment
        listFragment.presenter = this
        // A form the system restored after a recreate is picked up again, so back and dismiss
        // still close it.
        linkChildFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as LinkChildFragment?
        linkChildIsVisible = linkChildFragment != null

        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default back behaviour while the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback())

        parseIntent(intent)
    }

    fun onBackPressedCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(linkChildIsVisible) {
                    linkChildFragment?.dismiss(false, false)
                } else {
                    navigateToRoot()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        parseIntent(intent)
    }

    /**
     * A null intent, or one without a data string, does nothing; otherwise the full data string is
     * passed on unchanged.
     */
    private fun parseIntent(intent: Intent?) {
        intent?.let {
            it.dataString?.let { data ->
                listFragment.viewModelController.onRedirect(data)

            }
        }
    }

    override fun getBinding(): ActivityEnfantsBinding {
        return binding
    }

    override fun navigateToRoot() {
        startActivity(buildActivityIntent(RootActivity::class.java, true))
        finish()
    }

    override fun revealLinkChildform(revealAnimationSettings: RevealAnimationSettings) {
        linkChildFragment = LinkChildFragment.newInstance(revealAnimationSettings, this) as LinkChildFragment
        // A plain commit, which throws if the activity state has already been saved; any fragment
        // already in the container is replaced.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, linkChildFragment!!).commit()
        linkChildIsVisible = true
    }

    override fun dismissLinkChildForm() {
        // Allows state loss so the form can be removed even after the activity state has been
        // saved. Relies on revealLinkChildform or onCreate having set the reference, since it is
        // forced non-null.
        supportFragmentManager.beginTransaction().remove(linkChildFragment!!).commitAllowingStateLoss()
        linkChildIsVisible = false
    }

    override fun onFragmentSubmitCallback(needRefresh: Boolean, needLogout: Boolean) {
        listFragment.viewModelController.didFormDismissed(needRefresh, needLogout)
    }
}
