// Stand-in for the SCRATCH library's SCRATCHModelProperty (not obtainable): written from this project's callers.
package com.dralanor.scratch.model;

import javax.annotation.Nonnull;

/**
 * Describes one model property: its name, the names of its getter and setter, and its value type.
 */
public class SCRATCHModelProperty<T> {
    private final String name;
    private final String getterName;
    private final String setterName;
    private final Class<?> type;

    public SCRATCHModelProperty(@Nonnull String name, @Nonnull String getterName, @Nonnull String setterName, @Nonnull Class<?> type) {
        this.name = name;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public String getGetterName() {
        return getterName;
    }

    @Nonnull
    public String getSetterName() {
        return setterName;
    }

    @Nonnull
    public Class<?> getType() {
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
