/*
 * Starts the subject-list and subject-results evaluation screens, each passing its context object
 * to the new activity as an intent extra under the key "context". Both helpers sit in a companion
 * object, so callers use them without an instance.
 */
package ca.quavavia.mozaik.portail.common

import android.content.Context
import android.content.Intent
import ca.quavavia.mozaik.portail.evaluations.matieres.MatieresActivity
import ca.quavavia.mozaik.portail.evaluations.resultats.ResultatsMatiereActivity
import ca.quavavia.mozaik.portail.viewmodel.evaluations.matieres.MatieresContext
import ca.quavavia.mozaik.portail.viewmodel.evaluations.resultats.ResultatsMatiereContext

internal class EvaluationsNavigation {
	companion object {
		fun navigateToResultatsMatiere(packageContext: Context?, resultatsMatiereContext: ResultatsMatiereContext) {
			// A null context does nothing, so no screen opens.
			packageContext?.let { context ->
				Intent(context, ResultatsMatiereActivity::class.java).run {
					putExtra("context", resultatsMatiereContext)
					context.startActivity(this)
				}
			}
		}

		fun navigateToMatieres(packageContext: Context?, matieresContext: MatieresContext) {
			packageContext?.let { context ->
				Intent(context, MatieresActivity::class.java).run {
					putExtra("context", matieresContext)
					context.startActivity(this)
				}
			}
		}
	}
}
