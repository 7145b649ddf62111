/*
 * Serves two shapes through shared Object fields: the first constructor ties a registry owner to a
 * MultiTask restarter with a new IdGenerator and LinkedHashMap, while the second records a start
 * node, two locations, a linked restarter and a delimiter run, and sets fromSaved. attach applies
 * only to the first shape, because it casts owner and restarter back to those types.
 */
package app.trace;

import app.media2.MultiTask;

import app.profileinstaller.IdGenerator;

import androidx.lifecycle.w_2;

import nav.NavObserver;

import node.StartNode;

import savedstate.RegistryOwner;

import text.Location;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public boolean attached;
    public boolean fresh;
    public boolean fromSaved;
    public final Object owner;
    public final Object parentRestarter;
    public final Object restarter;
    public final Object linked;
    public Object savedState;

    public SavedStateRestarter(RegistryOwner owner, MultiTask restarter) {
        this.owner = owner;
        this.restarter = restarter;
        this.parentRestarter = new IdGenerator(16);
        this.linked = new LinkedHashMap<>();
        this.fresh = true;
    }

    public SavedStateRestarter(StartNode node, Location location, Location location2, SavedStateRestarter savedStateRestarter, DelimiterRun delimiterRun, boolean startAttached) {
        this.fromSaved = true;
        this.fresh = false;
        this.owner = node;
        this.restarter = location;
        this.parentRestarter = location2;
        this.attached = startAttached;
        this.linked = savedStateRestarter;
        this.savedState = delimiterRun;
    }

    public void attach() {
        w_2 lifecycleOwner = (RegistryOwner) this.owner;
        // Throws unless the lifecycle's b() equals INITIALIZED, and throws on any second call.
        if (lifecycleOwner.getLifecycle().b() != androidx.lifecycle.o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        ((MultiTask) this.restarter).invoke();
        lifecycleOwner.getLifecycle().a(new NavObserver(this, 1));
        this.attached = true;
    }
}
