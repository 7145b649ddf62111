package app.config

/** The graph's name for the ConfigCat client (provider 24). */
typealias ServerConfig = i4.d_2
