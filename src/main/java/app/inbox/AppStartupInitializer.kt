package app.inbox

import G6.OperatorFlow
import J5.AppComponent2
import J8.AppEntryPoint
import J8.EventBus
import Z5.a_2
import Z6.h
import android.content.Context
import l0.c_2
import s2.S_2

/**
 * Obtiene el [EventBus] del componente de la app y entrega el contenido componible.
 */
public class AppStartupInitializer : S_2() {
    /**
     * The entry point is looked up from applicationContext, so the lookup does not depend on the
     * context that was passed in.
     */
    override suspend fun c(context: Context) {
        val eventBus = (a_2.s(context.applicationContext, AppEntryPoint::class.java) as AppComponent2).eventBus()
        // The cast assumes delegate is an EventBus. OperatorFlow receives 5, the events of that
        // delegate, and the outer eventBus.
        val flow = OperatorFlow(5, (eventBus.delegate as EventBus).events(), eventBus)
        // 483894393 is the fixed key of the content lambda, and true is passed with it to c_2.
        h.T(c_2(483894393, WidgetContentLambda(0, flow, eventBus), true))
    }
}
