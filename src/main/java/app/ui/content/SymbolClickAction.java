package app.ui.content;

import app.dispatch.CoroutineLauncher;
import app.search.SelectLockedSymbolCoroutine;
import app.search.SelectUnlockedSymbolCoroutine;
import app.search.SymbolViewEntity;
import app.sync.Syncer;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The symbol picker's click: app/ui/content/EventActionRunnable.java's mode 5 (its symbol
 * constructor and branch), moved as it stands out of the R8 merge, whose other modes do not compile.
 * Names are the real ones (Java sees no typealias); the store is the events' sender (app.sync.Syncer,
 * the in-build Select*SymbolCoroutine's tracker), and the key is the symbol's id and resource, the
 * pair the editor's UpdateIcon reads back.
 */
public final class SymbolClickAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SymbolClickAction(SymbolViewEntity symbol, Function1 onEvent, CoroutineScope scope, Function0 onLocked, Syncer store) {
        this.mode = 5;
        this.first = symbol;
        this.third = onEvent;
        this.second = scope;
        this.fourth = onLocked;
        this.fifth = store;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
                            SymbolViewEntity symbol = (SymbolViewEntity) this.first;
                            boolean unlocked = symbol.isUnlocked();
                            CoroutineScope scope = (CoroutineScope) this.second;
                            Syncer store = (Syncer) this.fifth;
                            if (unlocked) {
                                // The event key is "id:resource", for example "figure.run:directions_run".
                                String symbolKey = symbol.getId() + ":" + symbol.getIcon();
                                Map eventParams = MapsKt.mapOf(new Pair("symbolKey", symbolKey));
                                ((Function1) this.third).invoke(eventParams);
                                // For an unlocked symbol the event is reported before the
                                // selection coroutine starts; for a locked one the coroutine
                                // starts first and onLocked runs after.
                                CoroutineLauncher.launch(scope, null, null, new SelectUnlockedSymbolCoroutine(store, null), 3);
                            } else {
                                CoroutineLauncher.launch(scope, null, null, new SelectLockedSymbolCoroutine(store, null), 3);
                                ((Function0) this.fourth).invoke();
                            }

                            return unit;
    }
}
