package net.transport

/** ktor's request timeout, under the name some sync fetchers catch it by. */
typealias TransportException = io.ktor.client.plugins.HttpRequestTimeoutException
