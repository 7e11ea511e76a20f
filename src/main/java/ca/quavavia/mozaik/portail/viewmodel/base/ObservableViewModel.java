/*
 * Combines the SCRATCH ViewModel contract and Android data binding's Observable in one type.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ObservableViewModel extends ViewModel, Observable
{
}
