package V7

/** R8 name of ktor's HttpRequestTimeoutException. */
typealias P_2 = io.ktor.client.plugins.HttpRequestTimeoutException
