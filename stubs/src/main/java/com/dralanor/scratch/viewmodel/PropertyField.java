// Stand-in for the SCRATCH library's PropertyField (not obtainable): written from this project's callers.
package com.dralanor.scratch.viewmodel;

public class PropertyField<T> implements FieldInterface<T> {
    private final String name;
    private final String getterName;
    private final String setterName;
    private final Class<?> type;

    public PropertyField(String name, String getterName, String setterName, Class<?> type) {
        this.name = name;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getGetterName() {
        return getterName;
    }

    public String getSetterName() {
        return setterName;
    }

    public Class<?> getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FieldInterface && name.equals(((FieldInterface<?>) o).getName()));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
