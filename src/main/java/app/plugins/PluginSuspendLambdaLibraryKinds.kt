/*
 * Runs several suspend lambdas as one class chosen by kind. invoke(p1, p2, p3) builds a new
 * instance of the same kind and takes p3 as its continuation. It stores the pipeline context (or
 * gesture holder) in CoroutineScope and the subject or captured block in
 * OnUserEarnedRewardListener, then starts it with invokeSuspend(Unit). invokeSuspend is a state
 * machine on label: 0 runs the body up to its suspending call, 1 (and 2 for kind 5) resumes after
 * it, and any other label throws. A COROUTINE_SUSPENDED result is passed back unchanged so the
 * caller can resume later; otherwise each step ends with Unit.
 */
package app.plugins

import app.call.HttpCall
import app.checks.HandlerCalls
import app.coroutines.JobKeys
import app.delegate.DelegatedCall
import app.events.HandlerRegistry
import app.gestures.GestureHolder
import app.http.HttpResponseContainer
import app.http.HttpResponseData
import app.http.body.OutgoingContent
import app.http.body.TextContent
import app.http.content.ContentDefaults
import app.http.content.ContentTypes
import app.http.content.MessageBuilder
import app.http.events.ClientEvents
import app.http.request.RequestBuilder
import app.http.request.RequestKeys
import app.io.TypeInfo
import app.material.DeferredContent
import app.messages.MessageUtils
import app.saved.SavedBody
import app.scopes.TransformScope
import app.text.PipelineContext
import app.transform.BytesBody
import app.transform.DefaultTransforms
import app.transform.ProgressKeys
import app.transform.ReadBody
import app.transform.StreamAdapter
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream

/**
 * The library kinds of R8's PluginSuspendLambda and their constructors, moved here as they stood out of
 * PluginSuspendLambda.kt: ktor-client-core's internal suspend lambdas (0-5: the call validator's response
 * interceptor, defaultTransformers' request body and InputStream converters, SaveBody, a createClientPlugin
 * hook) and a foundation gesture coroutine (6). A copy of the libraries' code: out of the build. The app's
 * kinds 7 and 8 stay in PluginSuspendLambda.kt.
 */
class PluginSuspendLambdaLibraryKinds : ContinuationImpl2, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets neither stored field. For kinds 0, 4 and 5, invoke copies OnUserEarnedRewardListener
     * from the instance it is called on, so that instance must already hold the config or block.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Int) : super(arity, completion) {
        this.kind = kind
    }

    /**
     * Fixes kind 6 with arity 3; the block must also be a ContinuationImpl2, or the cast here
     * throws.
     */
    constructor(holder: GestureHolder, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(3, completion) {
        this.kind = 6
        this.CoroutineScope = holder
        this.OnUserEarnedRewardListener = block as ContinuationImpl2
    }

    /**
     * p3 must be a Continuation for every kind; the new instance resumes it when its body
     * completes after a suspension.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p3 as Continuation<Any?>
                // Kind 0 carries the HttpClientConfig over so its failure path can reach the
                // client's monitor.
                return PluginSuspendLambdaLibraryKinds(3, p3, 0).apply {
                    OnUserEarnedRewardListener = this@PluginSuspendLambdaLibraryKinds.OnUserEarnedRewardListener as HttpClientConfig
                    CoroutineScope = p1 as PipelineContext
                }.invokeSuspend(Unit)
            }
            1 -> {
                p3 as Continuation<Any?>
                return PluginSuspendLambdaLibraryKinds(3, p3, 1).apply {
                    CoroutineScope = p1 as PipelineContext
                    // Kind 1 leaves p2 uncast, because invokeSuspend accepts several body types.
                    OnUserEarnedRewardListener = p2
                }.invokeSuspend(Unit)
            }
            2 -> {
                p3 as Continuation<Any?>
                return PluginSuspendLambdaLibraryKinds(3, p3, 2).apply {
                    CoroutineScope = p1 as PipelineContext
                    OnUserEarnedRewardListener = p2 as HttpResponseContainer
                }.invokeSuspend(Unit)
            }
            3 -> {
                p3 as Continuation<Any?>
                return PluginSuspendLambdaLibraryKinds(3, p3, 3).apply {
                    CoroutineScope = p1 as PipelineContext
                    OnUserEarnedRewardListener = p2 as HttpResponseData
                }.invokeSuspend(Unit)
            }
            4 -> {
                p3 as Continuation<Any?>
                return PluginSuspendLambdaLibraryKinds(3, p3, 4).apply {
                    OnUserEarnedRewardListener = this@PluginSuspendLambdaLibraryKinds.OnUserEarnedRewardListener as Function2<Any?, Any?, Any?>
                    CoroutineScope = p1 as PipelineContext
                }.invokeSuspend(Unit)
            }
            5 -> {
                p3 as Continuation<Any?>
                return PluginSuspendLambdaLibraryKinds(3, p3, 5).apply {
                    OnUserEarnedRewardListener = this@PluginSuspendLambdaLibraryKinds.OnUserEarnedRewardListener as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                    CoroutineScope = p1 as PipelineContext
                }.invokeSuspend(Unit)
            }
            6 -> {
                p3 as Continuation<Any?>
                val block = OnUserEarnedRewardListener as ContinuationImpl2
                // Kind 6 ignores p1 and p2 and rebuilds from this instance's holder and block.
                return PluginSuspendLambdaLibraryKinds(CoroutineScope as GestureHolder, block as Function2<Any?, Any?, Any?>, p3)
                    .invokeSuspend(Unit)
            }
        }
        throw IllegalStateException("unknown kind " + kind)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                var result = p0
                val context: PipelineContext
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    context = CoroutineScope as PipelineContext
                } else {
                    ResultChecks.throwOnFailure(result)
                    context = CoroutineScope as PipelineContext
                }
                try {
                    if (state != 0) {
                        // Only the check made on resume sits inside try, so a failure delivered
                        // then reaches the monitor handlers; the state 0 check above it does not.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineScope = context
                        // label becomes 1 before proceed, so a resume after suspension enters the
                        // state 1 branch instead of running proceed again.
                        label = 1
                        val proceeded = context.proceed(this)
                        if (proceeded === suspended) {
                            return suspended
                        }
                        result = proceeded
                    }
                    // A proceeded subject of any other type fails this cast inside try, so it also
                    // goes through the failure handlers.
                    result as HttpResponseContainer
                    return Unit
                } catch (failure: Throwable) {
                    // hand the failure to the client's monitor handlers, then rethrow it
                    val monitor = (OnUserEarnedRewardListener as HttpClientConfig).monitor
                    // Before the handlers registered for receiveFailed run, the context is cast to
                    // HttpCall and its response read; if either throws, that exception escapes in
                    // place of the original. Otherwise the original failure is rethrown unchanged.
                    val event = ClientEvents.receiveFailed
                    (context.context as HttpCall).response()
                    HandlerCalls.run((monitor.handlers as HandlerRegistry).get(event))
                    throw failure
                }
            }

            // Kind 1 turns the request body into OutgoingContent and proceeds with it; a body of
            // an unhandled type leaves the subject as it was.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val context = CoroutineScope as PipelineContext
                    val body = OnUserEarnedRewardListener
                    val headers = (context.context as RequestBuilder).headers
                    val knownTypes = ContentTypes.all
                    val accept = headers.get("Accept")
                    val request = context.context
                    if (accept == null) {
                        (request as RequestBuilder).headers.append("Accept", "*/*")
                    }
                    val contentType = MessageUtils.contentType(request as MessageBuilder)
                    val content: OutgoingContent?
                    if (body is String) {
                        content = TextContent(body, contentType ?: ContentDefaults.fallback)
                    } else if (body is ByteArray) {
                        content = BytesBody(contentType, body)
                    } else if (body is ByteReadChannel) {
                        content = ReadBody(context, contentType, body)
                    } else if (body is OutgoingContent) {
                        content = body
                    } else {
                        val builder = request as RequestBuilder
                        content = if (body is InputStream) {
                            ReadBody(builder, contentType, body)
                        } else {
                            null
                        }
                    }
                    // The request proceeds with the new content only when it reports a content
                    // type. The Content-Type header is then removed, so the type travels with the
                    // content alone. body!! below cannot fail, because a non-null content means a
                    // body matched.
                    if (content?.contentType() != null) {
                        val builder = request as RequestBuilder
                        (builder.headers.values as MutableMap<Any?, Any?>).remove("Content-Type")
                        val logger = DefaultTransforms.logger
                        val url = builder.url.toString()
                        logger.debug("Transformed with default transformers request body for " + url + " from " + body!!::class)
                        // The resumed branch reads nothing but p0, so the context reference is
                        // dropped before a possible suspension.
                        CoroutineScope = null
                        label = 1
                        if (context.proceedWith(this, content) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val context = CoroutineScope as PipelineContext
                    val container = OnUserEarnedRewardListener as HttpResponseContainer
                    val info = container.typeInfo
                    val body = container.body
                    // The body is replaced only when it is a ByteReadChannel and the caller asked
                    // for an InputStream. The channel is wrapped by StreamAdapter kind 1 and then
                    // kind 0, and the result is proceeded with the same type info; in every other
                    // case the subject passes on untouched.
                    if (body is ByteReadChannel && info.type == InputStream::class) {
                        val parentJob = (context.context as HttpCall).coroutineContext[JobKeys.job]
                        val source = StreamAdapter(body, 1)
                        val stream = StreamAdapter(source, 0)
                        val converted = HttpResponseContainer(info, stream)
                        CoroutineScope = null
                        label = 1
                        if (context.proceedWith(this, converted) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val context = CoroutineScope as PipelineContext
                    val response = OnUserEarnedRewardListener as HttpResponseData
                    // Responses whose call holds skipKey pass on unchanged. Otherwise the content
                    // is read into a SavedBody and a DelegatedCall is built on the same client and
                    // headers; savedKey marks that call, and the pipeline proceeds with its
                    // response instead of the original.
                    if (!response.call().attributes().contains(ProgressKeys.skipKey)) {
                        val shared = SavedBody.shared
                        val channel = response.content()
                        val saved = SavedBody(channel)
                        val call = response.call()
                        val content = DeferredContent(saved, 4)
                        val headers = call.response().headers()
                        val client = call.client
                        val savedCall: HttpCall = DelegatedCall(client, content, call, headers)
                        savedCall.attributes().put(ProgressKeys.savedKey, Unit)
                        val savedResponse = savedCall.response()
                        CoroutineScope = null
                        label = 1
                        if (context.proceedWith(this, savedResponse) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val subject = (CoroutineScope as PipelineContext).context
                    label = 1
                    // Kind 4 runs the captured block with the pipeline context's context as its
                    // subject; only whether it suspends matters, and its result is dropped.
                    if ((OnUserEarnedRewardListener as Function2<Any?, Any?, Any?>).invoke(subject, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                val state = label
                var result = p0
                val context: PipelineContext
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    context = CoroutineScope as PipelineContext
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    context = CoroutineScope as PipelineContext
                    val scope = TransformScope()
                    val request = context.context
                    val subject = context.subject()
                    val builder = context.context as RequestBuilder
                    val typeInfo = builder.attributes.getOrNull(RequestKeys.bodyType) as TypeInfo?
                    CoroutineScope = context
                    // The context is stored before label 1 because a resume at label 1 reads it
                    // back from CoroutineScope to call proceedWith.
                    label = 1
                    // The block gets a fresh TransformScope, the request, the current subject, and
                    // the bodyType attribute's TypeInfo, which is null when the request has none.
                    result = (OnUserEarnedRewardListener as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                        .invoke(scope, request, subject, typeInfo, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val content = result as OutgoingContent?
                if (content == null) {
                    return Unit
                }
                // Label 2 only checks p0 on resume, so the context is released before proceedWith.
                CoroutineScope = null
                label = 2
                if (context.proceedWith(this, content) !== suspended) {
                    return Unit
                }
                return suspended
            }

            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    // Kind 6 runs the block in the holder's scope and finishes when the block
                    // does.
                    val scope = (CoroutineScope as GestureHolder).scope
                    label = 1
                    val block = OnUserEarnedRewardListener as ContinuationImpl2
                    if ((block as Function2<Any?, Any?, Any?>).invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

        }
        throw IllegalStateException("unknown kind " + kind)
    }
}
