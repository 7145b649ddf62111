package client

/** The timeline view model's names for the feature-flag client (ConfigCat's, i4.d_2 here). */
typealias CacheClient = i4.d_2

typealias CacheClientImpl = i4.d_2
