/*
 * Interface constant that gives every implementing class the shared Singletons instance.
 */
package holders;

public interface Defaults {
    Singletons instance = Singletons.instance;
}
