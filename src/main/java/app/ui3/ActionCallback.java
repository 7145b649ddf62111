/*
 * Adapts two callbacks into one no-argument action: `$onAction` gets a fixed value chosen by kind,
 * and `$onDone` runs alongside it. Kinds 0, 2 and 3 send RefreshData, PurchaseFilter.Future and
 * PurchaseFilter.All. Kinds 4 through 8 and any other number send a Boolean. Only kind 1 calls
 * `$onDone` first and then sends ToggleState.
 */
package app.ui3;

import app.paywall.PurchaseFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0<Unit> {
    public final Function0<Unit> $onDone;
    public final Function1 $onAction;
    public final int kind;

    /**
     * The two-argument constructor always builds kind 1, the only order in which `$onDone` runs
     * before `$onAction`.
     */
    public ActionCallback(Function0<Unit> function0, Function1 function1) {
        this.kind = 1;
        this.$onDone = function0;
        this.$onAction = function1;
    }

    public ActionCallback(Function1 function1, Function0<Unit> function0, int kind) {
        this.kind = kind;
        this.$onAction = function1;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // For example, kind 6 sends Boolean.FALSE and then calls `$onDone`. Kinds 4, 5 and 7, and
        // any number outside 0 to 8, all send Boolean.TRUE.
        switch (this.kind) {
            case 0:
                this.$onAction.invoke(RefreshData.INSTANCE);
                this.$onDone.invoke();
                break;
            case 1:
                this.$onDone.invoke();
                this.$onAction.invoke(ToggleState.INSTANCE);
                break;
            case 2:
                this.$onAction.invoke(PurchaseFilter.Future);
                this.$onDone.invoke();
                break;
            case 3:
                this.$onAction.invoke(PurchaseFilter.All);
                this.$onDone.invoke();
                break;
            case 4:
                this.$onAction.invoke(Boolean.TRUE);
                this.$onDone.invoke();
                break;
            case 5:
                this.$onAction.invoke(Boolean.TRUE);
                this.$onDone.invoke();
                break;
            case 6:
                this.$onAction.invoke(Boolean.FALSE);
                this.$onDone.invoke();
                break;
            case 7:
                this.$onAction.invoke(Boolean.TRUE);
                this.$onDone.invoke();
                break;
            case 8:
                this.$onAction.invoke(Boolean.FALSE);
                this.$onDone.invoke();
                break;
            default:
                this.$onAction.invoke(Boolean.TRUE);
                this.$onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
