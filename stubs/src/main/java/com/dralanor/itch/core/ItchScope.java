// Stand-in for the Itch library's ItchScope (not obtainable): written from this project's callers.
package com.dralanor.itch.core;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A dependency scope. Subclasses register, in initialize() (run by the constructor), providers
 * (new instance per lookup, or singletons), ready-made singletons, injectors, configurators and
 * delegate scopes.
 *
 * A lookup of a type with qualifier values takes, in this order: a registration of this scope
 * whose qualifiers match (through the registered predicates, else by equality), then one without
 * qualifiers, then the same search in each delegate scope. When nothing is found and no qualifier
 * is asked for, a concrete class with a public no-argument constructor is built (and injected when it has
 * an injector); otherwise the result is null.
 */
public abstract class ItchScope {
    /** Decides whether a registration's qualifiers answer a lookup's. */
    public interface ProviderPredicate {
        boolean matches(ItchQualifierValues requested, ItchQualifierValues registered);
    }

    /** Adds registrations to a scope. */
    public interface Configurator {
        void configure(ItchScope scope);
    }

    private static final ItchPropertyResolver NO_PROPERTIES = ItchSimplePropertyResolver.builder().build();

    private final Map<ItchType<?>, List<Registration>> registrations = new HashMap<>();
    private final Map<Class<?>, ItchInjector<?>> injectors = new HashMap<>();
    private final List<ProviderPredicate> predicates = new CopyOnWriteArrayList<>();
    private final List<ItchScope> delegates = new CopyOnWriteArrayList<>();

    protected ItchScope() {
        initialize();
    }

    protected abstract void initialize();

    public <T> T get(Class<T> type) {
        return get(ItchType.of(type), ItchQualifierValues.empty());
    }

    public <T> T get(Class<T> type, ItchQualifierValues qualifierValues) {
        return get(ItchType.of(type), qualifierValues);
    }

    public <T> T get(ItchType<T> type) {
        return get(type, ItchQualifierValues.empty());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ItchType<T> type, ItchQualifierValues qualifierValues) {
        final ItchQualifierValues qualifiers = qualifierValues != null ? qualifierValues : ItchQualifierValues.empty();
        final Registration registration = find(type, qualifiers);
        if (registration != null) {
            return (T) registration.instance();
        }
        if (qualifiers.isEmpty() && type.isInstantiable()) {
            return (T) instantiate(type.getRawType());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> ItchInjector<T> getInjector(Class<T> type) {
        final ItchInjector<?> injector = findInjector(type);
        if (injector == null) {
            throw new IllegalStateException("No injector registered for " + type.getName());
        }
        return (ItchInjector<T>) injector;
    }

    /** Runs the injector of the instance's class, or of its nearest superclass that has one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(Object instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            final ItchInjector injector = findInjector(type);
            if (injector != null) {
                injector.inject(instance);
                return;
            }
        }
        throw new IllegalStateException("No injector registered for " + instance.getClass().getName());
    }

    public <T> void addSingleton(Class<T> type, T instance) {
        add(ItchType.of(type), new Registration(instance, ItchQualifierValues.empty()));
    }

    public <T> void registerInjector(Class<T> type, ItchInjector<T> injector) {
        synchronized (injectors) {
            injectors.put(type, injector);
        }
    }

    /**
     * Registers one provider for every given type. A singleton registration builds its instance
     * on the first lookup and keeps it; otherwise each lookup gets a new instance.
     */
    public void registerProviderForTypes(List<? extends ItchType<?>> types, ItchNewInstanceProvider<?> provider, boolean singleton, ItchQualifierValues qualifierValues) {
        provider.setScope(this);
        final Registration registration = new Registration(provider, singleton, qualifierValues != null ? qualifierValues : ItchQualifierValues.empty());
        for (ItchType<?> type : types) {
            add(type, registration);
        }
    }

    public void registerProviderPredicate(ProviderPredicate predicate) {
        predicates.add(predicate);
    }

    public void registerConfigurator(Configurator configurator) {
        configurator.configure(this);
    }

    public void registerDelegateScope(ItchScope scope) {
        delegates.add(scope);
    }

    /** The ItchPropertyResolver registered in this scope or a delegate, or one that knows nothing. */
    public ItchPropertyResolver getPropertyResolver() {
        final Registration registration = find(ItchType.of(ItchPropertyResolver.class), ItchQualifierValues.empty());
        return registration != null ? (ItchPropertyResolver) registration.instance() : NO_PROPERTIES;
    }

    private void add(ItchType<?> type, Registration registration) {
        synchronized (registrations) {
            List<Registration> list = registrations.get(type);
            if (list == null) {
                list = new ArrayList<>();
                registrations.put(type, list);
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).qualifierValues.equals(registration.qualifierValues)) {
                    list.remove(i);
                    break;
                }
            }
            list.add(registration);
        }
    }

    private Registration find(ItchType<?> type, ItchQualifierValues requested) {
        final List<Registration> candidates;
        synchronized (registrations) {
            final List<Registration> list = registrations.get(type);
            candidates = list != null ? new ArrayList<>(list) : new ArrayList<Registration>();
        }
        for (Registration candidate : candidates) {
            if (matches(requested, candidate.qualifierValues)) {
                return candidate;
            }
        }
        if (!requested.isEmpty()) {
            for (Registration candidate : candidates) {
                if (candidate.qualifierValues.isEmpty()) {
                    return candidate;
                }
            }
        }
        for (ItchScope delegate : delegates) {
            final Registration registration = delegate.find(type, requested);
            if (registration != null) {
                return registration;
            }
        }
        return null;
    }

    private boolean matches(ItchQualifierValues requested, ItchQualifierValues registered) {
        if (predicates.isEmpty()) {
            return requested.equals(registered);
        }
        for (ProviderPredicate predicate : predicates) {
            if (!predicate.matches(requested, registered)) {
                return false;
            }
        }
        return true;
    }

    private ItchInjector<?> findInjector(Class<?> type) {
        synchronized (injectors) {
            final ItchInjector<?> injector = injectors.get(type);
            if (injector != null) {
                return injector;
            }
        }
        for (ItchScope delegate : delegates) {
            final ItchInjector<?> injector = delegate.findInjector(type);
            if (injector != null) {
                return injector;
            }
        }
        return null;
    }

    private Object instantiate(Class<?> type) {
        final Object instance;
        try {
            instance = type.getConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
        if (findInjector(type) != null) {
            inject(instance);
        }
        return instance;
    }

    private static final class Registration {
        private final ItchNewInstanceProvider<?> provider;
        private final boolean singleton;
        private final ItchQualifierValues qualifierValues;
        private Object instance;
        private boolean built;

        Registration(Object instance, ItchQualifierValues qualifierValues) {
            this.provider = null;
            this.singleton = true;
            this.qualifierValues = qualifierValues;
            this.instance = instance;
            this.built = true;
        }

        Registration(ItchNewInstanceProvider<?> provider, boolean singleton, ItchQualifierValues qualifierValues) {
            this.provider = provider;
            this.singleton = singleton;
            this.qualifierValues = qualifierValues;
        }

        Object instance() {
            if (!singleton) {
                return provider.get();
            }
            synchronized (this) {
                if (!built) {
                    instance = provider.get();
                    built = true;
                }
                return instance;
            }
        }
    }
}
