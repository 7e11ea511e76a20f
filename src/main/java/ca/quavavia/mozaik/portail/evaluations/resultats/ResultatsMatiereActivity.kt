/*
 * Shows a subject's results screen. It reads a ResultatsMatiereContext from the launching intent,
 * builds a controller for it, binds the controller's view model to the layout and fills two lists
 * that sit inside one nested scroll view. Whenever the outer view scrolls, the work list scrolls,
 * or a work row expands or collapses, it reports to the controller which work rows are more than
 * half visible. onStart shows an alert for each value of the description dialog property. The
 * controller hears didAppear once the views are wired and didDisappear on destroy.
 */
package ca.quavavia.mozaik.portail.evaluations.resultats

import android.graphics.Rect
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.databinding.ActivityResultatsMatiereBinding
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereViewModelController
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModel
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.viewmodels.ResultatsMatiereViewModelMeta
import com.dralanor.itch.core.ItchInject
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue

@ItchInjectable
class ResultatsMatiereActivity :
    BaseControllerActivity<ResultatsMatiereViewModelController, ResultatsMatiereViewModel, ResultatsMatiereNavigationDelegate>(),
    ResultatsMatiereNavigationDelegate {
    private lateinit var binding: ActivityResultatsMatiereBinding
    private lateinit var viewModelController: ResultatsMatiereViewModelController

    @ItchInject
    lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields such as uiThreadDispatchQueue
        // are set before any later lifecycle code reads them.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)
        // The !! throws if the intent carries no serializable "context" extra of this type, so
        // every caller must supply one.
        val context = IntentCompat.getSerializableExtra(intent, "context", ResultatsMatiereContext::class.java)!!
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resultats_matiere)
        // The controller must exist before the binding gets its view model and before the adapters
        // and action bar read from it.
        viewModelController = viewModelControllerFactory.matiereResultsViewModelController(context)
        viewModelController.setNavigationDelegate(this)
        binding.viewModel = viewModelController.viewModel()
        // Only the work list gets visibility tracking; configureRecyclerView gives the steps list
        // just a layout manager and dividers.
        configureRecyclerView(binding.travaux, TravauxAdapter(binding))
        configureRecyclerView(binding.etapes, EtapesAdapter(binding))
        configureNestedScrollView(binding.nested)
        updateStatusBarColorWithCode(R.color.mozaikBlue)
        setupActionBar()
        // Called last, so the controller is told the screen appeared only after the binding, lists
        // and toolbar are ready.
        viewModelController.didAppear()
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        // observeOn delivers each dialog value on the UI thread, because showAlertDialog touches
        // views; the subscription lasts as long as the given subscription manager.
        val observable = (viewModelController.viewModel() as ResultatsMatiereViewModel).observeOne(ResultatsMatiereViewModelMeta.descriptionCoteDialog).observeOn(uiThreadDispatchQueue)
        observable.subscribe(subscriptionManager) { viewModel -> showAlertDialog(viewModel) }
    }

    override fun getViewModelController(): ResultatsMatiereViewModelController = viewModelController

    override fun getBinding(): ActivityResultatsMatiereBinding = binding

    /**
     * Gives the list a vertical linear layout and dividers; a TravauxAdapter additionally gets an
     * expand/collapse callback and a scroll listener that both trigger visibility tracking.
     */
    private fun configureRecyclerView(
        rv: RecyclerView,
        resultatAdapter: RecyclerView.Adapter<*>,
    ) {
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = resultatAdapter
        rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))

        if (resultatAdapter is TravauxAdapter) {
            resultatAdapter.expandCollapseItemCallback = object : TravauxAdapter.OnExpandCollapseItemCallback {
                override fun onExpandCollapseItem() {
                    // Posting defers tracking until after the next layout, so the toggled row is
                    // measured at its new height.
                    rv.post {
                        trackVisibleItems(rv)
                    }
                }
            }

            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    trackVisibleItems(rv)
                }
            })
        }
    }

    private fun configureNestedScrollView(nested: NestedScrollView) {
        // Outer scrolling moves the work rows without scrolling the inner list, so this listener
        // re-tracks the work list as well.
        nested.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            trackVisibleItems(binding.travaux)
        }
    }

    /**
     * The same rect is reused: it starts as the nested view's hit rect and is then overwritten
     * with the visible part of the list, and again for each row. If no part of the list is
     * visible, nothing is reported.
     */
    private fun trackVisibleItems(rv: RecyclerView) {
        val rect = Rect()
        binding.nested.getHitRect(rect)
        if (rv.getLocalVisibleRect(rect)) {
            val resultatDisplayedIndexes = mutableSetOf<Int>()
            val rvCount = rv.adapter?.itemCount ?: 0

            // Loop all children
            for (i in 0 until rvCount) {
                val displayedIndex = i
                // Every adapter position is expected to have a bound view holder, which holds when
                // the list sits inside the nested scroll view and lays out all rows; positions
                // without one yet are skipped.
                val child = rv.findViewHolderForAdapterPosition(displayedIndex)?.itemView ?: continue
                if (child.getLocalVisibleRect(rect)) {
                    // This item is partially visible. Check its height.
                    if (rect.height() * 100 / child.height > 50) {
                        resultatDisplayedIndexes.add(i)
                    }
                }
            }

            // The complete set is sent on every call, in ascending index order, and it may be
            // empty when the list is visible but no row passes the threshold.
            viewModelController.didDisplayResultsAtIndexes(resultatDisplayedIndexes.toList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the controller is told the screen disappeared once
        // teardown has run.
        viewModelController.didDisappear()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from the controller, so it must be set up before this runs.
        supportActionBar?.title = viewModelController.title()
    }
}
