/*
 * Holds one ServiceFactory, which is set once in the constructor.
 */
package app.di;

public final class ModuleHolder {

    public final ServiceFactory serviceFactory;

    public ModuleHolder(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
