// Stand-in for the SCRATCH library's SCRATCHBaseModelMeta (not obtainable): written from this project's callers.
package com.dralanor.scratch.model.impl;

import com.dralanor.scratch.model.SCRATCHModelProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reflective access to a model's properties through the getter and setter names of its property
 * table (SCRATCHModelProperty for models, the view-model PropertyField for view models). The two
 * flags are kept as given; their meaning belongs to each subclass.
 */
public class SCRATCHBaseModelMeta<M> {
    @Nonnull
    protected final M model;
    protected final boolean firstFlag;
    protected final boolean secondFlag;
    @Nonnull
    private final List<?> propertyFields;

    public SCRATCHBaseModelMeta(@Nonnull M model, boolean firstFlag, boolean secondFlag, @Nonnull List<?> propertyFields) {
        this.model = model;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.propertyFields = Collections.unmodifiableList(propertyFields);
    }

    @Nonnull
    public M getModel() {
        return model;
    }

    @Nonnull
    public List<?> getPropertyFields() {
        return propertyFields;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@Nonnull SCRATCHModelProperty<T> property) {
        return (T) invoke(findMethod(property.getGetterName(), 0), property);
    }

    public <T> void set(@Nonnull SCRATCHModelProperty<T> property, @Nullable T value) {
        invoke(findMethod(property.getSetterName(), 1), property, value);
    }

    private Method findMethod(String name, int parameterCount) {
        for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == parameterCount && !method.isBridge()) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " with " + parameterCount + " parameter(s) on " + model.getClass().getName());
    }

    private Object invoke(Method method, SCRATCHModelProperty<?> property, Object... arguments) {
        try {
            return method.invoke(model, arguments);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot access property " + property.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Property " + property.getName() + " failed", cause);
        }
    }
}
