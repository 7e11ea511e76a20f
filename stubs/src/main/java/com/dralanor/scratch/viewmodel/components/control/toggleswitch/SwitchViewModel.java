// Stand-in for the SCRATCH library's SwitchViewModel (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;

import javax.annotation.Nonnull;

public interface SwitchViewModel extends ControlViewModel {
    @Nonnull
    Boolean isOn();

    void setIsOn(@Nonnull Boolean isOn);
}
