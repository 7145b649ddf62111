package C8

import app.home.HomeViewModel
import app.home.jumpToToday

/**
 * R8's bound function reference class (arity, receiver, owner, name, signature, flags, then R8's kind),
 * written from its one caller: HomeContentLambda builds it as `HomeViewModel::jumpToToday` (kind 1)
 * and hands it to the home's tab bar.
 */
class CallbackInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as HomeViewModel).jumpToToday()
}
