/*
 * Displays a scrolling list of view models under a toolbar, all driven by a
 * MatieresViewModelController built from the MatieresContext that the launching intent carries.
 * onCreate wires everything in a fixed order: inject, read the context, bind the layout, create
 * the controller, set this activity as its navigation delegate, then build the list and action bar
 * before signalling didAppear. The controller calls back through navigateToResultatsMatiere to
 * open another screen. flatList gives the list shape the adapter expects, with a title label first
 * and then the items.
 */
package ca.quavavia.mozaik.portail.evaluations.matieres

import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ca.quavavia.mozaik.portail.AndroidScope
import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.base.BaseControllerActivity
import ca.quavavia.mozaik.portail.common.EvaluationsNavigation
import ca.quavavia.mozaik.portail.common.adapter.GenericViewModelAdapter
import ca.quavavia.mozaik.portail.databinding.ActivityMatieresBinding
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresItemViewModel
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresNavigationDelegate
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModel
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresViewModelController
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

@ItchInjectable
class MatieresActivity : BaseControllerActivity<MatieresViewModelController, MatieresViewModel, MatieresNavigationDelegate>(),
    MatieresNavigationDelegate {
    private lateinit var binding: ActivityMatieresBinding
    private lateinit var viewModelController: MatieresViewModelController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members such as
        // viewModelControllerFactory are already set when later steps use them.
        AndroidScope.get().inject(this)
        super.onCreate(savedInstanceState)

        // The intent must carry a MatieresContext under "context"; if it does not, the !! throws
        // and the activity fails during creation.
        val context = IntentCompat.getSerializableExtra(intent, "context", MatieresContext::class.java)!!
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matieres)
        viewModelController = viewModelControllerFactory.matieresViewModelController(context)
        // The delegate is set before didAppear so that any navigation the controller triggers
        // reaches this activity.
        viewModelController.setNavigationDelegate(this)

        binding.viewModel = viewModelController.viewModel()
        configureRecyclerView()
        updateStatusBarColorWithCode(R.color.mozaikBlue)
        setupActionBar()
        // This runs last, so the binding, adapter and action bar all exist before the controller
        // starts working.
        viewModelController.didAppear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the didAppear call in onCreate, so the controller sees one appear and
        // one disappear per activity instance.
        viewModelController.didDisappear()
    }

    override fun getViewModelController(): MatieresViewModelController = viewModelController

    override fun getBinding(): ActivityMatieresBinding {
        return binding
    }

    private fun configureRecyclerView() {
        binding.matiereItems.layoutManager = LinearLayoutManager(binding.matiereItems.context)
        // The lambda picks a layout per item: a LabelViewModel gets page_title and anything else
        // gets matiere_item_view, so flatList output [title, a, b] gives one title row and then
        // two item rows.
        binding.matiereItems.adapter = GenericViewModelAdapter<ViewModel>({
            if (it is LabelViewModel) {
                R.layout.page_title
            } else {
                R.layout.matiere_item_view
            }
        })
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = viewModelController.title()
    }

    override fun navigateToResultatsMatiere(resultatsMatiereContext: ResultatsMatiereContext) {
        EvaluationsNavigation.navigateToResultatsMatiere(this, resultatsMatiereContext)
    }

    companion object {
        @JvmStatic
        fun flatList(titre: LabelViewModel, items: List<MatieresItemViewModel>): List<ViewModel> {
            val list: MutableList<ViewModel> = ArrayList()
            list.add(titre)
            list.addAll(items)
            return list
        }
    }
}
