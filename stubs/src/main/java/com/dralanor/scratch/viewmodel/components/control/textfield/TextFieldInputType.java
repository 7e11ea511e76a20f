// Stand-in for the SCRATCH library's TextFieldInputType (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel.components.control.textfield;

public enum TextFieldInputType {
    DEFAULT
}
