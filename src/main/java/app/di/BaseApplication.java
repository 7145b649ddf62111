/*
 * Application base class that, on its first onCreate, takes the component from componentHolder and
 * fills the StructuredApplication fields symbolsStore and preferencesStore before the framework
 * onCreate runs. getComponent returns whatever the same holder yields, and the injected flag keeps
 * the setup from running twice.
 */
package app.di;

import android.app.Application;
import android.os.SystemClock;

import app.di.hilt.Serializer;
import com.obvanex.StructuredApplication;
import managers.ComponentHolder;
import app.symbols.SymbolsStore;

public abstract class BaseApplication extends Application implements components.ComponentManager {

    /**
     * Set before the component is read, so a repeated onCreate skips injection.
     */
    public boolean injected = false;

    public final ComponentHolder componentHolder = new ComponentHolder(new Serializer(this, 11));

    @Override
    public final Object getComponent() {
        return this.componentHolder.get();
    }

    @Override
    public void onCreate() {
        io.sentry.android.core.performance.f_2 loaded = io.sentry.android.core.performance.f_2.A;
        long uptimeMillis = SystemClock.uptimeMillis();
        io.sentry.android.core.performance.f_2 metrics = io.sentry.android.core.performance.f_2.b();
        io.sentry.android.core.performance.g_2 onCreateSpan = metrics.q;
        // The uptime is passed on only while the span's o field is still zero.
        if (onCreateSpan.o == 0L) {
            onCreateSpan.d(uptimeMillis);
            metrics.f(this);
        }
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent obj = (ApplicationComponent) this.componentHolder.get();
            // This cast requires every concrete subclass to be a StructuredApplication; any other
            // subclass fails here with ClassCastException.
            StructuredApplication application = (StructuredApplication) this;
            AppComponent2 component = (AppComponent2) obj;
            component.createPreferencesStore();
            SymbolsStore store = (SymbolsStore) component.getResourceLoaderProvider().get();
            application.symbolsStore = store;
            application.preferencesStore = component.createPreferencesStore();
        }
        super.onCreate();
        io.sentry.android.core.performance.f_2.c(this);
    }
}
