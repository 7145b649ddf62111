/*
 * Component that keeps the application component, a reference to itself and a closeables provider,
 * which the constructor builds by passing a new ProviderFactory to Providers.memoize.
 */
package app.di;

public final class AppComponent implements managers.ActivityRetainedSource, managers.ViewModelSource, components.Injector {

    public final AppComponent2 applicationComponent;

    public final AppComponent self = this;

    public final providers.Provider closeablesProvider;

    public AppComponent(AppComponent2 applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.closeablesProvider = providers.Providers.memoize(new ProviderFactory());
    }

}
