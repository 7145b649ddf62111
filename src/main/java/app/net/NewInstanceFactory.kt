/*
 * A shared function object that builds a fresh RequestBuilder on each call.
 */
package app.net

class NewInstanceFactory : () -> RequestBuilder {

    override fun invoke(): RequestBuilder = RequestBuilder()

    companion object {
        val instance = NewInstanceFactory()
    }
}
