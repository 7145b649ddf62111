/*
 * Provider that builds a new ViewModelCloseables on each get call.
 */
package app.di;

import app.viewmodel.ViewModelCloseables;

public final class ProviderFactory implements providers.Provider {
    @Override
    public final Object get() {
        return new ViewModelCloseables();
    }
}
