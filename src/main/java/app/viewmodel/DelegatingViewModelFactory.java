/*
 * A view model factory that routes each request by class. Classes found in viewModelClasses go to
 * a kind-0 HiltViewModelFactory, and all others go to the delegate. fromOwner looks up
 * SearchResult for the owner through Z5.a_2.s and treats it as the activity component. It then
 * builds the factory from that component's keepRules plus a y3.d_2 holding its
 * applicationComponent and component.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ActivityComponent;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Extras key under which HiltViewModelFactory reads an optional creation callback.
     */
    public static final n0.f_2 KEY = new n0.f_2();
    public final s7.b_2 viewModelClasses;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory assistedCreator;

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        if (this.viewModelClasses.containsKey(modelClass)) {
            return this.assistedCreator.create(modelClass, extras);
        }
        return this.delegate.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class cls) {
        if (this.viewModelClasses.containsKey(cls)) {
            // the assisted creator only builds view models from creation extras
            this.assistedCreator.create(cls);
            // Reached only if the assisted creator returns; throw null raises
            // NullPointerException, so a class from the map never comes out of this overload.
            throw null;
        }
        return this.delegate.create(cls);
    }

    public DelegatingViewModelFactory(s7.b_2 viewModelClasses, ViewModelProvider.Factory delegate, y3.d_2 components) {
        this.viewModelClasses = viewModelClasses;
        this.delegate = delegate;
        this.assistedCreator = new HiltViewModelFactory(components, 0);
    }

    public static DelegatingViewModelFactory fromOwner(b.l_2 owner, ViewModelProvider.Factory delegate) {
        SearchResult searchResult = (SearchResult) Z5.a_2.s(owner, SearchResult.class);
        ActivityComponent component;
        return new DelegatingViewModelFactory((component = (ActivityComponent) searchResult).keepRules(), delegate, new y3.d_2(4, ((app.di.ReflectionKeepRules) component).applicationComponent, ((app.di.ReflectionKeepRules) component).component));
    }
}
