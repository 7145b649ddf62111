package app.net

/** How a RequestBuilder's request is sent; every builder starts (and stays) in [Default]. */
enum class RequestMode { Default }

/** How a RequestBuilder's headers are written; a builder starts with [HEADERS]. */
enum class HeaderFormat { HEADERS }
